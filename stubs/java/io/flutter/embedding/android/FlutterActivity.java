package io.flutter.embedding.android;

import android.app.*;
import android.os.*;
import android.view.*;

/**
 * Stand-in for the Flutter engine's host activity; the engine is not rebuilt here. It shows an
 * empty view where Flutter would draw.
 */
public class FlutterActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(new View(this));
  }
}
