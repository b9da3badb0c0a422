// Stand-in for the app's backend (not reachable here): a small HTTP server on loopback that does
// the work of each call the app makes, on its own state and the data files beside this file.
// Users are unpaid; only setPlan (a test's own call) gives a user a plan.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.AppConfig;

import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackendServer {
    /** One request as the server received it: its path, header authToken and fields. */
    public static final class Call {
        public final String path;
        public final String authToken;
        public final Map<String, String> fields;

        Call(String path, String authToken, Map<String, String> fields) {
            this.path = path;
            this.authToken = authToken;
            this.fields = fields;
        }
    }

    public final JSONObject settings;
    public final List<Call> calls = new ArrayList<>();
    private final Map<String, JSONObject> users = new HashMap<>();
    private final Map<String, JSONObject> plans = new HashMap<>();
    public final Map<String, JSONObject> orders = new HashMap<>();
    private String base;
    private final String catalogueText;
    private final HttpServer http;

    public BackendServer(String dataDir) throws IOException {
        try {
            settings = new JSONObject(new String(Files.readAllBytes(Paths.get(dataDir, "settings.json")), StandardCharsets.UTF_8));
            catalogueText = new String(Files.readAllBytes(Paths.get(dataDir, "catalogue.json")), StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        route("/api/user_info", this::userInfo);
        route("/api/update_profile", this::updateProfile);
        route("/api/create_order", this::createOrder);
        route("/api/current_plan", this::currentPlan);
        route("/api/payment_done", call -> received(call, "Payment report received"));
        route("/api/support", call -> received(call, "Your request is received. Our team will contact you soon."));
        route("/api/review", call -> received(call, "Your review is received."));
        http.createContext("/api/remote_config", exchange -> {
            try {
                send(exchange, "application/json", remoteConfig().toString().getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new IOException(e);
            }
        });
        http.createContext("/content.zip", exchange -> {
            try {
                send(exchange, "application/zip", contentZip());
            } catch (Exception e) {
                throw new IOException(e);
            }
        });
        // Images are one small grey square; media are bytes that no player can play
        http.createContext("/images/", exchange -> send(exchange, "image/png", Files.readAllBytes(Paths.get(dataDir, "image.png"))));
        http.createContext("/media/", exchange -> send(exchange, "video/mp4", "not a video".getBytes(StandardCharsets.UTF_8)));
        http.createContext("/pay/", exchange -> send(exchange, "text/html", ("<html><body><h3>Order "
                + exchange.getRequestURI().getPath().substring(5) + "</h3><p>Pay with any UPI app.</p></body></html>").getBytes(StandardCharsets.UTF_8)));
    }

    public String start() {
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** Gives the user of this device a paid plan (a test's own call only). */
    public synchronized void setPlan(String deviceId, JSONObject currentPlan) {
        plans.put(deviceId, currentPlan);
    }

    public synchronized JSONObject user(String deviceId) {
        return users.get(deviceId);
    }

    // C1: stores the device's user and answers the settings with that user's plan.
    private synchronized JSONObject userInfo(Call call) throws JSONException {
        String deviceId = call.fields.get("device_id");
        if (deviceId == null || deviceId.isEmpty()) {
            return new JSONObject().put("code", "0").put("message", "device_id is required");
        }
        JSONObject user = userOf(call);
        for (Map.Entry<String, String> field : call.fields.entrySet()) {
            if (!user.has(field.getKey()) || !field.getKey().matches("name|email|mobile_no")) {
                user.put(field.getKey(), field.getValue());
            }
        }
        JSONObject data = new JSONObject(settings.toString());
        JSONObject plan = plans.get(deviceId);
        data.put("current_plan", plan == null ? new JSONObject() : plan);
        data.put("is_premium", plan != null);
        if (user.has("name")) {
            data.put("name", user.getString("name")).put("email", user.optString("email")).put("mobile_no", user.optString("mobile_no"));
        }
        return new JSONObject().put("code", "1").put("message", "success").put("data", data);
    }

    private JSONObject userOf(Call call) {
        String deviceId = call.fields.get("device_id");
        JSONObject user = users.get(deviceId);
        if (user == null) {
            user = new JSONObject();
            users.put(deviceId, user);
        }
        return user;
    }

    // C2, C3: registration (invoice details) of the device's user.
    private synchronized JSONObject updateProfile(Call call) throws JSONException {
        for (String key : new String[] {"name", "email", "mobile_no"}) {
            String value = call.fields.get(key);
            if (value == null || value.isEmpty()) {
                return new JSONObject().put("code", "0").put("message", key + " is required");
            }
        }
        JSONObject user = userOf(call);
        for (Map.Entry<String, String> field : call.fields.entrySet()) {
            user.put(field.getKey(), field.getValue());
        }
        return new JSONObject().put("code", "1").put("message", "Details saved");
    }

    // C4: a payment order for a plan; answered with this server's own payment page. It stays unpaid.
    private synchronized JSONObject createOrder(Call call) throws JSONException {
        String planId = call.fields.get("plan_id");
        if (planId == null || planId.isEmpty()) {
            return new JSONObject().put("code", "0").put("message", "plan_id is required");
        }
        String orderId = "ORD" + (orders.size() + 1);
        orders.put(orderId, new JSONObject().put("device_id", call.fields.get("device_id")).put("plan_id", planId).put("status", "created"));
        return new JSONObject().put("code", "1").put("message", "Order created")
                .put("data", new JSONObject().put("order_id", orderId).put("payment_url", base + "/pay"));
    }

    // C5: the device's current plan, as setPlan left it.
    private synchronized JSONObject currentPlan(Call call) throws JSONException {
        JSONObject plan = plans.get(call.fields.get("device_id"));
        return new JSONObject().put("code", "1").put("message", "success").put("data", new JSONObject()
                .put("hold_message", settings.optString("hold_message"))
                .put("is_premium", plan != null)
                .put("current_plan", plan == null ? new JSONObject() : plan));
    }

    // C6, C7, C8: kept in calls; the device's user is known by its device_id.
    private JSONObject received(Call call, String message) throws JSONException {
        return new JSONObject().put("code", "1").put("message", message);
    }

    private JSONObject catalogue() throws JSONException {
        return new JSONObject(catalogueText.replace("{server}", base));
    }

    // Remote config values: the catalogue strings encrypted as the app decrypts them, the promo,
    // and where the content files are.
    private JSONObject remoteConfig() throws Exception {
        JSONObject remote = catalogue().getJSONObject("remote");
        JSONObject values = new JSONObject();
        for (String key : new String[] {"bolly", "holly", "home", "webshow"}) {
            values.put(key, encrypt(remote.getJSONArray(key).toString()));
        }
        values.put("promo", remote.getJSONObject("promo").toString());
        values.put("zip_url", base + "/content.zip");
        return values;
    }

    // The content files of filesDir/LaFlex, each encrypted.
    private byte[] contentZip() throws Exception {
        JSONObject files = catalogue().getJSONObject("files");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String name : iterable(files)) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(encrypt(files.get(name).toString()).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** Encrypts as the app's AppUtils.decryptText decrypts: the app's key and transformation, Base64. */
    public static String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance(AppConfig.cipherTransformation);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AppConfig.secretKey.getBytes(StandardCharsets.UTF_8), AppConfig.keyAlgorithm));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private interface Handler {
        JSONObject handle(Call call) throws JSONException;
    }

    private void route(String path, Handler handler) {
        http.createContext(path, exchange -> {
            try {
                answer(exchange, handler.handle(read(exchange)));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        });
    }

    private Call read(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> fields = new HashMap<>();
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), fields);
        } else if (type != null && type.contains("json")) {
            try {
                JSONObject json = new JSONObject(new String(body, StandardCharsets.UTF_8));
                for (String key : iterable(json)) {
                    fields.put(key, json.getString(key));
                }
            } catch (JSONException e) {
                throw new IOException(e);
            }
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        Call call = new Call(exchange.getRequestURI().getPath(), exchange.getRequestHeaders().getFirst("authToken"), fields);
        synchronized (this) {
            calls.add(call);
        }
        return call;
    }

    private static Iterable<String> iterable(JSONObject json) {
        List<String> keys = new ArrayList<>();
        json.keys().forEachRemaining(keys::add);
        return keys;
    }

    // Text fields of a multipart/form-data body (file parts are kept as their file name).
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt < 0) {
                continue;
            }
            String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            int fileAt = headers.indexOf("filename=\"");
            if (fileAt >= 0) {
                value = headers.substring(fileAt + 10, headers.indexOf('"', fileAt + 10));
            }
            fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void answer(HttpExchange exchange, JSONObject reply) throws IOException {
        send(exchange, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }
}
