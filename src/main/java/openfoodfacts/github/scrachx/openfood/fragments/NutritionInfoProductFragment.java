package openfoodfacts.github.scrachx.openfood.fragments;

import android.os.*;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import java.util.*;

import openfoodfacts.github.scrachx.openfood.R;

public class NutritionInfoProductFragment extends ProductFragment {
  RecyclerView nutrimentsRecyclerView;
  ImageView mImageNutrition;
  TextView mTextPerPortion;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflate(inflater, container, R.layout.fragment_nutrition_info_product);
    show(mTextPerPortion, R.string.txtPerPortion, product().opt("serving_size"));
    List<String> rows = rows("nutriments", "_100g");
    nutrimentsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    nutrimentsRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) {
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
    return view;
  }
}
