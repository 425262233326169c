/*
 * Loads a product by the barcode in its intent and shows it in four swipeable pages. The JSON is
 * fetched in the background, and only when the server answers with status 1 are the layout set and
 * the pages made; the pages read the product from the public product field.
 */
package openfoodfacts.github.scrachx.openfood.views;

import android.os.*;
import android.support.v4.app.*;
import android.support.v4.view.*;
import android.support.v7.app.*;
import android.widget.*;

import org.json.*;

import openfoodfacts.github.scrachx.openfood.R;
import openfoodfacts.github.scrachx.openfood.fragments.*;
import openfoodfacts.github.scrachx.openfood.network.*;

public class ProductActivity extends AppCompatActivity {
  public JSONObject product;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(null); // no pages to restore: they are made once the product is loaded
    String barcode = getIntent().getStringExtra("barcode");
    // If the request fails, call returns null and the JSONObject constructor throws, so async
    // hands null to the callback, which is then treated as not found.
    ServerClient.async(() -> new JSONObject(ServerClient.call("/api/v0/product/" + barcode + ".json", null, null)), answer -> {
      if (answer == null || answer.optInt("status") != 1) {
        Toast.makeText(this, R.string.txtProductNotFound, Toast.LENGTH_LONG).show();
        finish();
        return;
      }
      product = answer.optJSONObject("product");
      setContentView(R.layout.activity_product);
      Fragment[] pages = {new SummaryProductFragment(), new IngredientsProductFragment(), new NutritionProductFragment(), new NutritionInfoProductFragment()};
      ((ViewPager) findViewById(R.id.pager)).setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
          return pages[position];
        }

        @Override
        public int getCount() {
          return pages.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
          // Titles come from R.array.product_pages by position, which needs at least as many
          // entries as there are pages.
          return getResources().getStringArray(R.array.product_pages)[position];
        }
      });
    });
  }
}
