/*
 * Starts an activity under Robolectric, picked by the system property activity and given the
 * barcode property as an Intent extra, then prints its visible screen content. launch builds and
 * sets up the activity, calls AppTest.settle, prints the class name and hands the window's decor
 * view to the recursive print.
 */
package openfoodfacts.github.scrachx.openfood;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Not a test: starts -Dactivity (the launcher by default) with extra -Dbarcode and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void launch() throws Exception {
    Class<Activity> type = (Class<Activity>) Class.forName(System.getProperty("activity", "org.norriza.app.MainActivity"));
    // When the barcode property is unset, the extra is put with a null value.
    Activity activity = Robolectric.buildActivity(type, new Intent().putExtra("barcode", System.getProperty("barcode"))).setup().get();
    AppTest.settle();
    System.out.println(type.getName());
    print(activity.getWindow().getDecorView());
  }

  static void print(View view) {
    // A view that is invisible or gone returns before its children are visited, so its whole
    // subtree is left out.
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      System.out.println(text.getText() + (text.getHint() == null ? "" : " hint: " + text.getHint()) + (text.getError() == null ? "" : " error: " + text.getError()));
    }
    if (view instanceof ImageView) System.out.println(((ImageView) view).getDrawable() == null ? "[no picture]" : "[picture]");
    // The ViewGroup check sits in the loop condition, so leaf views run no passes; children print
    // depth-first in child order.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
  }
}
