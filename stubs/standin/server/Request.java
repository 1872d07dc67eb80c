// Stand-in for the app's backend: one parsed request (path params, query, form, JSON, multipart
// parts) and the signed-in user behind its access token.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Request {

    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] data;
    }

    private final StandInServer server;
    private final HttpExchange exchange;
    private final List<String> params;
    private final byte[] body;
    private final Map<String, String> query;
    private JsonObject json;

    Request(StandInServer server, HttpExchange exchange, List<String> params, byte[] body) {
        this.server = server;
        this.exchange = exchange;
        this.params = params;
        this.body = body;
        this.query = decodeForm(exchange.getRequestURI().getRawQuery());
    }

    /** The i-th {placeholder} of the route. */
    String path(int index) {
        return params.get(index);
    }

    int pathInt(int index) throws StandInServer.ApiError {
        return toInt(params.get(index), "路径参数");
    }

    String query(String name) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? null : value;
    }

    Integer queryInt(String name) throws StandInServer.ApiError {
        String value = query(name);
        return value == null ? null : toInt(value, name);
    }

    Map<String, String> form() {
        return decodeForm(new String(body, StandardCharsets.UTF_8));
    }

    JsonObject json() throws StandInServer.ApiError {
        if (json == null) {
            try {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                JsonElement element = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                if (!element.isJsonObject()) {
                    throw StandInServer.error("A0400", "请求体格式错误");
                }
                json = element.getAsJsonObject();
            } catch (RuntimeException e) {
                throw StandInServer.error("A0400", "请求体格式错误");
            }
        }
        return json;
    }

    /** A JSON string member, or null when absent, null or empty. */
    String string(String name) throws StandInServer.ApiError {
        JsonElement element = json().get(name);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        String value = element.isJsonPrimitive() ? element.getAsString() : element.toString();
        return value.isEmpty() ? null : value;
    }

    /** A JSON number member (a numeric string too), or null when absent. */
    Integer integer(String name) throws StandInServer.ApiError {
        String value = string(name);
        return value == null ? null : toInt(value, name);
    }

    int requiredInt(String name) throws StandInServer.ApiError {
        Integer value = integer(name);
        if (value == null) {
            throw StandInServer.error("A0400", "缺少参数 " + name);
        }
        return value;
    }

    String requiredString(String name) throws StandInServer.ApiError {
        String value = string(name);
        if (value == null || value.trim().isEmpty()) {
            throw StandInServer.error("A0400", "缺少参数 " + name);
        }
        return value.trim();
    }

    List<String> stringList(String name) throws StandInServer.ApiError {
        List<String> out = new ArrayList<>();
        JsonElement element = json().get(name);
        if (element != null && element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                if (!item.isJsonNull() && !item.getAsString().trim().isEmpty()) {
                    out.add(item.getAsString().trim());
                }
            }
        }
        return out;
    }

    /** The access token the app sent, or null. */
    String accessToken() {
        String header = exchange.getRequestHeaders().getFirst(StandInServer.AUTH_HEADER);
        if (header == null || header.trim().isEmpty()) {
            return null;
        }
        return header.trim();
    }

    Store.Session session() throws StandInServer.ApiError {
        String token = accessToken();
        Store.Session session = token == null ? null : server.store.sessions.get(token);
        if (session == null || !server.store.users.containsKey(session.userId)) {
            throw StandInServer.error("A0230", "登录已过期，请重新登录");
        }
        return session;
    }

    Store.User user() throws StandInServer.ApiError {
        return server.store.users.get(session().userId);
    }

    /** multipart/form-data parts. */
    List<Part> parts() throws StandInServer.ApiError {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            throw StandInServer.error("A0400", "需要 multipart/form-data");
        }
        String boundary = contentType.substring(at + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int position = indexOf(body, delimiter, 0);
        while (position >= 0) {
            int start = position + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            Part part = new Part();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attribute(line, "name");
                    part.fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            part.data = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            parts.add(part);
            position = next;
        }
        return parts;
    }

    private static String attribute(String header, String name) {
        for (String piece : header.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(name + "=")) {
                return piece.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static int toInt(String value, String name) throws StandInServer.ApiError {
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw StandInServer.error("A0400", "参数格式错误 " + name);
        }
    }

    private static Map<String, String> decodeForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int at = pair.indexOf('=');
            String key = URLDecoder.decode(at < 0 ? pair : pair.substring(0, at), StandardCharsets.UTF_8);
            String value = at < 0 ? "" : URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8);
            out.put(key, value);
        }
        return out;
    }
}
