package openfoodfacts.github.scrachx.openfood.fragments;

import android.os.*;
import android.view.*;
import android.widget.*;

import org.json.*;

import openfoodfacts.github.scrachx.openfood.R;

public class IngredientsProductFragment extends ProductFragment {
  TextView traceProduct;
  ImageView mImageIngredients;
  TextView additiveProduct;
  TextView ingredientsProduct;
  TextView mayBeFromPalmOilProduct;
  TextView palmOilProduct;
  TextView substanceProduct;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflate(inflater, container, R.layout.fragment_ingredients_product);
    JSONObject product = product();
    show(ingredientsProduct, R.string.txtIngredients, product.opt("ingredients_text"));
    show(substanceProduct, R.string.txtSubstances, product.opt("allergens"));
    show(traceProduct, R.string.txtTraces, product.opt("traces"));
    show(additiveProduct, R.string.txtAdditives, product.opt("additives_tags"));
    show(palmOilProduct, R.string.txtPalmOil, product.opt("ingredients_from_palm_oil_tags"));
    show(mayBeFromPalmOilProduct, R.string.txtMayBeFromPalmOil, product.opt("ingredients_that_may_be_from_palm_oil_tags"));
    loadImage(mImageIngredients, "image_ingredients_url");
    return view;
  }
}
