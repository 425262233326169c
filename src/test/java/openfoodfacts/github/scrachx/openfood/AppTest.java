package openfoodfacts.github.scrachx.openfood;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.*;

import java.io.File;
import java.nio.file.Files;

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
  private static final String JAM = "{\"status\":1,\"product\":{\"code\":\"42\",\"product_name\":\"Jam\",\"additives_tags\":[\"e330\",\"e440\"],"
      + "\"image_front_url\":\"http://localhost:1/front.jpg\",\"nutrient_levels\":{\"fat\":\"low\"}}}";
  private final MockWebServer server = new MockWebServer();

  @Before
  public void start() throws Exception {
    server.start(8080);
  }

  @After
  public void stop() throws Exception {
    server.shutdown();
  }

  /** Lets background work end, then runs what it handed, and each click's debounce reset, on the main thread. */
  static void settle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static SendProductDao dao() {
    return ((OFFApplication) RuntimeEnvironment.getApplication()).getDaoSession().getSendProductDao();
  }

  private <T extends Activity> T start(Class<T> type, String... answers) throws Exception {
    for (String answer : answers) server.enqueue(new MockResponse().setBody(answer));
    T activity = Robolectric.buildActivity(type, new Intent().putExtra("barcode", "42")).setup().get();
    settle();
    return activity;
  }

  private static void click(Activity activity, int id) throws Exception {
    activity.findViewById(id).performClick();
    settle();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static void camera(Activity activity) {
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
        new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
  }

  private static void save(String name) throws Exception {
    SendProduct product = new SendProduct();
    product.barcode = name.length() + "";
    product.name = name;
    product.weight = "250";
    product.weight_unit = "g";
    product.imgupload_front = File.createTempFile("front", ".jpg").getPath();
    Files.write(new File(product.imgupload_front).toPath(), "photo".getBytes());
    dao().insert(product);
  }

  @Test
  public void applicationSessionStoresAndReadsProducts() throws Exception {
    save("Jam");
    dao().detachAll();
    assertEquals("Jam", dao().queryBuilder().where(SendProductDao.Properties.Barcode.eq("3")).unique().name);
  }

  @Test
  public void launcherStarts() {
    assertNotNull(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content));
  }

  @Test
  public void loginNeedsBothFieldsAndSignsInOnlyWhereTheServerAgrees() throws Exception {
    LoginActivity activity = start(LoginActivity.class);
    ((EditText) activity.findViewById(R.id.editTextLogin)).setText("ann");
    click(activity, R.id.buttonSave);
    assertNotNull(((EditText) activity.findViewById(R.id.editTextPass)).getError());
    assertEquals(0, server.getRequestCount());

    server.enqueue(new MockResponse());
    ((EditText) activity.findViewById(R.id.editTextPass)).setText("pw");
    click(activity, R.id.buttonSave);
    assertEquals("user_id=ann&password=pw", server.takeRequest().getBody().readUtf8());
    assertEquals("Signed in as ann", text(activity, R.id.textInfoLogin));

    server.enqueue(new MockResponse().setResponseCode(403));
    click(activity, R.id.buttonSave);
    assertEquals("Login failed", text(activity, R.id.textInfoLogin));
  }

  @Test
  public void createAccountOpensTheSignUpPage() throws Exception {
    LoginActivity activity = start(LoginActivity.class);
    click(activity, R.id.buttonCreateAccount);
    assertEquals("http://localhost:8080/cgi/user.pl", shadowOf(activity).getNextStartedActivity().getDataString());
  }

  @Test
  public void savesTheProductWithItsPhotoOnlyWithAName() throws Exception {
    SaveProductOfflineActivity activity = start(SaveProductOfflineActivity.class);
    click(activity, R.id.buttonSaveProduct);
    assertNotNull(((EditText) activity.findViewById(R.id.editTextName)).getError());
    assertEquals(0, dao().count());

    click(activity, R.id.buttonTakePictureFront);
    camera(activity);
    ((EditText) activity.findViewById(R.id.editTextName)).setText("Jam");
    ((EditText) activity.findViewById(R.id.editTextWeight)).setText("250");
    click(activity, R.id.buttonSaveProduct);
    SendProduct product = dao().loadAll().get(0);
    assertEquals("42 Jam 250 g", product.barcode + " " + product.name + " " + product.weight + " " + product.weight_unit);
    assertTrue(new File(product.imgupload_front).length() > 0);
    assertTrue(activity.isFinishing());

    activity = start(SaveProductOfflineActivity.class);
    assertEquals("Jam", text(activity, R.id.editTextName));
    assertNotNull(((ImageView) activity.findViewById(R.id.imageSaveFront)).getDrawable());
  }

  @Test
  public void listsTheSavedProductsToEditAndDeletesOneAfterYes() throws Exception {
    save("Jam");
    save("Honey");
    OfflineEditActivity activity = start(OfflineEditActivity.class);
    ListView list = (ListView) activity.findViewById(R.id.listOfflineSave);
    assertEquals("Jam\n3", list.getItemAtPosition(0));
    list.performItemClick(null, 1, 0);
    assertEquals("5", shadowOf(activity).getNextStartedActivity().getStringExtra("barcode"));

    list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
    assertEquals(1, list.getCount());
    assertEquals("Honey", dao().loadAll().get(0).name);
  }

  @Test
  public void sendsEachSavedProductWithItsPhotoAndRemovesIt() throws Exception {
    OfflineEditActivity activity = start(OfflineEditActivity.class);
    click(activity, R.id.buttonSendAll);
    assertEquals("No product to send", ShadowToast.getTextOfLatestToast());

    save("Jam");
    activity = start(OfflineEditActivity.class, "{\"status\":1}", "{\"status\":1}");
    click(activity, R.id.buttonSendAll);
    assertEquals("code=3&product_name=Jam&quantity=250%20g", server.takeRequest().getBody().readUtf8());
    String upload = server.takeRequest().getBody().readUtf8();
    assertTrue(upload.contains("name=\"imgupload_front\"") && upload.contains("photo"));
    assertEquals(0, dao().count());
    assertEquals(0, ((ListView) activity.findViewById(R.id.listOfflineSave)).getCount());
    assertEquals("1 products sent", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void showsTheProductInItsPagesOrSaysItIsNotFound() throws Exception {
    ProductActivity activity = start(ProductActivity.class, "{\"status\":0}");
    assertEquals("/api/v0/product/42.json", server.takeRequest().getPath());
    assertEquals("Product not found", ShadowToast.getTextOfLatestToast());
    assertTrue(activity.isFinishing());

    activity = start(ProductActivity.class, JAM);
    ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
    assertEquals("Name: Jam", text(activity, R.id.textNameProduct));
    assertEquals(View.GONE, activity.findViewById(R.id.textBrandProduct).getVisibility());
    assertEquals("Additives: e330, e440", text(activity, R.id.textAdditiveProduct));
    assertEquals("fat: low", ((ListView) activity.findViewById(R.id.listNutrientLevels)).getItemAtPosition(0));
  }

  @Test
  public void tapOnAnImageOpensItFullScreen() throws Exception {
    ProductActivity activity = start(ProductActivity.class, JAM);
    click(activity, R.id.imageViewFront);
    Intent view = shadowOf(activity).getNextStartedActivity();
    assertEquals("http://localhost:1/front.jpg image/*", view.getDataString() + " " + view.getType());

    click(activity, R.id.imageViewIngredients);
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void morePicturesUploadsTheCameraPicture() throws Exception {
    ProductActivity activity = start(ProductActivity.class, JAM, "{\"status\":1}");
    click(activity, R.id.buttonMorePictures);
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).peekNextStartedActivity().getAction());
    camera(activity);
    settle();
    server.takeRequest();
    assertTrue(server.takeRequest().getBody().readUtf8().contains("name=\"imgupload_other\""));
    assertEquals("Picture sent", ShadowToast.getTextOfLatestToast());
  }
}
