// Stand-in for the app's backend: file upload (multipart) kept and served back by URL, feedback,
// the latest app version with its package served by the server, and the iFLYOS token.
package standin.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static standin.server.StandInServer.error;
import static standin.server.StandInServer.map;

final class AppService {

    /** A 1x1 solid-colour PNG: the picture of seeded products and appliance types. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPwmvAIAALkAb2JlVB1AAAAAElFTkSuQmCC");

    private final StandInServer server;
    private final Store store;

    AppService(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        store.appVersion = new Store.AppVersion();
        store.appVersion.version = "1.0.1";
        store.appVersion.content = "1. 修复已知问题\n2. 提升遥控响应速度";
        store.appVersion.coerce = false;
        store.appVersion.fileKey = keyOf(addSeedFile("app-1.0.1.apk", "application/vnd.android.package-archive",
                "stand-in application package 1.0.1\n".getBytes(StandardCharsets.UTF_8)));
        server.route("POST", "serve-user/app-api/v1/upload", this::upload);
        server.route("POST", "serve-user/app-api/v1/security-code/feedback", this::feedback);
        server.route("GET", "basic/appVersion/latest", r -> latestVersion());
        server.route("GET", "serve-connect/app-api/v1/iflyos/getToken", this::iflyosToken);
    }

    /** Keeps a file and answers the URL it is served at. */
    String addSeedFile(String name, String contentType, byte[] data) {
        Store.StoredFile file = new Store.StoredFile();
        file.name = name;
        file.contentType = contentType;
        file.data = data;
        String key = store.nextId() + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
        store.files.put(key, file);
        return server.baseUrl() + "files/" + key;
    }

    private String keyOf(String url) {
        return url.substring((server.baseUrl() + "files/").length());
    }

    void serveFile(HttpExchange exchange, String key) throws IOException {
        Store.StoredFile file;
        synchronized (store) {
            file = store.files.get(key);
            if (file == null) {
                file = store.files.get(URLEncoder.encode(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        StandardCharsets.UTF_8).replace("+", "%20"));
            }
        }
        if (file == null) {
            StandInServer.send(exchange, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            StandInServer.send(exchange, 200, file.contentType, file.data);
        }
    }

    private Object upload(Request request) throws StandInServer.ApiError {
        request.user();
        List<String> urls = new ArrayList<>();
        for (Request.Part part : request.parts()) {
            if (part.fileName == null) {
                continue;
            }
            String name = part.fileName.replaceAll("[/\\\\]", "_");
            String type = part.contentType == null ? "application/octet-stream" : part.contentType;
            urls.add(addSeedFile(name.isEmpty() ? "file" : name, type, part.data));
        }
        if (urls.isEmpty()) {
            throw error("A0400", "没有上传的文件");
        }
        return urls;
    }

    private Object feedback(Request request) throws StandInServer.ApiError {
        Store.Feedback feedback = new Store.Feedback();
        feedback.userId = request.user().id;
        feedback.content = request.requiredString("content");
        feedback.pics = request.string("pics");
        feedback.id = store.nextId();
        feedback.gmtCreate = Store.now();
        store.feedbacks.add(feedback);
        return null;
    }

    private Object latestVersion() {
        Store.AppVersion version = store.appVersion;
        return map("androidUrl", server.baseUrl() + "files/" + version.fileKey,
                "version", map("version", version.version, "content", version.content, "coerce", version.coerce));
    }

    private Object iflyosToken(Request request) throws StandInServer.ApiError {
        Store.User user = request.user();
        store.iflyosTokens.values().removeIf(id -> id == user.id);
        String token = store.randomToken();
        store.iflyosTokens.put(token, user.id);
        return map("accessToken", token, "expiresIn", 7200);
    }
}
