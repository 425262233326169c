/*
 * Shows the nutrition summary page: a grade image, the serving size, the carbon footprint and one
 * list row for each nutrient level.
 */
package openfoodfacts.github.scrachx.openfood.fragments;

import android.widget.*;

import org.json.*;

import java.util.*;

import openfoodfacts.github.scrachx.openfood.R;

public class NutritionProductFragment extends ProductFragment {
  ImageView img;
  TextView serving, carbonFootprint;
  ListView lv;

  public NutritionProductFragment() {
    super(R.layout.fragment_nutrition_product);
  }

  @Override
  void showProduct(JSONObject product) {
    // indexOf maps the letters a to e to 0 to 4 and gives -1 for a missing key or any other value,
    // which leaves the image as laid out.
    int grade = Arrays.asList("a", "b", "c", "d", "e").indexOf(product.optString("nutrition_grade_fr"));
    if (grade >= 0) img.setImageResource(new int[]{R.drawable.grade_a, R.drawable.grade_b, R.drawable.grade_c, R.drawable.grade_d, R.drawable.grade_e}[grade]);
    show(serving, getString(R.string.txtServingSize), product.opt("serving_size"));
    JSONObject nutriments = product.optJSONObject("nutriments");
    Object carbon = nutriments == null ? null : nutriments.opt("carbon-footprint_100g");
    // The unit is added only when a footprint value exists, so a missing value still hides the row
    // instead of showing a bare unit.
    show(carbonFootprint, getString(R.string.txtCarbonFootprint), carbon == null ? null : carbon + " " + nutriments.optString("carbon-footprint_unit"));
    lv.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows(product.optJSONObject("nutrient_levels"), "")));
  }
}
