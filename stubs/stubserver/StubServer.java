/*
 * Stand-in for the app's API server (not served by any registry): a small HTTP server on loopback
 * that answers the module's API calls from the state in memory (State, seeded from seed.json).
 *
 * Every call is a POST to "/api/<name>" (a "?ver=" query is ignored) whose body is the request
 * model as JSON, {"data": {...}}. The signed-in caller is the "ucid" request header; without it, or
 * when it names no known user, the caller is not signed in. Every answer is HTTP 200 with
 * {"result": {"state": {"code": 200, "msg": "success"}, "data": {...}}}; a failure has another
 * code, a msg and no data: 4000 bad request, 4003 not the caller's own (equipment, profile), 4004
 * unknown user or equipment, 4005 unknown invite code, 5001 not signed in. An unknown path is
 * HTTP 404, a method other than POST HTTP 405.
 *
 * Uploads are a POST to "/upload?fileType=jpg&sizes=360,..." with the file's bytes as the body: the
 * server keeps the file and answers {"url", "thumbUrl"} in the same envelope; a GET of either URL
 * ("/files/<n>.<type>", "/files/<n>_<size>.<type>", the image scaled to fit size x size) serves it.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class StubServer {
    /** The port main uses when the system property rantu.server.port is not set. */
    public static final int DEFAULT_PORT = 8765;

    /** One API call: the caller's ucid (null when not signed in) and the request's data. */
    private interface Call {
        JSONObject answer(Long caller, JSONObject data);
    }

    private final Map<String, Call> calls = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final State state;
    private final HttpServer http;

    private StubServer(State state, HttpServer http) {
        this.state = state;
        this.http = http;
        calls.put("/api/noah_user.relation.follow.add", (caller, data) -> state.follow(caller, data, true));
        calls.put("/api/noah_user.relation.follow.cancel", (caller, data) -> state.follow(caller, data, false));
        calls.put("/api/noah_user.relation.follow.followList", (caller, data) -> state.followList(caller, data, true));
        calls.put("/api/noah_user.relation.follow.fansList", (caller, data) -> state.followList(caller, data, false));
        calls.put("/api/noah_user.user.equipmentstore.list", (caller, data) -> state.equipmentList(caller));
        calls.put("/api/noah_user.user.equipmentstore.dress", (caller, data) -> state.dress(caller, data, true));
        calls.put("/api/noah_user.user.equipmentstore.undress", (caller, data) -> state.dress(caller, data, false));
        calls.put("/api/noah_user.homepage.user.index", state::index);
        calls.put("/api/noah_review.review.getUserPublishList", (caller, data) -> state.publishList(data));
        calls.put("/api/noah_user.base.profile.initUser", (caller, data) -> state.initUser(data));
        calls.put("/api/noah_user.base.profile.updateSummary", state::updateSummary);
        calls.put("/api/noah_user.base.profile.checkSummary", (caller, data) -> state.checkSummary(data));
    }

    /** Starts the server on the port from rantu.server.port (default 8765); it runs until killed. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(Integer.getInteger("rantu.server.port", DEFAULT_PORT));
        System.out.println("Stand-in API server on http://127.0.0.1:" + server.port());
    }

    /**
     * Starts a server with fresh state from seed.json on 127.0.0.1 and the given port (0: any free
     * port, see port()).
     */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer server = new StubServer(State.load(), http);
        http.createContext("/", server::handle);
        http.createContext("/upload", server::upload);
        http.createContext("/files/", server::file);
        http.start();
        return server;
    }

    /** The state the server answers from. */
    public State state() {
        return state;
    }

    /** The port the server listens on. */
    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Call call = calls.get(exchange.getRequestURI().getPath());
            if (call == null || !"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(call == null ? 404 : 405, -1);
                return;
            }
            JSONObject result = new JSONObject();
            try {
                JSONObject data = requestData(exchange);
                JSONObject answer;
                synchronized (state) {
                    answer = call.answer(caller(exchange), data);
                }
                result.put("state", state(200, "success"));
                result.put("data", answer);
            } catch (State.Failure failure) {
                result.put("state", state(failure.code, failure.getMessage()));
            } catch (JSONException | NumberFormatException | ClassCastException e) {
                result.put("state", state(State.BAD_REQUEST, "请求格式错误"));
            }
            byte[] body = JSON.toJSONString(new JSONObject().fluentPut("result", result))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private void upload(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int at = pair.indexOf('=');
                if (at > 0) {
                    query.put(pair.substring(0, at), URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
                }
            }
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            String type = query.getOrDefault("fileType", "bin").replaceAll("[^A-Za-z0-9]", "");
            JSONObject result = new JSONObject();
            if (bytes.length == 0) {
                result.put("state", state(State.BAD_REQUEST, "文件为空"));
            } else {
                String base = "http://127.0.0.1:" + port() + "/files/";
                String name;
                synchronized (files) {
                    name = String.valueOf(files.size() + 1);
                    files.put(name + "." + type, bytes);
                    String thumb = null;
                    for (String size : query.getOrDefault("sizes", "").split(",")) {
                        if (size.matches("\\d+")) {
                            files.put(name + "_" + size + "." + type, scaled(bytes, Integer.parseInt(size), type));
                            thumb = thumb != null ? thumb : name + "_" + size + "." + type;
                        }
                    }
                    result.put("data", new JSONObject().fluentPut("url", base + name + "." + type)
                            .fluentPut("thumbUrl", base + (thumb != null ? thumb : name + "." + type)));
                }
                result.put("state", state(200, "success"));
            }
            byte[] body = JSON.toJSONString(new JSONObject().fluentPut("result", result)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    /** The image scaled to fit size x size; bytes that are no image ImageIO reads stay as they are. */
    private static byte[] scaled(byte[] bytes, int size, String type) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
        if (image == null) {
            return bytes;
        }
        double scale = Math.min(1.0, size / (double) Math.max(image.getWidth(), image.getHeight()));
        int width = Math.max(1, (int) Math.round(image.getWidth() * scale));
        int height = Math.max(1, (int) Math.round(image.getHeight() * scale));
        BufferedImage thumb = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = thumb.createGraphics();
        graphics.drawImage(image, 0, 0, width, height, null);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        return ImageIO.write(thumb, type.equals("jpg") ? "jpeg" : type, out) ? out.toByteArray() : bytes;
    }

    private void file(HttpExchange exchange) throws IOException {
        try {
            byte[] bytes;
            synchronized (files) {
                bytes = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
            }
            if (bytes == null || !"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(bytes == null ? 404 : 405, -1);
                return;
            }
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    /** The body's "data" object; a body that is no JSON object with one is a bad request. */
    private static JSONObject requestData(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject request = body.isBlank() ? null : JSON.parseObject(body);
        JSONObject data = request == null ? null : request.getJSONObject("data");
        if (data == null) {
            throw new State.Failure(State.BAD_REQUEST, "缺少 data");
        }
        return data;
    }

    /** The ucid header when it names a known user, else null (not signed in). */
    private Long caller(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("ucid");
        if (header == null) {
            return null;
        }
        try {
            long ucid = Long.parseLong(header.trim());
            return state.findUser(ucid) != null ? ucid : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JSONObject state(int code, String msg) {
        return new JSONObject().fluentPut("code", code).fluentPut("msg", msg);
    }
}
