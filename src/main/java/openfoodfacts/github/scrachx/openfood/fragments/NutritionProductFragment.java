package openfoodfacts.github.scrachx.openfood.fragments;

import android.os.*;
import android.view.*;
import android.widget.*;

import org.json.*;

import java.util.*;

import openfoodfacts.github.scrachx.openfood.R;

public class NutritionProductFragment extends ProductFragment {
  ImageView img;
  TextView serving;
  TextView carbonFootprint;
  ListView lv;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflate(inflater, container, R.layout.fragment_nutrition_product);
    JSONObject product = product();
    int grade = Arrays.asList("a", "b", "c", "d", "e").indexOf(product.optString("nutrition_grade_fr"));
    if (grade >= 0) img.setImageResource(new int[]{R.drawable.grade_a, R.drawable.grade_b, R.drawable.grade_c, R.drawable.grade_d, R.drawable.grade_e}[grade]);
    show(serving, R.string.txtServingSize, product.opt("serving_size"));
    JSONObject nutriments = product.optJSONObject("nutriments");
    Object carbon = nutriments == null ? null : nutriments.opt("carbon-footprint_100g");
    show(carbonFootprint, R.string.txtCarbonFootprint, carbon == null ? null : carbon + " " + nutriments.optString("carbon-footprint_unit"));
    lv.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows("nutrient_levels", "")));
    return view;
  }
}
