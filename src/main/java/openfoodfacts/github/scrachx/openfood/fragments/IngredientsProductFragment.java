/*
 * Fills the ingredients page of a product from its JSON with six labelled text rows, each hidden
 * when its key is absent or empty, and then loads the ingredients photo.
 */
package openfoodfacts.github.scrachx.openfood.fragments;

import android.widget.*;

import org.json.*;

import openfoodfacts.github.scrachx.openfood.R;

public class IngredientsProductFragment extends ProductFragment {
  TextView traceProduct, additiveProduct, ingredientsProduct, mayBeFromPalmOilProduct, palmOilProduct, substanceProduct;
  ImageView mImageIngredients;

  public IngredientsProductFragment() {
    super(R.layout.fragment_ingredients_product);
  }

  @Override
  void showProduct(JSONObject product) {
    // Views, keys and the entries of R.array.ingredients_labels are matched by position, so they
    // must stay in the same order, with at least as many labels as views.
    show(product, R.array.ingredients_labels, new TextView[]{ingredientsProduct, substanceProduct, traceProduct, additiveProduct, palmOilProduct,
        mayBeFromPalmOilProduct}, "ingredients_text", "allergens", "traces", "additives_tags", "ingredients_from_palm_oil_tags",
        "ingredients_that_may_be_from_palm_oil_tags");
    loadImage(mImageIngredients, "image_ingredients_url");
  }
}
