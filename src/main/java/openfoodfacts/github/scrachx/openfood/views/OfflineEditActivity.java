/*
 * Shows the products waiting for upload by placing OfflineEditFragment as the whole screen
 * content; the fragment does all the work.
 */
package openfoodfacts.github.scrachx.openfood.views;

import android.os.*;
import android.support.v7.app.*;

import openfoodfacts.github.scrachx.openfood.fragments.*;

public class OfflineEditActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new OfflineEditFragment()).commit();
  }
}
