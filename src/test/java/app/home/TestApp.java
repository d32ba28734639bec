/*
 * Shared helpers that write the session, start the app and wait on Robolectric's main looper for
 * the tests in this package. Tests write session fields or login details first and then call
 * launch. launch starts the HTTP backend on a free port once per JVM and sets its URL in the
 * backend.url system property before MainActivity is built. After any call that goes to the
 * backend, tests use await, awaitStarted or awaitMessage, which idle the looper in a loop until
 * the answer has been handled.
 */
package app.home;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.Backend;
import com.appeasysmart.R;
import com.appeasysmart.activity.MainActivity;
import dialog.MessageDialog;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import prefs.UserSession;

/** Starts the backend stand-in once a run, points the app at it, and drives the app from its launcher. */
final class TestApp {

    /**
     * Created on the first launch and kept for the whole JVM, so wallet moves and other in-memory
     * edits carry over to later tests in the same run.
     */
    private static Backend backend;

    private TestApp() {
    }

    static UserSession session() {
        // Builds a new UserSession over the Robolectric application on each call; no instance is
        // kept here.
        return new UserSession(RuntimeEnvironment.getApplication());
    }

    /** Puts login details in the session, as the login screen leaves them. */
    static void signIn(String loginName, String password, String userId) {
        session().setLoginDetails(loginName, password, userId);
    }

    /** Puts the fields given as name, value, name, value... in the session. */
    static void sessionOf(String... fields) throws JSONException {
        // Fields must come in pairs, because an odd count reads past the end at fields[i + 1] and
        // throws. Every value goes in as a string, such as "true" or "5000".
        JSONObject data = new JSONObject();
        for (int i = 0; i < fields.length; i += 2) {
            data.put(fields[i], fields[i + 1]);
        }
        session().save(data);
    }

    /**
     * Synchronized so that two callers cannot both find backend null and start two servers.
     */
    static synchronized HomeFragment launch() throws IOException {
        if (backend == null) {
            // Port 0 lets the system pick a free port. The data file path is resolved against the
            // test run's working directory.
            backend = new Backend(new File("stubs/backend/users.properties"), 0);
            // Set before MainActivity is built, so the property is in place for any request the
            // activity sends while starting.
            System.setProperty("backend.url", backend.url());
        }
        FragmentActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The cast expects MainActivity's layout to hold a HomeFragment under R.id.home. A missing
        // fragment gives null, and another fragment type throws ClassCastException.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home);
    }

    /** The titles that the service grid shows. */
    static List<String> titles(GridView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Builds each cell from the adapter without a recycled view and reads it as a
            // TextView. The trim drops any spaces around a title.
            titles.add(((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString().trim());
        }
        return titles;
    }

    /** Waits for the home screen's activity to start another; returns its intent. */
    static Intent awaitStarted(HomeFragment home) throws InterruptedException {
        // Peeking leaves the intent queued, so the following get returns that same intent and
        // removes it.
        await(() -> shadowOf(home.getActivity()).peekNextStartedActivity() != null);
        return shadowOf(home.getActivity()).getNextStartedActivity();
    }

    /** Waits for a message dialog to show. */
    static ShadowAlertDialog awaitMessage() throws InterruptedException {
        // Requires both the MessageDialog type and isShowing, so a dismissed dialog or a dialog of
        // another type does not end the wait.
        await(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog && ShadowDialog.getLatestDialog().isShowing());
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog());
    }

    /** Runs the main thread's tasks until the condition holds; fails after about ten seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Each round first runs what background work, such as the handling of the backend's reply,
        // has posted to the main looper, then tests the condition. The sleep gives that work time
        // to post more.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }
}
