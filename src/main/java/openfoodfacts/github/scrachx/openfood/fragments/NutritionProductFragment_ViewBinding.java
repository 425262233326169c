/*
 * Assigns the fragment's grade image, serving and carbon-footprint texts and nutrient-level list
 * from its layout, and unbind sets them back to null. No listeners are attached, so this binding,
 * unlike the others, keeps no view fields of its own.
 */
package openfoodfacts.github.scrachx.openfood.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import openfoodfacts.github.scrachx.openfood.R;

public class NutritionProductFragment_ViewBinding<T extends NutritionProductFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NutritionProductFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout that lacks
    // any of these four views fails here.
    target.img = Utils.findRequiredViewAsType(source, R.id.imageGrade, "field 'img'", ImageView.class);
    target.serving = Utils.findRequiredViewAsType(source, R.id.textServingSize, "field 'serving'", TextView.class);
    target.carbonFootprint = Utils.findRequiredViewAsType(source, R.id.textCarbonFootprint, "field 'carbonFootprint'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.listNutrientLevels, "field 'lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.serving = null;
    target.carbonFootprint = null;
    target.lv = null;

    this.target = null;
  }
}
