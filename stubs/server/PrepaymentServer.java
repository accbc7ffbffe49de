/*
 * Every request goes to one handler, which merges query and form parameters (a body value wins on
 * a duplicate key) and picks the answer by path. An unknown path, or any exception while
 * answering, gives 404 with an empty body; otherwise the answer is 200 with a JSON object whose
 * success is "1" or "0". Failures carry an errorCode: 1001 for an account already taken, 1002 for
 * an unknown account or wrong password, and 1003 for an empty account or password. Accounts are
 * kept only in memory and are lost when the server stops. Login takes Base64 AES/ECB text that
 * must decrypt to JSON with LoginName and PassWord, and answers with a new random token.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the prepayment management server (not available here): a small HTTP server on
 * 127.0.0.1 with the endpoints the app calls. Users registered through it can log in. The licence
 * endpoints always report that no time is left and refuse every unlock secret.
 * Settings: -Dserver.port (default 8086), -Dserver.aesKey (the key the app encrypts the login with).
 */
public class PrepaymentServer {
    private static final String BASE = "/basic/prepayment";
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final String aesKey = System.getProperty("server.aesKey", "norralin-iotems!");
    private HttpServer http;

    public static void main(String[] args) throws IOException {
        PrepaymentServer server = new PrepaymentServer();
        server.start(Integer.getInteger("server.port", 8086));
        System.out.println("Prepayment server stand-in on http://127.0.0.1:" + server.port());
    }

    /** Starts listening on 127.0.0.1; port 0 takes a free one. */
    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            answer = answer(exchange.getRequestURI().getPath(), params);
        } catch (Exception e) {
            answer = null;
        }
        byte[] body = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String path, Map<String, String> params) throws Exception {
        switch (path) {
            case BASE + "/auth_user/get_web_name":
                return success("预付费管理平台");
            case BASE + "/user/verify":
                return passwords.containsKey(params.getOrDefault("account", "")) ? failure("1001") : success(null);
            case BASE + "/user/register":
                return register(params);
            case BASE + "/auth_user/login":
                return login(params.get("params"));
            case BASE + "/system/sysLockTime":
                JsonObject lock = success(null);
                lock.addProperty("data", 0);
                return lock;
            case BASE + "/system/getSysVerifyCode":
                return success(String.format("%06d", random.nextInt(1_000_000)));
            case BASE + "/system/sysUnLock":
                JsonObject refused = new JsonObject();
                refused.addProperty("success", "0");
                refused.addProperty("errorMsg", "解锁密钥无效 / The unlock secret is not valid");
                return refused;
            default:
                return null;
        }
    }

    private synchronized JsonObject register(Map<String, String> params) {
        String account = params.getOrDefault("account", "");
        String password = params.getOrDefault("password", "");
        if (account.isEmpty() || password.isEmpty()) {
            return failure("1003");
        }
        if (passwords.putIfAbsent(account, password) != null) {
            return failure("1001");
        }
        return success(null);
    }

    private JsonObject login(String encrypted) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
        String json = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        JsonObject login = new Gson().fromJson(json, JsonObject.class);
        String name = login.get("LoginName").getAsString();
        if (!login.get("PassWord").getAsString().equals(passwords.get(name))) {
            return failure("1002");
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", UUID.randomUUID().toString());
        data.addProperty("LoginName", name);
        JsonObject answer = success(null);
        answer.add("data", data);
        return answer;
    }

    private static JsonObject success(String data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", "1");
        if (data != null) {
            answer.addProperty("data", data);
        }
        return answer;
    }

    private static JsonObject failure(String errorCode) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", "0");
        answer.addProperty("errorCode", errorCode);
        return answer;
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
