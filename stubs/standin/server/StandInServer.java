// Stand-in for the app's backend (the REST server that commands the IR hubs, which can't be had):
// a small HTTP server on 127.0.0.1 that keeps its state in memory for one run and answers the
// endpoints of unnamed.FamilyApi, unnamed.DeviceApi and unnamed.AppApi with the
// {"code","message","result"} envelope the app reads.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start with {@link #start(int)}; point the app at {@link #baseUrl()}. Success is code "00000";
 * every failure (wrong code, missing token, unknown id, no permission) is an HTTP 200 envelope with
 * another code and a message, except an unknown path (HTTP 404, code "A0404").
 * The access token is read from the "x-token" header, as ApiClient sends it.
 */
public final class StandInServer {

    static final String SUCCESS = "00000";
    static final String AUTH_HEADER = "x-token";

    interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** A failure answered as an envelope with this code and message. */
    static final class ApiError extends Exception {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    final Store store = new Store();
    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    final Accounts accounts;
    final Families families;
    final Devices devices;
    final AppService appService;

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        accounts = new Accounts(this);
        families = new Families(this);
        devices = new Devices(this);
        appService = new AppService(this);
        accounts.register();
        families.register();
        devices.register();
        appService.register();
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static StandInServer start(int port) {
        try {
            StandInServer standIn = new StandInServer(port);
            standIn.server.start();
            standIn.log("listening on " + standIn.baseUrl);
            return standIn;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not bind 127.0.0.1:" + port, e);
        }
    }

    /** Runs the stand-in alone: java standin.server.StandInServer [port] (default 8080). */
    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Thread.currentThread().join();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- what a person or a device would see/do outside the app ----

    /** The last SMS code "sent" to this phone (also printed to the log), or null. */
    public String lastSmsCode(String phone) {
        return accounts.lastSmsCode(phone);
    }

    /** The hub with this serial reports a temperature/humidity reading. */
    public void recordReading(String serial, float temperature, float humidity) {
        devices.recordReading(serial, temperature, humidity);
    }

    /** The hub with this serial connects to or drops off the server. */
    public void setDeviceOnline(String serial, boolean online) {
        devices.setOnline(serial, online);
    }

    /** A physical key (1 double-click, 2 long press) of the hub is pressed. */
    public void pressHubKey(String serial, int button) {
        devices.pressKey(serial, button);
    }

    // ---- read-only inspection for tests (copies) ----

    public List<Map<String, Object>> families() {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Family family : store.families.values()) {
                out.add(families.detail(family));
            }
            return out;
        }
    }

    public List<Map<String, Object>> devices() {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Device device : store.devices.values()) {
                out.add(devices.deviceData(device));
            }
            return out;
        }
    }

    public List<Map<String, Object>> commands() {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Command command : store.commands.values()) {
                out.add(map("msgId", command.msgId, "deviceId", command.deviceId, "command", command.command,
                        "message", command.message, "status", command.status, "gmtCreate", command.gmtCreate));
            }
            return out;
        }
    }

    public List<Map<String, Object>> feedbacks() {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Feedback feedback : store.feedbacks) {
                out.add(map("id", feedback.id, "userId", feedback.userId, "content", feedback.content,
                        "pics", feedback.pics, "gmtCreate", feedback.gmtCreate));
            }
            return out;
        }
    }

    // ---- routing ----

    void route(String method, String path, Handler handler) {
        // Literal paths (device/bind) are tried before patterns with placeholders (device/{id}).
        String regex = "/" + path.replaceAll("\\{[^/]+\\}", "([^/]+)");
        Route added = new Route(method, Pattern.compile(regex), handler);
        if (path.contains("{")) {
            routes.add(added);
        } else {
            int at = 0;
            while (at < routes.size() && !routes.get(at).pattern.pattern().contains("(")) {
                at++;
            }
            routes.add(at, added);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            while (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            path = path.replaceAll("/{2,}", "/");
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            if (exchange.getRequestMethod().equals("GET") && path.startsWith("/files/")) {
                appService.serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher matcher = route.pattern.matcher(path);
                if (!matcher.matches()) {
                    continue;
                }
                pathKnown = true;
                if (!route.method.equals(exchange.getRequestMethod())) {
                    continue;
                }
                List<String> params = new ArrayList<>();
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    params.add(URLDecoder.decode(matcher.group(i), StandardCharsets.UTF_8));
                }
                Request request = new Request(this, exchange, params, body);
                String answer;
                synchronized (store) {
                    try {
                        devices.runDueTimers();
                        answer = envelope(SUCCESS, "操作成功", route.handler.handle(request));
                    } catch (ApiError error) {
                        answer = envelope(error.code, error.getMessage(), null);
                    }
                }
                log(exchange.getRequestMethod() + " " + path + " -> " + answer);
                send(exchange, 200, "application/json;charset=UTF-8", answer.getBytes(StandardCharsets.UTF_8));
                return;
            }
            String answer = pathKnown ? envelope("A0405", "不支持的请求方法", null) : envelope("A0404", "接口不存在", null);
            log(exchange.getRequestMethod() + " " + path + " -> " + answer);
            send(exchange, pathKnown ? 405 : 404, "application/json;charset=UTF-8", answer.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log("error: " + e);
            send(exchange, 500, "application/json;charset=UTF-8",
                    envelope("B0001", "系统执行出错", null).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private String envelope(String code, String message, Object result) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        out.put("message", message);
        out.put("result", result);
        return gson.toJson(out);
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        }
    }

    void log(String line) {
        System.out.println("[stand-in server] " + line);
    }

    /** An ordered map from key/value pairs. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            out.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return out;
    }

    static ApiError error(String code, String message) {
        return new ApiError(code, message);
    }

    static ApiError notFound(String what) {
        return new ApiError("A0404", what + "不存在");
    }
}
