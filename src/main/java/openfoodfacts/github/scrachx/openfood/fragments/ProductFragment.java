package openfoodfacts.github.scrachx.openfood.fragments;

import android.content.*;
import android.graphics.*;
import android.net.*;
import android.support.v4.app.*;
import android.view.*;
import android.widget.*;

import org.json.*;

import java.net.*;
import java.util.*;

import butterknife.*;
import openfoodfacts.github.scrachx.openfood.network.*;
import openfoodfacts.github.scrachx.openfood.views.*;

/**
 * A page of ProductActivity: shows values of the product that it loaded, and an image of it.
 */
public abstract class ProductFragment extends Fragment {
  TextView addPhotoLabel;
  private String mUrlImage;

  JSONObject product() {
    return ((ProductActivity) getActivity()).product;
  }

  View inflate(LayoutInflater inflater, ViewGroup container, int layout) {
    View view = inflater.inflate(layout, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  /**
   * Shows "label: value", a list joined with ", ", or hides the view where there is no value.
   */
  void show(TextView view, int label, Object value) {
    if (value instanceof JSONArray) {
      JSONArray list = (JSONArray) value;
      StringBuilder text = new StringBuilder();
      for (int i = 0; i < list.length(); i++) text.append(i == 0 ? "" : ", ").append(list.optString(i));
      value = text;
    }
    view.setVisibility(value == null || value.toString().isEmpty() ? View.GONE : View.VISIBLE);
    view.setText(getString(label) + ": " + value);
  }

  /**
   * "name: value unit" for each entry of the product's object at key whose name ends with suffix.
   */
  List<String> rows(String key, String suffix) {
    List<String> rows = new ArrayList<>();
    JSONObject values = product().optJSONObject(key);
    for (Iterator<String> names = values == null ? rows.iterator() : values.keys(); names.hasNext(); ) {
      String name = names.next();
      if (!name.endsWith(suffix)) continue;
      String nutriment = name.substring(0, name.length() - suffix.length());
      rows.add((nutriment + ": " + values.optString(name) + " " + values.optString(nutriment + "_unit")).trim());
    }
    return rows;
  }

  /**
   * Loads the image at the address under the product's key off the main thread; addPhotoLabel shows where there is none.
   */
  void loadImage(ImageView image, String key) {
    String url = mUrlImage = product().optString(key, null);
    addPhotoLabel.setVisibility(url == null ? View.VISIBLE : View.GONE);
    if (url != null) ServerClient.async(() -> BitmapFactory.decodeStream(new URL(url).openStream()), image::setImageBitmap);
  }

  public void openFullScreen(View view) {
    if (mUrlImage != null) startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(mUrlImage), "image/*"));
  }
}
