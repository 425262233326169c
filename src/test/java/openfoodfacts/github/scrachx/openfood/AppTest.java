/*
 * Robolectric tests that drive the screens against a MockWebServer on port 8080 and the real
 * greenDAO store. Requests go out on background threads, so settle() sleeps and drains the main
 * looper over and over to let their callbacks run. Answers are queued before each request, and
 * body() reads the requests back in order.
 */
package openfoodfacts.github.scrachx.openfood;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.*;

import java.io.*;

import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.norriza.app.MainActivity;
import org.robolectric.*;
import org.robolectric.shadows.*;

import openfoodfacts.github.scrachx.openfood.models.*;
import openfoodfacts.github.scrachx.openfood.views.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * Single quotes keep the JSON readable here; start() turns them into double quotes before
   * queueing.
   */
  static final String JAM = "{'status':1,'product':{'product_name':'Jam','image_front_url':'http://localhost:1/a','nutrient_levels':{'fat':'low'}}}";
  @Rule
  public final MockWebServer server = new MockWebServer();
  Activity activity;

  public AppTest() throws IOException {
    server.start(8080);
  }

  static void settle() throws InterruptedException {
    // Sixty rounds of 50 ms give background work about three seconds to finish.
    for (int i = 0; i < 60; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  static SendProductDao dao() {
    return ((OFFApplication) RuntimeEnvironment.getApplication()).getDaoSession().getSendProductDao();
  }

  void start(Class<? extends Activity> type, String... answers) throws Exception {
    for (String answer : answers) server.enqueue(new MockResponse().setBody(answer.replace('\'', '"')));
    // Every screen gets barcode 42 in its intent, so a product saved through the form is stored
    // under 42.
    activity = Robolectric.buildActivity(type, new Intent().putExtra("barcode", "42")).setup().get();
    settle();
  }

  <T> T view(int id) {
    return (T) activity.findViewById(id);
  }

  void click(int id) throws Exception {
    activity.findViewById(id).performClick();
    settle();
  }

  String body() throws Exception {
    return server.takeRequest().getBody().readUtf8();
  }

  void camera() throws Exception {
    // Answers the last started activity with a 4 by 4 bitmap as the camera result.
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
        new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
    settle();
  }

  static void save(String name) throws Exception {
    SendProduct product = new SendProduct();
    // The barcode is the length of the name, so Jam is stored under 3 and Honey under 5.
    product.barcode = name.length() + "";
    product.name = name;
    product.weight = "250";
    product.weight_unit = "g";
    product.photos[0] = File.createTempFile("front", ".jpg").getPath();
    // The front photo file holds the text photo, which the send test looks for in the upload body.
    new FileWriter(product.photos[0]).append("photo").close();
    dao().insert(product);
  }

  @Test
  public void applicationSessionStoresAndReadsProducts() throws Exception {
    save("Jam");
    // Detaching makes the query read from the table instead of the session cache.
    dao().detachAll();
    assertEquals("Jam", dao().queryBuilder().where(SendProductDao.Properties.Barcode.eq("3")).unique().name);
  }

  @Test
  public void launcherStarts() throws Exception {
    start(MainActivity.class);
    assertNotNull(view(android.R.id.content));
  }

  @Test
  public void loginNeedsBothFieldsAndSignsInWhereTheServerAgrees() throws Exception {
    start(LoginActivity.class);
    EditText login = view(R.id.editTextLogin), password = view(R.id.editTextPass);
    TextView info = view(R.id.textInfoLogin);
    login.setText("ann");
    // The first save has no password, so only the error is checked and nothing is sent.
    click(R.id.buttonSave);
    assertNotNull(password.getError());
    // An empty 200 answer is enough for a sign-in to succeed.
    server.enqueue(new MockResponse());
    password.setText("pw");
    click(R.id.buttonSave);
    assertEquals("user_id=ann&password=pw", body());
    assertEquals("Signed in as ann", info.getText().toString());
    assertEquals("pw", activity.getSharedPreferences("login", Context.MODE_PRIVATE).getString("password", null));
    // A 403 answer makes call return null, which shows the failure text.
    server.enqueue(new MockResponse().setResponseCode(403));
    click(R.id.buttonSave);
    assertEquals("Login failed", info.getText().toString());
  }

  @Test
  public void createAccountOpensTheSignUpPage() throws Exception {
    start(LoginActivity.class);
    click(R.id.buttonCreateAccount);
    assertEquals("http://localhost:8080/cgi/user.pl", shadowOf(activity).getNextStartedActivity().getDataString());
  }

  @Test
  public void savesTheProductWithItsPhotoOnlyWithAName() throws Exception {
    start(SaveProductOfflineActivity.class);
    EditText name = view(R.id.editTextName);
    click(R.id.buttonSaveProduct);
    assertNotNull(name.getError());
    assertEquals(0, dao().count());
    click(R.id.buttonTakePictureFront);
    camera();
    name.setText("Jam");
    click(R.id.buttonSaveProduct);
    SendProduct product = dao().loadAll().get(0);
    // The photo file name comes from barcode 42 and slot 0.
    assertEquals("42 Jam g 42_0.jpg", product.barcode + " " + product.name + " " + product.weight_unit + " " + new File(product.photos[0]).getName());
  }

  @Test
  public void listsTheSavedProductsAndDeletesOneAfterYes() throws Exception {
    save("Jam");
    save("Honey");
    start(OfflineEditActivity.class);
    ListView list = view(R.id.listOfflineSave);
    assertEquals("Jam\n3", list.getItemAtPosition(0));
    list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
    // button1 is the dialog's positive button, so this click confirms the delete.
    ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    settle();
    // Name and count are joined to check both that Honey is left and that the list was rebuilt
    // with one row.
    assertEquals("Honey1", dao().loadAll().get(0).name + list.getCount());
  }

  @Test
  public void sendsEachSavedProductWithItsPhotoAndRemovesIt() throws Exception {
    start(OfflineEditActivity.class);
    click(R.id.buttonSendAll);
    assertEquals("No product to send", ShadowToast.getTextOfLatestToast());
    save("Jam");
    // Two answers, one for the product post and one for the front photo upload.
    start(OfflineEditActivity.class, "{'status':1}", "{'status':1}");
    click(R.id.buttonSendAll);
    // Brands and the login are not set, so those pairs are left out of the form.
    assertEquals("code=3&product_name=Jam&quantity=250%20g", body());
    assertTrue(body().matches("(?s).*name=\"imgupload_front\".*photo.*"));
    assertEquals(0, dao().count());
  }

  @Test
  public void showsTheProductInItsPagesOrSaysItIsNotFound() throws Exception {
    // Status 0 makes the activity show a toast and finish.
    start(ProductActivity.class, "{'status':0}");
    assertEquals("Product not found", ShadowToast.getTextOfLatestToast());
    start(ProductActivity.class, JAM);
    this.<ViewPager>view(R.id.pager).setCurrentItem(2);
    assertEquals("Name: Jam", this.<TextView>view(R.id.textNameProduct).getText().toString());
    // nutrient_levels with fat low becomes the row fat: low.
    assertEquals("fat: low", this.<ListView>view(R.id.listNutrientLevels).getItemAtPosition(0));
  }

  @Test
  public void tapOnAnImageOpensItFullScreen() throws Exception {
    start(ProductActivity.class, JAM);
    click(R.id.imageViewFront);
    Intent intent = shadowOf(activity).getNextStartedActivity();
    // Nothing listens on port 1, so the image download fails and only the remembered URL is
    // checked.
    assertEquals("http://localhost:1/a image/*", intent.getDataString() + " " + intent.getType());
  }

  @Test
  public void morePicturesUploadsTheCameraPicture() throws Exception {
    start(ProductActivity.class, JAM, "{'status':1}");
    click(R.id.buttonMorePictures);
    camera();
    // The first request is the product lookup; the second one, read by body(), is the picture
    // upload.
    server.takeRequest();
    assertTrue(body().contains("name=\"imgupload_other\""));
  }
}
