/*
 * Binds the product summary fragment's many text views, the more-pictures button and the front
 * image from its layout. A tap on the button calls takeMorePicture and a tap on the image calls
 * openFullScreen with the image view, both through debounced listeners. The two clickable views
 * are kept in fields of this class, so unbind can clear their listeners after it has nulled every
 * fragment field. After that the instance cannot be unbound again.
 */
package openfoodfacts.github.scrachx.openfood.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import openfoodfacts.github.scrachx.openfood.R;

public class SummaryProductFragment_ViewBinding<T extends SummaryProductFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.addMorePicture and target.mImageFront, which unbind nulls first, so the
   * listeners can still be reached.
   */
  private View morePicturesClickable;
  private View frontImageClickable;

  @UiThread
  public SummaryProductFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for both clickable lookups; each assignment replaces the previous view once its
    // listener has been set.
    View view;
    target.countryProduct = Utils.findRequiredViewAsType(source, R.id.textCountryProduct, "field 'countryProduct'", TextView.class);
    target.ingredientsOrigin = Utils.findRequiredViewAsType(source, R.id.textIngredientsOriginProduct, "field 'ingredientsOrigin'", TextView.class);
    target.manufacturingProduct = Utils.findRequiredViewAsType(source, R.id.textManufacturingProduct, "field 'manufacturingProduct'", TextView.class);
    target.brandProduct = Utils.findRequiredViewAsType(source, R.id.textBrandProduct, "field 'brandProduct'", TextView.class);
    // A plain lookup is followed by castView, so a view at this id that is not a Button fails with
    // the field name in the message.
    view = Utils.findRequiredView(source, R.id.buttonMorePictures, "field 'addMorePicture' and method 'takeMorePicture'");
    target.addMorePicture = Utils.castView(view, R.id.buttonMorePictures, "field 'addMorePicture'", Button.class);
    morePicturesClickable = view;
    // takeMorePicture takes no argument, so the tapped view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.takeMorePicture();
      }
    });
    target.nameProduct = Utils.findRequiredViewAsType(source, R.id.textNameProduct, "field 'nameProduct'", TextView.class);
    target.packagingProduct = Utils.findRequiredViewAsType(source, R.id.textPackagingProduct, "field 'packagingProduct'", TextView.class);
    // Uses the same two-step lookup as the button, with the cast checking for an ImageView.
    view = Utils.findRequiredView(source, R.id.imageViewFront, "field 'mImageFront' and method 'openFullScreen'");
    target.mImageFront = Utils.castView(view, R.id.imageViewFront, "field 'mImageFront'", ImageView.class);
    frontImageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openFullScreen(clicked);
      }
    });
    // The remaining lookups are plain field assignments with no handlers; any missing id aborts
    // the constructor with an exception that names the field.
    target.barCodeProduct = Utils.findRequiredViewAsType(source, R.id.textBarcodeProduct, "field 'barCodeProduct'", TextView.class);
    target.addPhotoLabel = Utils.findRequiredViewAsType(source, R.id.addPhotoLabel, "field 'addPhotoLabel'", TextView.class);
    target.quantityProduct = Utils.findRequiredViewAsType(source, R.id.textQuantityProduct, "field 'quantityProduct'", TextView.class);
    target.cityProduct = Utils.findRequiredViewAsType(source, R.id.textCityProduct, "field 'cityProduct'", TextView.class);
    target.categoryProduct = Utils.findRequiredViewAsType(source, R.id.textCategoryProduct, "field 'categoryProduct'", TextView.class);
    target.storeProduct = Utils.findRequiredViewAsType(source, R.id.textStoreProduct, "field 'storeProduct'", TextView.class);
    target.labelProduct = Utils.findRequiredViewAsType(source, R.id.textLabelProduct, "field 'labelProduct'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings are single-use: after a full unbind, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.countryProduct = null;
    target.ingredientsOrigin = null;
    target.manufacturingProduct = null;
    target.brandProduct = null;
    target.addMorePicture = null;
    target.nameProduct = null;
    target.packagingProduct = null;
    target.mImageFront = null;
    target.barCodeProduct = null;
    target.addPhotoLabel = null;
    target.quantityProduct = null;
    target.cityProduct = null;
    target.categoryProduct = null;
    target.storeProduct = null;
    target.labelProduct = null;

    // Listeners are removed after the fields are nulled; the anonymous listeners capture target,
    // so leaving them in place would keep the fragment reachable from the views.
    morePicturesClickable.setOnClickListener(null);
    morePicturesClickable = null;
    frontImageClickable.setOnClickListener(null);
    frontImageClickable = null;

    this.target = null;
  }
}
