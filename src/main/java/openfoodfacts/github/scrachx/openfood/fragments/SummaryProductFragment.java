/*
 * Shows the summary page of a product with twelve labelled rows and the front photo, and lets the
 * user take one more picture with the camera. The picture is written as a JPEG to the cache and
 * uploaded in the background as an extra image of the product, and a toast tells whether the
 * server accepted it.
 */
package openfoodfacts.github.scrachx.openfood.fragments;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.provider.*;
import android.widget.*;

import org.json.*;

import java.io.*;

import openfoodfacts.github.scrachx.openfood.R;
import openfoodfacts.github.scrachx.openfood.network.*;

public class SummaryProductFragment extends ProductFragment {
  TextView countryProduct, ingredientsOrigin, manufacturingProduct, brandProduct, nameProduct, packagingProduct;
  TextView barCodeProduct, quantityProduct, cityProduct, categoryProduct, storeProduct, labelProduct;
  Button addMorePicture;
  ImageView mImageFront;

  public SummaryProductFragment() {
    super(R.layout.fragment_summary_product);
  }

  @Override
  void showProduct(JSONObject product) {
    show(product, R.array.summary_labels, new TextView[]{nameProduct, barCodeProduct, quantityProduct, packagingProduct, brandProduct,
        categoryProduct, labelProduct, cityProduct, storeProduct, countryProduct, ingredientsOrigin, manufacturingProduct}, "product_name",
        "code", "quantity", "packaging", "brands", "categories", "labels", "cities_tags", "stores", "countries", "origins", "manufacturing_places");
    loadImage(mImageFront, "image_front_url");
  }

  void takeMorePicture() {
    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled capture or a result without data is ignored.
    if (resultCode != Activity.RESULT_OK || data == null) return;
    Bitmap picture = (Bitmap) data.getExtras().get("data");
    // Every picture reuses the same cache file.
    File file = new File(getActivity().getCacheDir(), "picture.jpg");
    String code = product().optString("code");
    ServerClient.async(() -> {
      try (OutputStream out = new FileOutputStream(file)) {
        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
      }
      return ServerClient.upload(code, "other", file.getPath());
    }, sent -> Toast.makeText(getActivity(), Boolean.TRUE.equals(sent) ? R.string.txtPictureSent : R.string.txtPictureNotSent, Toast.LENGTH_LONG).show());
  }
}
