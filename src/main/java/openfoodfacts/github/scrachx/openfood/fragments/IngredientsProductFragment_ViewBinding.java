/*
 * Looks up the ingredient-screen views in a fragment's inflated layout and writes them into the
 * fragment's fields, and wires the ingredients image so a tap calls the fragment's openFullScreen.
 * The constructor runs on the UI thread once the layout exists. unbind later reverses every
 * assignment and detaches the click listener, after which the instance cannot be unbound again.
 */
package openfoodfacts.github.scrachx.openfood.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import openfoodfacts.github.scrachx.openfood.R;

public class IngredientsProductFragment_ViewBinding<T extends IngredientsProductFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.mImageIngredients so unbind can still reach the view to clear its
   * listener; unbind nulls it as well.
   */
  private View clickableImageIngredients;

  @UiThread
  public IngredientsProductFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.traceProduct = Utils.findRequiredViewAsType(source, R.id.textTraceProduct, "field 'traceProduct'", TextView.class);
    // Fetched as a plain View first because the same view is both a field and a click source;
    // castView then checks that it is an ImageView and fails with this description if not.
    view = Utils.findRequiredView(source, R.id.imageViewIngredients, "field 'mImageIngredients' and method 'openFullScreen'");
    target.mImageIngredients = Utils.castView(view, R.id.imageViewIngredients, "field 'mImageIngredients'", ImageView.class);
    clickableImageIngredients = view;
    // The anonymous listener captures target, so the view holds a reference to the fragment until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openFullScreen(clicked);
      }
    });
    target.addPhotoLabel = Utils.findRequiredViewAsType(source, R.id.addPhotoLabel, "field 'addPhotoLabel'", TextView.class);
    target.additiveProduct = Utils.findRequiredViewAsType(source, R.id.textAdditiveProduct, "field 'additiveProduct'", TextView.class);
    target.ingredientsProduct = Utils.findRequiredViewAsType(source, R.id.textIngredientProduct, "field 'ingredientsProduct'", TextView.class);
    target.mayBeFromPalmOilProduct = Utils.findRequiredViewAsType(source, R.id.textMayBeFromPalmOilProduct, "field 'mayBeFromPalmOilProduct'", TextView.class);
    target.palmOilProduct = Utils.findRequiredViewAsType(source, R.id.textPalmOilProduct, "field 'palmOilProduct'", TextView.class);
    target.substanceProduct = Utils.findRequiredViewAsType(source, R.id.textSubstanceProduct, "field 'substanceProduct'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails at this guard instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.traceProduct = null;
    target.mImageIngredients = null;
    target.addPhotoLabel = null;
    target.additiveProduct = null;
    target.ingredientsProduct = null;
    target.mayBeFromPalmOilProduct = null;
    target.palmOilProduct = null;
    target.substanceProduct = null;

    clickableImageIngredients.setOnClickListener(null);
    clickableImageIngredients = null;

    this.target = null;
  }
}
