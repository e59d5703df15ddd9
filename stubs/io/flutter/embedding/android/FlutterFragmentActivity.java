// Stand-in for io.flutter.embedding.android.FlutterFragmentActivity of the Flutter Android
// embedding: a FragmentActivity that shows one Flutter engine, taken from provideFlutterEngine()
// when the subclass supplies one. Nothing is rendered here, so the Flutter view is an empty frame.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterFragmentActivity extends FragmentActivity {
    private FlutterEngine flutterEngine;
    private boolean isFlutterEngineFromHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = provideFlutterEngine(this);
        isFlutterEngineFromHost = flutterEngine != null;
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(this);
            flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        }
        setContentView(new FrameLayout(this));
    }

    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isFlutterEngineFromHost && flutterEngine != null) {
            flutterEngine.destroy();
        }
        flutterEngine = null;
    }
}
