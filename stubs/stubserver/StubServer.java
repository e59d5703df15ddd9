/*
 * Stand-in for the app's backend server (not the app's code). A small HTTP server on
 * 127.0.0.1:18080 that holds its state in memory, checks each request's signature headers the way
 * the app makes them, answers in the app's BaseBean shape, and hands MQTT on to a moquette broker
 * on 127.0.0.1:18830. The start command and the tests call ensureStarted() before the app runs;
 * main() runs it by hand.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

    public static final String HOST = "127.0.0.1";
    public static final int HTTP_PORT = 18080;
    public static final int MQTT_PORT = 18830;

    private static StubServer instance;

    final Store store = new Store();
    final Api.Routes routes = new Api.Routes();
    final MqttBroker mqtt = new MqttBroker();
    private HttpServer http;

    private StubServer() {
        Config.register(routes, store);
        Accounts.register(routes, store);
        Pki.register(routes, store);
        Vehicles.register(routes, store, mqtt);
        VehicleServices.register(routes, store);
        VehicleSharing.register(routes, store);
        VehicleUpgrades.register(routes, store);
        VehicleCharging.register(routes, store, mqtt);
        VehicleClimate.register(routes, store, mqtt);
        VehicleHome.register(routes, store);
        Messages.register(routes, store);
        Points.register(routes, store);
        AccountSettings.register(routes, store);
        Community.register(routes, store);
        VehicleMaps.register(routes, store);
        VehicleStatistics.register(routes, store);
    }

    /** Starts the HTTP server and the MQTT broker once per JVM; later calls return the same one. */
    public static synchronized StubServer ensureStarted() {
        if (instance == null) {
            StubServer s = new StubServer();
            try {
                s.start();
            } catch (BindException e) {
                // Already serving in this JVM under another class loader (a second Robolectric
                // sandbox) or in a process started by hand: the app reaches that one.
                if (!answering()) {
                    throw new IllegalStateException("port " + HTTP_PORT + " is taken by something else", e);
                }
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server could not start on " + HOST + ":" + HTTP_PORT, e);
            }
            instance = s;
        }
        return instance;
    }

    private static boolean answering() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + HOST + ":" + HTTP_PORT + "/").openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return body.contains(Signature.CODE_BAD_SIGNATURE);
        } catch (IOException e) {
            return false;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        ensureStarted();
        System.out.println("stand-in server on http://" + HOST + ":" + HTTP_PORT + "/, MQTT on tcp://" + HOST + ":" + MQTT_PORT
                + "; account " + Store.DEMO_ACCOUNT + " / " + Store.DEMO_PASSWORD);
        Thread.currentThread().join();
    }

    /** Ends the given access token's life now, as the clock would (tests of the token refresh). */
    public void expireAccessToken(String accessToken) {
        store.expireAccessToken(accessToken);
    }

    /** Publishes a new version of a protocol: the protocol check reports it to signed-in users until they sign it again. */
    public void publishProtocol(String typeCode) {
        store.publishProtocol(typeCode);
    }

    /** Takes the MQTT broker down, as an outage would (tests of the fallback to status polling). */
    public void stopMqtt() {
        mqtt.stop();
    }

    /** Brings the MQTT broker back after stopMqtt. */
    public void startMqtt() throws IOException {
        mqtt.start(HOST, MQTT_PORT);
    }

    private void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), HTTP_PORT), 64);
        http.setExecutor(Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stubserver-http");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        http.start();
        mqtt.start(HOST, MQTT_PORT);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        String contentType = "application/json; charset=utf-8";
        byte[] raw = null;
        try {
            URI uri = exchange.getRequestURI();
            String path = Api.trim(uri.getPath());
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) {
                    headers.put(h.getKey(), h.getValue().get(0));
                }
            }
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            Req req = new Req(exchange.getRequestMethod(), path, uri.getRawQuery(),
                    headers, body, exchange.getRequestHeaders().getFirst("Content-Type"));
            if ("GET".equals(req.method) && path.startsWith(Uploads.PREFIX)) {
                raw = Uploads.read(path);
                if (raw == null) {
                    status = 404;
                    raw = new byte[0];
                }
                contentType = "application/octet-stream";
                answer = null;
            } else {
                answer = dispatch(req);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = Api.envelope("999999", "server error: " + e, null);
        }
        byte[] bytes = raw != null ? raw : answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    String dispatch(Req req) {
        String refused = Signature.check(req);
        if (refused != null) {
            log(req, Signature.CODE_BAD_SIGNATURE + " " + refused);
            return Api.envelope(Signature.CODE_BAD_SIGNATURE, "request signature refused: " + refused, null);
        }
        String[] segments = req.path.split("/");
        Api.Route route = null;
        for (Api.Route r : routes.list) {
            Map<String, String> values = r.match(req.method, segments);
            if (values != null) {
                route = r;
                req.pathValues = values;
                break;
            }
        }
        if (route == null) {
            log(req, "no such endpoint");
            return Api.envelope("404000", "no such endpoint: " + req.method + " /" + req.path, null);
        }
        try {
            authenticate(req, route.access);
            Object data = route.handler.handle(req);
            log(req, Api.SUCCESS);
            return Api.envelope(Api.SUCCESS, "success", data);
        } catch (Api.ApiError e) {
            log(req, e.code + " " + e.getMessage());
            return Api.envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return Api.envelope("999999", "server error: " + e, null);
        }
    }

    /** Resolves the accessToken header; USER routes refuse with the app's token codes. */
    private void authenticate(Req req, Api.Access access) {
        String token = req.header("accessToken");
        Store.Session s = token == null || token.isEmpty() ? null : store.byAccess(token);
        boolean live = s != null && s.state == Store.SessionState.ACTIVE
                && s.accessExpiresAt > System.currentTimeMillis();
        if (live) {
            req.session = s;
            req.user = s.user;
        }
        if (access == Api.Access.OPEN) {
            return;
        }
        if (s == null) {
            throw new Api.ApiError("607124", "user not logged in or login expired");
        }
        switch (s.state) {
            case KICKED:
                throw new Api.ApiError("607501", "the account has signed in on another device");
            case LOGGED_OUT:
                throw new Api.ApiError("607124", "user not logged in or login expired");
            case REFRESHED:
                throw new Api.ApiError("550004", "access token expired");
            default:
                break;
        }
        if (!live) {
            throw new Api.ApiError("550004", "access token expired");
        }
    }

    private static void log(Req req, String outcome) {
        if (!Boolean.getBoolean("stubserver.quiet")) {
            System.err.println("stubserver: " + req.method + " /" + req.path + " -> " + outcome);
        }
    }
}
