/*
 * Product kept on the device until it is sent, with up to three photo paths in the order front,
 * ingredients, nutrition, and null where none was taken.
 */
package openfoodfacts.github.scrachx.openfood.models;

public class SendProduct {
  public Long id;
  public String barcode;
  public String name;
  public String brands;
  public String weight;
  public String weight_unit;
  public String[] photos = new String[3];
}
