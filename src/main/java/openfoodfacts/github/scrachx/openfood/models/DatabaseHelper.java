/*
 * Concrete open helper that creates the saved-products table in the named database.
 */
package openfoodfacts.github.scrachx.openfood.models;

import android.content.*;

public class DatabaseHelper extends DaoMaster.OpenHelper {
  public DatabaseHelper(Context context, String name) {
    super(context, name);
  }
}
