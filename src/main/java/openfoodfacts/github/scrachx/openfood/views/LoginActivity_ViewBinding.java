package openfoodfacts.github.scrachx.openfood.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import openfoodfacts.github.scrachx.openfood.R;

/**
 * Binds LoginActivity's views and its two click handlers. Each instance serves one target and can
 * be unbound only once.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View view2131296463;

  private View view2131296486;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.infoLogin = Utils.findRequiredViewAsType(source, R.id.textInfoLogin, "field 'infoLogin'", TextView.class);
    // findRequiredView throws if the id is missing from source, so the layout must contain every
    // id bound here.
    view = Utils.findRequiredView(source, R.id.buttonCreateAccount, "field 'signup' and method 'onCreateUser'");
    target.signup = Utils.castView(view, R.id.buttonCreateAccount, "field 'signup'", Button.class);
    // Kept so unbind can still reach the button to detach its listener after the target field is
    // nulled.
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener holds the constructor's target, not this.target, so it keeps calling the
        // activity until unbind removes it.
        target.onCreateUser();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.buttonSave, "field 'save' and method 'attemptLogin'");
    target.save = Utils.castView(view, R.id.buttonSave, "field 'save'", Button.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attemptLogin();
      }
    });
    target.loginView = Utils.findRequiredViewAsType(source, R.id.editTextLogin, "field 'loginView'", EditText.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.editTextPass, "field 'passwordView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.infoLogin = null;
    target.signup = null;
    target.toolbar = null;
    target.save = null;
    target.loginView = null;
    target.passwordView = null;

    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;

    // Cleared last. A null target is what marks this binding as spent.
    this.target = null;
  }
}
