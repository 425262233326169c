/*
 * Shows the per-100 g nutriment values of a product as a scrolling list, with the serving size
 * line above it and the nutrition photo below. The rows are built once, when the page is shown,
 * and the adapter only reads from that fixed list.
 */
package openfoodfacts.github.scrachx.openfood.fragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import org.json.*;

import java.util.*;

import openfoodfacts.github.scrachx.openfood.R;

public class NutritionInfoProductFragment extends ProductFragment {
  RecyclerView nutrimentsRecyclerView;
  ImageView mImageNutrition;
  TextView mTextPerPortion;

  public NutritionInfoProductFragment() {
    super(R.layout.fragment_nutrition_info_product);
  }

  @Override
  void showProduct(JSONObject product) {
    show(mTextPerPortion, getString(R.string.txtPerPortion), product.opt("serving_size"));
    // Only keys ending in _100g become rows, and each row takes the matching _unit value; for
    // example energy_100g 1000 with energy_unit kJ gives the row energy: 1000 kJ. A missing
    // nutriments object gives an empty list.
    List<String> rows = rows(product.optJSONObject("nutriments"), "_100g");
    nutrimentsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    nutrimentsRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(rows.get(position));
      }

      @Override
      public int getItemCount() {
        return rows.size();
      }
    });
    loadImage(mImageNutrition, "image_nutrition_url");
  }
}
