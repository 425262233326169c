package openfoodfacts.github.scrachx.openfood;

import android.app.*;
import android.content.*;
import android.view.*;
import android.widget.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

/**
 * Not a test: the host's part under Robolectric. Starts the activity named by -Dactivity (the
 * launcher by default) with the extra -Dbarcode, and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  @SuppressWarnings("unchecked")
  public void launch() throws Exception {
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(System.getProperty("activity", "org.norriza.app.MainActivity"));
    Activity activity = Robolectric.buildActivity(type, new Intent().putExtra("barcode", System.getProperty("barcode"))).setup().get();
    AppTest.settle();
    System.out.println(activity.getClass().getName() + (activity.isFinishing() ? " (closed)" : ""));
    print(activity.getWindow().getDecorView());
  }

  private static void print(View view) {
    if (view.getVisibility() != View.VISIBLE) return;
    String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) + " " : "";
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      System.out.println(id + "\"" + text.getText() + "\"" + (text.getHint() == null ? "" : " hint \"" + text.getHint() + "\"")
          + (text.getError() == null ? "" : " error \"" + text.getError() + "\""));
    } else if (view instanceof ImageView) {
      System.out.println(id + (((ImageView) view).getDrawable() == null ? "image: empty" : "image: picture"));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
  }
}
