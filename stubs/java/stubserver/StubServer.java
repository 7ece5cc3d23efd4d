// Stand-in for the app's backend server, which can't be had here: a small HTTP server on 127.0.0.1
// that serves every endpoint the app calls (Apis), computing each answer from its in-memory state,
// loaded at start from stubs/resources/stubserver/seed.json, and from the request. The pictures the
// seed names under this server's address are plain placeholders beside it (stubserver/pelredor/).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    /** The port of R.string.server_url. */
    public static final int DEFAULT_PORT = 8090;

    interface Handler {
        Object handle(Map<String, String> params) throws Exception;
    }

    /** The key under which a handler finds the request's body as it came. */
    static final String BODY = "_body";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    /** The state: the seed's collections, changed by the requests. */
    final JsonObject db;
    /** The SMS codes issued, by phone. */
    final Map<String, String> codes = new HashMap<>();
    /** The charges made and not yet paid, by charge id. */
    final Map<String, JsonObject> charges = new HashMap<>();
    /** The objects stored through the OSS interface, by "bucket/key". */
    final Map<String, byte[]> objects = new HashMap<>();
    /** What can be paid, by kind of order (PayApi). */
    final Map<String, PayApi.Kind> payKinds = new HashMap<>();

    private StubServer(int port) throws IOException {
        String seed;
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            seed = new String(readAll(in), StandardCharsets.UTF_8);
        }
        db = new JsonParser().parse(seed).getAsJsonObject();
        // The pictures the seed names under this server's address, shipped beside the seed.
        Matcher named = Pattern.compile("127\\.0\\.0\\.1:\\d+/([^\",]+)").matcher(seed);
        while (named.find()) {
            try (InputStream picture = StubServer.class.getResourceAsStream("/stubserver/" + named.group(1))) {
                if (picture != null) objects.put(named.group(1), readAll(picture));
            }
        }
        LoginApi.register(this);
        AccountApi.register(this);
        PayApi.register(this);
        BikeApi.register(this);
        StoreApi.register(this);
        HelpApi.register(this);
        IndianaApi.register(this);
        RideApi.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("server stand-in listening on " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The state as it now stands. */
    public JsonObject db() {
        return db;
    }

    /** The last SMS code sent to the phone, or null. */
    public synchronized String code(String phone) {
        return codes.get(phone);
    }

    void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** The stored object whose key is given (in whichever bucket), or null. */
    public synchronized byte[] object(String key) {
        for (Map.Entry<String, byte[]> e : objects.entrySet()) {
            if (e.getKey().endsWith("/" + key)) return e.getValue();
        }
        return null;
    }

    /**
     * The OSS interface, path style (/bucket/key): PUT stores an object, GET reads it back. The
     * access key and signature are not checked.
     */
    private boolean serveObject(HttpExchange exchange, String path) throws IOException {
        byte[] body = null;
        synchronized (this) {
            if ("PUT".equals(exchange.getRequestMethod())) {
                objects.put(path, readAll(exchange.getRequestBody()));
                exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(path.hashCode()) + "\"");
            } else if ("GET".equals(exchange.getRequestMethod()) && objects.containsKey(path)) {
                body = objects.get(path);
            } else {
                return false;
            }
        }
        exchange.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        exchange.sendResponseHeaders(200, body == null ? -1 : body.length);
        if (body != null) exchange.getResponseBody().write(body);
        exchange.close();
        return true;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        if (serveObject(exchange, path)) return;
        Handler handler = handlers.get(path);
        int status = 200;
        Object answer;
        if (handler == null) {
            status = 404;
            answer = fail("no such endpoint: " + path);
        } else {
            Map<String, String> params = new HashMap<>();
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            parse(exchange.getRequestURI().getRawQuery(), params);
            if (!String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).contains("json")) parse(body, params);
            params.put(BODY, body);
            try {
                synchronized (this) {
                    answer = handler.handle(params);
                }
            } catch (Exception e) {
                answer = fail("请求有误: " + e);
            }
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The first row of the table whose field has the value, or null. */
    JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return row.getAsJsonObject();
        }
        return null;
    }

    /** The next free value of an integer id field. */
    int nextId(String table, String field) {
        int max = 0;
        for (JsonElement row : table(table)) max = Math.max(max, row.getAsJsonObject().get(field).getAsInt());
        return max + 1;
    }

    /** A number field of a row, 0 when it is not there. */
    static int num(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    /** The user whose login name (phone) is given, or null. */
    JsonObject userByName(String name) {
        return find("users", "name", name);
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> result = new HashMap<>();
        result.put("success", true);
        result.put("message", "操作成功");
        result.put("data", data);
        return result;
    }

    static Map<String, Object> fail(String message) {
        Map<String, Object> result = new HashMap<>();
        result.put("success", false);
        result.put("message", message);
        return result;
    }
}
