// Stand-in for io.flutter.plugin.common.FlutterException of the Flutter Android embedding: an
// error envelope received on a method channel.
package io.flutter.plugin.common;

public class FlutterException extends RuntimeException {
    public final String code;
    public final Object details;

    FlutterException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
