// Stand-in for the voice speaker's access-point set-up port: a TCP server on 127.0.0.1 at the port
// of the setting "iflyos.ap.port" (System property; the same setting ApConfigNetService connects
// to). It reads one JSON text per line, checks it and answers with one JSON line:
// {"timestamp":ms} -> {"code":0,"message":"timestamp received"};
// {"ssid","bssid"?,"password"?,"auth_code"} -> {"code":0,"message":"config received"} when ssid and
// auth_code are set (and, with a cloud stand-in, the auth code was issued by it, which then marks
// it confirmed), otherwise {"code":1|2,"message":...}. Everything it received is kept.
package standin.speaker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.iflyhome.IFlyHomeCloud;

public class StandInSpeaker {

    public static final String PORT_SETTING = "iflyos.ap.port";
    private static final int DEFAULT_PORT = 9000;

    private final IFlyHomeCloud cloud;
    private final List<JsonObject> receivedMessages = new CopyOnWriteArrayList<>();
    private final List<JsonObject> acceptedConfigs = new CopyOnWriteArrayList<>();
    private ServerSocket serverSocket;

    /**
     * cloud may be null; then the auth code is only checked for being present.
     */
    public StandInSpeaker(IFlyHomeCloud cloud) {
        this.cloud = cloud;
    }

    public void start() throws IOException {
        serverSocket = new ServerSocket(Integer.getInteger(PORT_SETTING, DEFAULT_PORT), 5, InetAddress.getLoopbackAddress());
        Thread acceptThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!serverSocket.isClosed()) {
                    try {
                        final Socket client = serverSocket.accept();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                serve(client);
                            }
                        }, "standin-speaker-client").start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }
        }, "standin-speaker");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public void stop() throws IOException {
        serverSocket.close();
    }

    public List<JsonObject> getReceivedMessages() {
        return receivedMessages;
    }

    /**
     * The Wi-Fi configs that passed the checks, in the order received.
     */
    public List<JsonObject> getAcceptedConfigs() {
        return acceptedConfigs;
    }

    private void serve(Socket client) {
        try (Socket socket = client) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            OutputStream out = socket.getOutputStream();
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                JsonObject answer = answer(line);
                out.write((answer.toString() + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException ignored) {
            // The phone closed the connection.
        }
    }

    private JsonObject answer(String line) {
        JsonObject message;
        try {
            JsonElement element = JsonParser.parseString(line);
            if (!element.isJsonObject()) {
                return reply(1, "not a JSON object");
            }
            message = element.getAsJsonObject();
        } catch (JsonSyntaxException e) {
            return reply(1, "not JSON");
        }
        receivedMessages.add(message);
        if (message.has("timestamp")) {
            return reply(0, "timestamp received");
        }
        String ssid = text(message, "ssid");
        String authCode = text(message, "auth_code");
        if (ssid.isEmpty()) {
            return reply(1, "ssid is empty");
        }
        if (authCode.isEmpty()) {
            return reply(1, "auth_code is empty");
        }
        if (cloud != null && !cloud.confirm(authCode, ssid)) {
            return reply(2, "auth_code is not valid");
        }
        acceptedConfigs.add(message);
        return reply(0, "config received");
    }

    private static String text(JsonObject message, String key) {
        JsonElement value = message.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject reply(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }
}
