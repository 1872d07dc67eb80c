// Stand-in for the iFLYHome SDK's cloud (auth-code service), on 127.0.0.1 only. It issues client
// auth codes (POST /sdk/v1/auth_codes, form client_id[, device_id]) and tells their state
// (GET /sdk/v1/auth_codes/{auth_code}): "waiting" until a speaker confirms the code, then
// "confirmed". Point the SDK stand-in at it with System property "iflyhome.baseUrl" = getBaseUrl().
package standin.iflyhome;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class IFlyHomeCloud {

    private static final String AUTH_CODES_PATH = "/sdk/v1/auth_codes";

    private final Map<String, JsonObject> authCodes = new ConcurrentHashMap<>();
    private final HttpServer server;

    /**
     * port 0 picks a free port.
     */
    public IFlyHomeCloud(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(AUTH_CODES_PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                handleAuthCodes(exchange);
            }
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Called by a speaker that received this code; false when the code was never issued.
     */
    public boolean confirm(String authCode, String ssid) {
        JsonObject code = authCodes.get(authCode);
        if (code == null) {
            return false;
        }
        code.addProperty("state", "confirmed");
        code.addProperty("ssid", ssid);
        return true;
    }

    public JsonObject getAuthCode(String authCode) {
        return authCodes.get(authCode);
    }

    private void handleAuthCodes(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if ("POST".equals(method) && path.equals(AUTH_CODES_PATH)) {
            Map<String, String> form = parseForm(readBody(exchange.getRequestBody()));
            String clientId = form.get("client_id");
            if (clientId == null || clientId.isEmpty()) {
                reply(exchange, 400, error("client_id is required"));
                return;
            }
            JsonObject code = new JsonObject();
            code.addProperty("auth_code", UUID.randomUUID().toString().replace("-", ""));
            code.addProperty("client_id", clientId);
            if (form.containsKey("device_id")) {
                code.addProperty("device_id", form.get("device_id"));
            }
            code.addProperty("state", "waiting");
            authCodes.put(code.get("auth_code").getAsString(), code);
            reply(exchange, 200, code);
        } else if ("GET".equals(method) && path.startsWith(AUTH_CODES_PATH + "/")) {
            JsonObject code = authCodes.get(path.substring(AUTH_CODES_PATH.length() + 1));
            if (code == null) {
                reply(exchange, 404, error("auth_code not found"));
            } else {
                reply(exchange, 200, code);
            }
        } else {
            reply(exchange, 404, error("not found"));
        }
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return error;
    }

    private static void reply(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                        URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return form;
    }
}
