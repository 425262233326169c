package openfoodfacts.github.scrachx.openfood.fragments;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.os.*;
import android.provider.*;
import android.view.*;
import android.widget.*;

import org.json.*;

import java.io.*;

import openfoodfacts.github.scrachx.openfood.R;
import openfoodfacts.github.scrachx.openfood.network.*;

public class SummaryProductFragment extends ProductFragment {
  TextView countryProduct;
  TextView ingredientsOrigin;
  TextView manufacturingProduct;
  TextView brandProduct;
  Button addMorePicture;
  TextView nameProduct;
  TextView packagingProduct;
  ImageView mImageFront;
  TextView barCodeProduct;
  TextView quantityProduct;
  TextView cityProduct;
  TextView categoryProduct;
  TextView storeProduct;
  TextView labelProduct;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflate(inflater, container, R.layout.fragment_summary_product);
    JSONObject product = product();
    show(nameProduct, R.string.txtName, product.opt("product_name"));
    show(barCodeProduct, R.string.txtBarcode, product.opt("code"));
    show(quantityProduct, R.string.txtQuantity, product.opt("quantity"));
    show(packagingProduct, R.string.txtPackaging, product.opt("packaging"));
    show(brandProduct, R.string.txtBrands, product.opt("brands"));
    show(categoryProduct, R.string.txtCategories, product.opt("categories"));
    show(labelProduct, R.string.txtLabels, product.opt("labels"));
    show(cityProduct, R.string.txtCity, product.opt("cities_tags"));
    show(storeProduct, R.string.txtStores, product.opt("stores"));
    show(countryProduct, R.string.txtCountries, product.opt("countries"));
    show(ingredientsOrigin, R.string.txtIngredientsOrigin, product.opt("origins"));
    show(manufacturingProduct, R.string.txtManufacturing, product.opt("manufacturing_places"));
    loadImage(mImageFront, "image_front_url");
    return view;
  }

  void takeMorePicture() {
    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
  }

  /**
   * Uploads the camera's picture as one more image of the product.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode != Activity.RESULT_OK || data == null) return;
    Bitmap picture = (Bitmap) data.getExtras().get("data");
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
