/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on the JDK's
 * com.sun.net.httpserver over its own data file of users (users.properties beside it). It checks
 * login name and password and hands out the user's session, keeps the wallet balances and moves
 * amounts between them, and serves the user's banners and onboarding credentials. It reads the
 * app's form posts and answers in JSON (org.json, as the app), in the JVM of the tests and the start.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Backend {

    private final Properties users = new Properties();
    private final File folder;
    private final HttpServer server;

    /** Serves the users of dataFile on this machine at port, or at a free port when it is 0. */
    public Backend(File dataFile, int port) throws IOException {
        try (Reader in = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            users.load(in);
        }
        folder = dataFile.getParentFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/banner/")) {
            File image = new File(folder, "banners/" + new File(path).getName());
            send(exchange, image.isFile() ? 200 : 404, image.isFile() ? Files.readAllBytes(image.toPath()) : new byte[0]);
            return;
        }
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String id = form.getOrDefault("user_id", "");
        try {
            JSONObject answer;
            if (path.equals("/login")) {
                answer = login(form.getOrDefault("login_name", ""), form.getOrDefault("password", ""));
            } else if (!users.containsKey(id + ".login")) {
                answer = answer("FAILED", "Unknown user");
            } else if (path.equals("/balance")) {
                answer = answer("SUCCESS", "").put("data", fields(new JSONObject(), id, "wallet."));
            } else if (path.equals("/move")) {
                answer = move(id, form.getOrDefault("amount", ""));
            } else if (path.equals("/banners")) {
                answer = answer("SUCCESS", "").put("banners", banners(id, exchange.getRequestHeaders().getFirst("Host")));
            } else if (path.equals("/onboarding")) {
                answer = fields(new JSONObject(), id, "onboarding.");
                if (answer.length() == 0) {
                    answer.put("statuscode", "ERROR").put("status", "No onboarding details for this user");
                }
            } else {
                send(exchange, 404, new byte[0]);
                return;
            }
            send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            send(exchange, 500, e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject login(String loginName, String password) throws JSONException {
        for (String key : users.stringPropertyNames()) {
            if (key.endsWith(".login") && users.getProperty(key).equals(loginName)) {
                String id = key.substring(0, key.length() - ".login".length());
                if (!users.getProperty(id + ".password").equals(password)) {
                    break;
                }
                String status = users.getProperty(id + ".answer", "SUCCESS");
                JSONObject answer = answer(status, users.getProperty(id + ".message", ""));
                if (status.equals("SUCCESS")) {
                    JSONObject data = new JSONObject().put("user_id", id);
                    answer.put("data", fields(fields(data, id, "session."), id, "wallet."));
                }
                return answer;
            }
        }
        return answer("FAILED", "Wrong login name or password");
    }

    /** Moves the amount from the user's loan wallet to the main wallet; refuses more than there is. */
    private JSONObject move(String id, String amountText) throws JSONException {
        BigDecimal amount, loan = new BigDecimal(users.getProperty(id + ".wallet.loan"));
        try {
            amount = new BigDecimal(amountText);
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            return answer("ERROR", "Enter an amount above zero");
        }
        if (amount.compareTo(loan) > 0) {
            return answer("ERROR", "Only " + loan + " in the loan wallet");
        }
        users.setProperty(id + ".wallet.loan", loan.subtract(amount).toPlainString());
        users.setProperty(id + ".wallet.main", new BigDecimal(users.getProperty(id + ".wallet.main")).add(amount).toPlainString());
        return answer("SUCCESS", "Moved " + amount + " to the main wallet");
    }

    private JSONArray banners(String id, String host) {
        JSONArray banners = new JSONArray();
        for (String name : users.getProperty(id + ".banners", "").split(",")) {
            if (!name.isEmpty()) {
                banners.put("http://" + host + "/banner/" + name);
            }
        }
        return banners;
    }

    /** Puts in "into" the user's fields under the prefix ("<id>.<prefix><name>"), by name. */
    private JSONObject fields(JSONObject into, String id, String prefix) throws JSONException {
        for (String key : users.stringPropertyNames()) {
            if (key.startsWith(id + "." + prefix)) {
                into.put(key.substring(id.length() + 1 + prefix.length()), users.getProperty(key));
            }
        }
        return into;
    }

    private static JSONObject answer(String status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
