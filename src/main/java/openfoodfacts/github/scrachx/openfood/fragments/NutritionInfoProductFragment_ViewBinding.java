/*
 * Binds the nutrition-info fragment's recycler view, per-portion text, photo label and nutrition
 * image from its layout, and routes taps on the image to openFullScreen. Construction on the UI
 * thread fills the fields. unbind nulls them, drops the listener and clears target, so it can be
 * called only once.
 */
package openfoodfacts.github.scrachx.openfood.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import openfoodfacts.github.scrachx.openfood.R;

public class NutritionInfoProductFragment_ViewBinding<T extends NutritionInfoProductFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the image view after target.mImageNutrition has been nulled, so unbind can still clear
   * its listener.
   */
  private View clickableImageNutrition;

  @UiThread
  public NutritionInfoProductFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.nutrimentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.nutriments_recycler_view, "field 'nutrimentsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageViewNutrition, "field 'mImageNutrition' and method 'openFullScreen'");
    target.mImageNutrition = Utils.castView(view, R.id.imageViewNutrition, "field 'mImageNutrition'", ImageView.class);
    clickableImageNutrition = view;
    // The debounced listener forwards the tapped view itself, so openFullScreen receives the
    // ImageView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openFullScreen(clicked);
      }
    });
    target.mTextPerPortion = Utils.findRequiredViewAsType(source, R.id.textPerPortion, "field 'mTextPerPortion'", TextView.class);
    target.addPhotoLabel = Utils.findRequiredViewAsType(source, R.id.addPhotoLabel, "field 'addPhotoLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nutrimentsRecyclerView = null;
    target.mImageNutrition = null;
    target.mTextPerPortion = null;
    target.addPhotoLabel = null;

    // Removing the listener ends the view's hold on the fragment, which the anonymous class
    // captured.
    clickableImageNutrition.setOnClickListener(null);
    clickableImageNutrition = null;

    this.target = null;
  }
}
