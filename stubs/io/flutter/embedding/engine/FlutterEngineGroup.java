// Stand-in for io.flutter.embedding.engine.FlutterEngineGroup of the Flutter Android embedding:
// creates engines that run a Dart entrypoint (the default "main" when none is given) with an
// optional initial route.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor.DartEntrypoint;

public class FlutterEngineGroup {
    public FlutterEngineGroup(Context context) {
    }

    public FlutterEngine createAndRunEngine(Context context, DartEntrypoint dartEntrypoint, String initialRoute) {
        if (dartEntrypoint == null) {
            dartEntrypoint = DartEntrypoint.createDefault();
        }
        final FlutterEngine engine = new FlutterEngine(context);
        if (initialRoute != null) {
            engine.getNavigationChannel().setInitialRoute(initialRoute);
        }
        engine.getDartExecutor().executeDartEntrypoint(dartEntrypoint);
        return engine;
    }
}
