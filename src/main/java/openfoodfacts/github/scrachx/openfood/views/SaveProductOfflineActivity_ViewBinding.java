/*
 * Attaches the offline product form's views to a SaveProductOfflineActivity and routes its user
 * events into it. The constructor finds and casts each required view into the activity's fields
 * and adds listeners. The save button calls onSaveProduct, the unit spinner passes the chosen
 * position to onUnitSelected, and six camera and gallery buttons start photo capture or selection
 * for the front, ingredients and nutrition images. unbind nulls the fields, detaches every
 * listener and clears the target, so it can be called only once.
 */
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

public class SaveProductOfflineActivity_ViewBinding<T extends SaveProductOfflineActivity> implements Unbinder {
  protected T target;

  /**
   * Each listener-carrying view is also held here, so unbind can detach its listener even after
   * the matching activity field is gone.
   */
  private View saveView;

  /**
   * Stored as a plain View, so unbind must cast it back to AdapterView to clear the selection
   * listener.
   */
  private View unitView;

  /**
   * The six camera and gallery buttons have no activity field, so these references are the only
   * way unbind can reach them.
   */
  private View galleryIngredientsView;

  private View galleryFrontView;

  private View cameraNutritionView;

  private View cameraFrontView;

  private View galleryNutritionView;

  private View cameraIngredientsView;

  @UiThread
  public SaveProductOfflineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception that names the field when the id is missing or has the
    // wrong type. A layout change therefore fails at bind time instead of causing a null later.
    target.imgSaveFront = Utils.findRequiredViewAsType(source, R.id.imageSaveFront, "field 'imgSaveFront'", ImageView.class);
    target.imgSaveNutrition = Utils.findRequiredViewAsType(source, R.id.imageSaveNutrition, "field 'imgSaveNutrition'", ImageView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.editTextWeight, "field 'weight'", EditText.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.editTextBrand, "field 'brand'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.editTextName, "field 'name'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.buttonSaveProduct, "field 'save' and method 'onSaveProduct'");
    target.save = Utils.castView(view, R.id.buttonSaveProduct, "field 'save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveProduct();
      }
    });
    // The spinner is both stored in a field and given a listener, which is why its description
    // names the field and the method.
    view = Utils.findRequiredView(source, R.id.spinnerUnitWeight, "field 'spinnerW' and method 'onUnitSelected'");
    target.spinnerW = Utils.castView(view, R.id.spinnerUnitWeight, "field 'spinnerW'", Spinner.class);
    unitView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position reaches the activity. Picking the second unit in the list passes 1,
        // and the item view and row id are discarded.
        target.onUnitSelected(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.imgSaveIngredients = Utils.findRequiredViewAsType(source, R.id.imageSaveIngredients, "field 'imgSaveIngredients'", ImageView.class);
    // This button carries only a handler, so the description names only the method and no activity
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.buttonFromGalleryIngredients, "method 'onChooserWithGalleryIngredientsClicked'");
    galleryIngredientsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChooserWithGalleryIngredientsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonFromGalleryFront, "method 'onChooserWithGalleryFrontClicked'");
    galleryFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChooserWithGalleryFrontClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonTakePictureNutrition, "method 'onTakePhotoNutritionClicked'");
    cameraNutritionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTakePhotoNutritionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonTakePictureFront, "method 'onTakePhotoFrontClicked'");
    cameraFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTakePhotoFrontClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonFromGalleryNutrition, "method 'onChooserWithGalleryNutritionClicked'");
    galleryNutritionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChooserWithGalleryNutritionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonTakePictureIngredients, "method 'onTakePhotoIngredientsClicked'");
    cameraIngredientsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTakePhotoIngredientsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because the target is cleared at the end of unbind, this guard makes a repeated call fail
    // right away.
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

    saveView.setOnClickListener(null);
    saveView = null;
    ((AdapterView<?>) unitView).setOnItemSelectedListener(null);
    unitView = null;
    // The listeners must be removed before the references are dropped, because afterwards nothing
    // here can reach the buttons.
    galleryIngredientsView.setOnClickListener(null);
    galleryIngredientsView = null;
    galleryFrontView.setOnClickListener(null);
    galleryFrontView = null;
    cameraNutritionView.setOnClickListener(null);
    cameraNutritionView = null;
    cameraFrontView.setOnClickListener(null);
    cameraFrontView = null;
    galleryNutritionView.setOnClickListener(null);
    galleryNutritionView = null;
    cameraIngredientsView.setOnClickListener(null);
    cameraIngredientsView = null;

    // Clearing the target last means the guard above will reject any later call to unbind.
    this.target = null;
  }
}
