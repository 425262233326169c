package openfoodfacts.github.scrachx.openfood.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import openfoodfacts.github.scrachx.openfood.R;

/**
 * Binds nine fields and eight listeners of SaveProductOfflineActivity. The gallery and camera
 * buttons get listeners only, with no field on the target.
 */
public class SaveProductOfflineActivity_ViewBinding<T extends SaveProductOfflineActivity> implements Unbinder {
  protected T target;

  private View view2131296482;

  private View view2131296666;

  private View view2131296378;

  private View view2131296365;

  private View view2131296588;

  private View view2131296603;

  private View view2131296377;

  private View view2131296590;

  @UiThread
  public SaveProductOfflineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgSaveFront = Utils.findRequiredViewAsType(source, R.id.imageSaveFront, "field 'imgSaveFront'", ImageView.class);
    target.imgSaveNutrition = Utils.findRequiredViewAsType(source, R.id.imageSaveNutrition, "field 'imgSaveNutrition'", ImageView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.editTextWeight, "field 'weight'", EditText.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.editTextBrand, "field 'brand'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.editTextName, "field 'name'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.buttonSaveProduct, "field 'save' and method 'onSaveProduct'");
    target.save = Utils.castView(view, R.id.buttonSaveProduct, "field 'save'", Button.class);
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveProduct();
      }
    });
    // The spinner is bound both as a field and as a selection source. It uses an item-selected
    // listener rather than a click listener.
    view = Utils.findRequiredView(source, R.id.spinnerUnitWeight, "field 'spinnerW' and method 'onUnitSelected'");
    target.spinnerW = Utils.castView(view, R.id.spinnerUnitWeight, "field 'spinnerW'", Spinner.class);
    view2131296666 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the selected position is passed on. The row view and row id are dropped.
        target.onUnitSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.imgSaveIngredients = Utils.findRequiredViewAsType(source, R.id.imageSaveIngredients, "field 'imgSaveIngredients'", ImageView.class);
    // These buttons have no target field, so the stored reference is the only handle unbind has
    // for detaching the listener.
    view = Utils.findRequiredView(source, R.id.buttonFromGalleryIngredients, "method 'onChooserWithGalleryIngredientsClicked'");
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooserWithGalleryIngredientsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonFromGalleryFront, "method 'onChooserWithGalleryFrontClicked'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooserWithGalleryFrontClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonTakePictureNutrition, "method 'onTakePhotoNutritionClicked'");
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePhotoNutritionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonTakePictureFront, "method 'onTakePhotoFrontClicked'");
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePhotoFrontClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonFromGalleryNutrition, "method 'onChooserWithGalleryNutritionClicked'");
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooserWithGalleryNutritionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonTakePictureIngredients, "method 'onTakePhotoIngredientsClicked'");
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePhotoIngredientsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise throw a NullPointerException on the
    // already-cleared view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgSaveFront = null;
    target.imgSaveNutrition = null;
    target.weight = null;
    target.brand = null;
    target.name = null;
    target.toolbar = null;
    target.save = null;
    target.spinnerW = null;
    target.imgSaveIngredients = null;

    // Each listener captured the target directly, so detaching every listener is what stops later
    // clicks or selections from reaching an activity whose fields are already null.
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    ((AdapterView<?>) view2131296666).setOnItemSelectedListener(null);
    view2131296666 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;

    // Cleared last so the null check above rejects any further unbind.
    this.target = null;
  }
}
