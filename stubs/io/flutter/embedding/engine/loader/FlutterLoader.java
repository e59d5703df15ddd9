// Stand-in for io.flutter.embedding.engine.loader.FlutterLoader of the Flutter Android embedding:
// finds the app's Dart bundle. The Dart module is not part of this tree, so the path names the
// place where a Flutter build puts it ("flutter_assets" in the app's assets).
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
    static final String DEFAULT_FLUTTER_ASSETS_DIR = "flutter_assets";

    public String findAppBundlePath() {
        return DEFAULT_FLUTTER_ASSETS_DIR;
    }
}
