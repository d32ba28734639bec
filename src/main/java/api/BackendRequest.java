/*
 * Base of the backend calls. post() form-encodes the parameters, sends them on a new thread and
 * hands the body back to the main thread, where a subclass's Answer reads the JSON. Network
 * failures and unreadable or rejected JSON both end in fail(), which subclasses may override to
 * report under their own type. Every reply is dropped while no home listener is set.
 */
package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;

import config.AppConstants;
import org.json.JSONException;
import org.json.JSONObject;
import prefs.UserSession;

/** Posts form parameters to the app's backend off the main thread; its JSON answer is handled on the main thread. */
abstract class BackendRequest {

    /**
     * Reads a parsed answer on the main thread; a JSONException it throws, such as getString on a
     * missing key, is reported through fail().
     */
    interface Answer {
        void handle(JSONObject answer) throws JSONException;
    }

    final UserSession session;

    BackendRequest(Context context) {
        session = new UserSession(context);
    }

    final void post(final String url, final Map<String, String> params, final Answer answer) {
        // Made on the calling thread but bound to the main looper, so replies land on the main
        // thread whichever thread calls post().
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // send blocks until the whole body is read or a 15 s timeout passes, so it must
                // stay off the main thread.
                final String body = send(url, params);
                reply(main, () -> {
                    try {
                        answer.handle(new JSONObject(body));
                    } catch (JSONException e) {
                        fail(e.getMessage());
                    }
                });
            } catch (IOException e) {
                // Covers unreachable hosts, timeouts and the HTTP error statuses that
                // HttpURLConnection raises as IOException; toString keeps the exception's class
                // name in the message.
                reply(main, () -> fail(e.toString()));
            }
        }).start();
    }

    /** Runs the reply on the main thread while a home screen is there to take it. */
    private static void reply(Handler main, Runnable reply) {
        main.post(() -> {
            // Checked when the reply runs, not when the request started.
            if (AppConstants.homeListener != null) {
                reply.run();
            }
        });
    }

    /** A backend that can't be reached, or an answer that can't be read. */
    void fail(String message) {
        AppConstants.homeListener.onAction("ERROR", message);
    }

    private static String send(String url, Map<String, String> params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Keys and values are URL-encoded and pairs joined by '&' with none before the first;
            // for example, amount "5 0" becomes amount=5+0.
            form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        // Sending a body makes HttpURLConnection issue the request as POST.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // \A matches only at the start of input, so next() returns the whole body as one
            // token.
            return scanner.useDelimiter("\\A").next();
        } finally {
            connection.disconnect();
        }
    }
}
