/*
 * Signs the user in: both fields must be filled, the pair is posted to the session endpoint in the
 * background, and on a 200 answer it is stored in the login preferences that OfflineEditFragment
 * reads when sending products. onCreateUser opens the sign-up page in a browser.
 */
package openfoodfacts.github.scrachx.openfood.views;

import android.content.*;
import android.net.*;
import android.os.*;
import android.support.v7.app.*;
import android.support.v7.widget.Toolbar;
import android.widget.*;

import butterknife.*;
import openfoodfacts.github.scrachx.openfood.BuildConfig;
import openfoodfacts.github.scrachx.openfood.R;
import openfoodfacts.github.scrachx.openfood.network.*;

public class LoginActivity extends AppCompatActivity {
  TextView infoLogin;
  Button signup, save;
  Toolbar toolbar;
  EditText loginView, passwordView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
  }

  void attemptLogin() {
    String login = loginView.getText().toString(), password = passwordView.getText().toString();
    for (EditText field : new EditText[]{loginView, passwordView}) {
      // Stops at the first empty field, login before password, so only one error shows at a time.
      if (field.length() == 0) {
        field.setError(getString(R.string.error_field_required));
        return;
      }
    }
    ServerClient.async(() -> ServerClient.post("/cgi/session.pl", "user_id", login, "password", password), body -> {
      // call returns null for a non-200 answer or a network error, which counts as a failed login;
      // any other body, even an empty one, counts as success.
      if (body == null) {
        infoLogin.setText(R.string.txtInfoLoginNo);
        return;
      }
      getSharedPreferences("login", MODE_PRIVATE).edit().putString("user_id", login).putString("password", password).apply();
      infoLogin.setText(getString(R.string.txtInfoLoginOk, login));
    });
  }

  void onCreateUser() {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BuildConfig.HOST + "/cgi/user.pl")));
  }
}
