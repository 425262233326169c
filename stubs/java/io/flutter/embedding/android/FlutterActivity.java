package io.flutter.embedding.android;

import android.app.Activity;

/** Stand-in for the Flutter engine's activity, which is not rebuilt here: its window stays empty where Flutter would draw. */
public class FlutterActivity extends Activity {
}
