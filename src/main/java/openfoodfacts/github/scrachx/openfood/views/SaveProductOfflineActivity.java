/*
 * Edits a product to be saved for later upload, keyed by the barcode in the intent. A stored
 * product with that barcode is loaded into the form, otherwise a new one is started. Photos from
 * the camera or the gallery are written to app files and their paths kept in the product, and
 * saving writes the whole product back with insertOrReplace.
 */
package openfoodfacts.github.scrachx.openfood.views;

import android.content.*;
import android.graphics.*;
import android.os.*;
import android.provider.*;
import android.support.v7.app.*;
import android.support.v7.widget.Toolbar;
import android.widget.*;

import java.io.*;
import java.util.*;

import butterknife.*;
import openfoodfacts.github.scrachx.openfood.R;
import openfoodfacts.github.scrachx.openfood.models.*;
import openfoodfacts.github.scrachx.openfood.network.*;

public class SaveProductOfflineActivity extends AppCompatActivity {
  ImageView imgSaveFront, imgSaveNutrition, imgSaveIngredients;
  EditText weight, brand, name;
  Toolbar toolbar;
  Button save;
  Spinner spinnerW;

  private SendProductDao mSendProductDao;
  private SendProduct mProduct;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_save_product_offline);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    String barcode = getIntent().getStringExtra("barcode");
    mSendProductDao = ((OFFApplication) getApplication()).getDaoSession().getSendProductDao();
    mProduct = mSendProductDao.queryBuilder().where(SendProductDao.Properties.Barcode.eq(barcode)).unique();
    if (mProduct == null) {
      mProduct = new SendProduct();
      mProduct.barcode = barcode;
      return;
    }
    // Detaching removes it from the session cache, so edits made here without saving do not reach
    // later loads of this row.
    mSendProductDao.detach(mProduct);
    name.setText(mProduct.name);
    brand.setText(mProduct.brands);
    weight.setText(mProduct.weight);
    spinnerW.setSelection(Arrays.asList(getResources().getStringArray(R.array.units)).indexOf(mProduct.weight_unit));
    for (int photo = 0; photo < mProduct.photos.length; photo++) showPhoto(photo);
  }

  void onTakePhotoFrontClicked() {
    takePhoto(0);
  }

  void onTakePhotoIngredientsClicked() {
    takePhoto(1);
  }

  void onTakePhotoNutritionClicked() {
    takePhoto(2);
  }

  void onChooserWithGalleryFrontClicked() {
    choosePhoto(0);
  }

  void onChooserWithGalleryIngredientsClicked() {
    choosePhoto(1);
  }

  void onChooserWithGalleryNutritionClicked() {
    choosePhoto(2);
  }

  private void takePhoto(int photo) {
    // The request code is the photo slot, 0 front, 1 ingredients and 2 nutrition; it comes back in
    // onActivityResult to pick the slot and the file name.
    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), photo);
  }

  private void choosePhoto(int photo) {
    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), photo);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != RESULT_OK || data == null) return;
    // One file for each barcode and slot, such as 42_0.jpg for the front photo of barcode 42, so a
    // new photo for the same slot overwrites the old one.
    File file = new File(getFilesDir(), mProduct.barcode + "_" + requestCode + ".jpg");
    try (OutputStream out = new FileOutputStream(file)) {
      // A camera result carries a small bitmap in the data extra, while a gallery pick carries a
      // content URI whose bytes are copied unchanged.
      if (data.getData() == null) ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
      else ServerClient.copy(getContentResolver().openInputStream(data.getData()), out);
    } catch (IOException e) {
      // On a write error the slot keeps its old path.
      return;
    }
    mProduct.photos[requestCode] = file.getPath();
    showPhoto(requestCode);
  }

  private void showPhoto(int photo) {
    ImageView[] images = {imgSaveFront, imgSaveIngredients, imgSaveNutrition};
    String path = mProduct.photos[photo];
    if (path != null) images[photo].setImageBitmap(BitmapFactory.decodeFile(path));
  }

  void onUnitSelected(int position) {
    mProduct.weight_unit = spinnerW.getItemAtPosition(position).toString();
  }

  void onSaveProduct() {
    if (name.length() == 0) {
      name.setError(getString(R.string.error_field_required));
      return;
    }
    mProduct.name = name.getText().toString();
    mProduct.brands = brand.getText().toString();
    mProduct.weight = weight.getText().toString();
    // Updates the row when the product has an id from an earlier load, and inserts a new row
    // otherwise.
    mSendProductDao.insertOrReplace(mProduct);
    finish();
  }
}
