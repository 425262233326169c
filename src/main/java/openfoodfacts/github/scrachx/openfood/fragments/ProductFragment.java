/*
 * Base class for the product pages: it inflates the layout given by the subclass, binds its views
 * and then calls showProduct with the product held by ProductActivity. The helpers turn JSON
 * values into labelled text rows, list rows and images; loadImage also keeps the last image URL so
 * that openFullScreen can show it.
 */
package openfoodfacts.github.scrachx.openfood.fragments;

import android.content.*;
import android.graphics.*;
import android.net.*;
import android.os.*;
import android.support.v4.app.*;
import android.view.*;
import android.widget.*;

import org.json.*;

import java.net.*;
import java.util.*;

import butterknife.*;
import openfoodfacts.github.scrachx.openfood.network.*;
import openfoodfacts.github.scrachx.openfood.views.*;

public abstract class ProductFragment extends Fragment {
  TextView addPhotoLabel;
  private String mUrlImage;
  private final int mLayout;

  ProductFragment(int layout) {
    mLayout = layout;
  }

  JSONObject product() {
    return ((ProductActivity) getActivity()).product;
  }

  abstract void showProduct(JSONObject product);

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(mLayout, container, false);
    ButterKnife.bind(this, view);
    // Runs after binding, so subclasses can use their view fields; the activity must already hold
    // the product when the page is created.
    showProduct(product());
    return view;
  }

  void show(TextView view, String label, Object value) {
    // An array such as ["en","fr"] is joined to en, fr before the empty check, so an empty array
    // hides the row.
    if (value instanceof JSONArray) {
      JSONArray list = (JSONArray) value;
      StringBuilder text = new StringBuilder();
      for (int i = 0; i < list.length(); i++) text.append(i == 0 ? "" : ", ").append(list.optString(i));
      value = text;
    }
    view.setVisibility(value == null || value.toString().isEmpty() ? View.GONE : View.VISIBLE);
    view.setText(label + ": " + value);
  }

  void show(JSONObject product, int labels, TextView[] views, String... keys) {
    String[] names = getResources().getStringArray(labels);
    for (int i = 0; i < views.length; i++) show(views[i], names[i], product.opt(keys[i]));
  }

  List<String> rows(JSONObject values, String suffix) {
    List<String> rows = new ArrayList<>();
    for (Iterator<String> names = values == null ? rows.iterator() : values.keys(); names.hasNext(); ) {
      String name = names.next();
      if (!name.endsWith(suffix)) continue;
      String row = name.substring(0, name.length() - suffix.length());
      // The suffix is stripped and the matching _unit value is added; trim drops the trailing
      // space when there is no unit, so fat with the value low gives fat: low.
      rows.add((row + ": " + values.optString(name) + " " + values.optString(row + "_unit")).trim());
    }
    return rows;
  }

  void loadImage(ImageView image, String key) {
    // The null fallback turns a missing key into null, which shows the add-photo label and skips
    // the download.
    String url = mUrlImage = product().optString(key, null);
    addPhotoLabel.setVisibility(url == null ? View.VISIBLE : View.GONE);
    if (url != null) ServerClient.async(() -> BitmapFactory.decodeStream(new URL(url).openStream()), image::setImageBitmap);
  }

  public void openFullScreen(View view) {
    if (mUrlImage != null) startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(mUrlImage), "image/*"));
  }
}
