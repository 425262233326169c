/*
 * Attaches the login screen's views to a LoginActivity and routes its two button clicks into it.
 * The constructor finds each required view inside the source view, stores it in the activity's
 * fields, and wires the create-account button to onCreateUser and the save button to attemptLogin.
 * unbind undoes all of this and clears the target, so it works only once; a second call throws
 * IllegalStateException.
 */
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

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.signup so that unbind can still remove the click listener after the
   * activity field has been nulled.
   */
  private View signupView;

  private View saveView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.infoLogin = Utils.findRequiredViewAsType(source, R.id.textInfoLogin, "field 'infoLogin'", TextView.class);
    // The description string names both the field and the method, so a missing view produces an
    // error that says what depended on it.
    view = Utils.findRequiredView(source, R.id.buttonCreateAccount, "field 'signup' and method 'onCreateUser'");
    target.signup = Utils.castView(view, R.id.buttonCreateAccount, "field 'signup'", Button.class);
    signupView = view;
    // The anonymous listener captures the final target, so each accepted click calls straight into
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCreateUser();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.buttonSave, "field 'save' and method 'attemptLogin'");
    target.save = Utils.castView(view, R.id.buttonSave, "field 'save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    // Because the target is cleared at the end of unbind, this guard stops a second call from
    // dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.infoLogin = null;
    target.signup = null;
    target.toolbar = null;
    target.save = null;
    target.loginView = null;
    target.passwordView = null;

    // Removing the listeners drops the buttons' references to the anonymous classes, which hold
    // the activity.
    signupView.setOnClickListener(null);
    signupView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    this.target = null;
  }
}
