package stubserver;

import static org.junit.Assert.assertEquals;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.Test;

/** The stand-in answers a request signed the app's way and refuses one signed with another secret. */
public class StubServerSignatureTest {

    private static String code(String secret) throws Exception {
        StubServer.ensureStarted();
        String path = "/app-api/api/v1.0/complaintsComments/config";
        String body = "{\"a\": 1}";
        String nonce = "0123456789abcdef";
        String ts = Long.toString(System.currentTimeMillis());
        String text = ("POST" + path + "bt-auth-appkey:stub-app-key" + "bt-auth-nonce:" + nonce
                + "bt-auth-timestamp:" + ts + "json=" + body + secret).replaceAll("\\s", "");
        byte[] d = MessageDigest.getInstance("SHA-256")
                .digest(URLEncoder.encode(text, StandardCharsets.UTF_8).getBytes(StandardCharsets.UTF_8));
        StringBuilder sign = new StringBuilder();
        for (byte b : d) sign.append(String.format("%02x", b & 0xff));
        Request request = new Request.Builder().url("http://127.0.0.1:18080" + path)
                .post(RequestBody.create(body, MediaType.get("application/json; charset=utf-8")))
                .header("bt-auth-appkey", "stub-app-key").header("bt-auth-nonce", nonce)
                .header("bt-auth-timestamp", ts).header("bt-auth-sign", sign.toString()).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(request).execute()) {
            return com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject().get("code").getAsString();
        }
    }

    @Test
    public void signedRequestIsAnsweredAndBadSignatureRefused() throws Exception {
        assertEquals("000000", code("stub-app-secret"));
        assertEquals("607400", code("another-secret"));
    }
}
