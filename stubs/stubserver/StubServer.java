/*
 * Stand-in for the app's API server (not served by any registry): a small HTTP server on loopback
 * that answers the module's API calls from the state in memory (State, seeded from seed.json).
 *
 * Every call is a POST to "/api/<name>" (a "?ver=" query is ignored) whose body is the request
 * model as JSON, {"data": {...}}. The signed-in caller is the "ucid" request header; without it, or
 * when it names no known user, the caller is not signed in. Every answer is HTTP 200 with
 * {"result": {"state": {"code": 200, "msg": "success"}, "data": {...}}}; a failure has another
 * code, a msg and no data: 4000 bad request, 4003 equipment not owned, 4004 unknown user or
 * equipment, 5001 not signed in. An unknown path is HTTP 404, a method other than POST HTTP 405.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class StubServer {
    /** The port main uses when the system property rantu.server.port is not set. */
    public static final int DEFAULT_PORT = 8765;

    /** One API call: the caller's ucid (null when not signed in) and the request's data. */
    private interface Call {
        JSONObject answer(Long caller, JSONObject data);
    }

    private final Map<String, Call> calls = new HashMap<>();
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
        http.start();
        return server;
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
