/*
 * Stand-in for the app's backend server (not the app's code): checks the signature headers that
 * the app's OverseasRequestHeaderInterceptor puts on every request. The sign is SHA-256 (lower-case
 * hex) of the URL-encoded, whitespace-free text
 *   METHOD + path + P-auth-appkey:KEY + P-auth-nonce:NONCE + P-auth-timestamp:TS + params + appSec
 * where params is, for GET, the query names sorted and lower-cased as name=value (first value),
 * for POST with an application/* body "json=" + the body, and empty otherwise.
 */
package stubserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Signature {

    /** The key pair the app's Env setting carries (asset config/env.json). */
    static final String APP_KEY = "stub-app-key";
    static final String APP_SECRET = "stub-app-secret";

    /** How far the signed timestamp may lie from the server's clock. */
    static final long MAX_SKEW_MILLIS = 15 * 60 * 1000L;

    static final String CODE_BAD_SIGNATURE = "607400";

    private Signature() {
    }

    /** Null when the request is signed right, else the reason it is refused. */
    static String check(Req req) {
        String prefix = null;
        for (String name : req.headers.keySet()) {
            if (name.endsWith("-auth-sign")) {
                prefix = name.substring(0, name.length() - "-auth-sign".length());
            }
        }
        if (prefix == null) {
            return "missing signature headers";
        }
        String appKey = req.header(prefix + "-auth-appkey");
        String nonce = req.header(prefix + "-auth-nonce");
        String timestamp = req.header(prefix + "-auth-timestamp");
        String sign = req.header(prefix + "-auth-sign");
        if (appKey == null || nonce == null || timestamp == null || sign == null) {
            return "missing signature headers";
        }
        if (!APP_KEY.equals(appKey)) {
            return "unknown app key";
        }
        long ts;
        try {
            ts = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            return "bad timestamp";
        }
        if (Math.abs(System.currentTimeMillis() - ts) > MAX_SKEW_MILLIS) {
            return "timestamp out of range";
        }
        String expected = sign(req.method, "/" + req.path, prefix, appKey, nonce, timestamp, params(req), APP_SECRET);
        return expected.equals(sign) ? null : "signature mismatch";
    }

    static String sign(String method, String path, String prefix, String appKey, String nonce,
                       String timestamp, String params, String appSecret) {
        String stringToSign = prefix + "-auth-appkey:" + appKey
                + prefix + "-auth-nonce:" + nonce
                + prefix + "-auth-timestamp:" + timestamp;
        String text = method + path + stringToSign + params + appSecret;
        String encoded = URLEncoder.encode(text.replaceAll("\\s", ""), StandardCharsets.UTF_8);
        return sha256(encoded);
    }

    static String params(Req req) {
        if ("GET".equals(req.method)) {
            List<String> names = new ArrayList<>(req.query.keySet());
            names.sort(null);
            StringBuilder sb = new StringBuilder();
            for (String name : names) {
                sb.append(name.toLowerCase(Locale.ROOT)).append('=').append(req.query.get(name).get(0));
            }
            return sb.toString();
        }
        if ("POST".equals(req.method)) {
            String type = req.contentType == null ? "" : req.contentType.toLowerCase(Locale.ROOT);
            int slash = type.indexOf('/');
            String topLevel = slash < 0 ? type : type.substring(0, slash);
            if (topLevel.contains("application") && isPlainText(req.body)) {
                return ("json=" + req.text()).replaceAll("\\s", "");
            }
        }
        return "";
    }

    private static boolean isPlainText(byte[] body) {
        String head = new String(body, 0, Math.min(body.length, 64), StandardCharsets.UTF_8);
        int checked = 0;
        for (int i = 0; i < head.length() && checked < 16; i += Character.charCount(head.codePointAt(i)), checked++) {
            int cp = head.codePointAt(i);
            if (Character.isISOControl(cp) && !Character.isWhitespace(cp)) {
                return false;
            }
        }
        return true;
    }

    static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
