/*
 * Drives the home screen's dashboard refresh, login outcomes, wallet move and balance fetch
 * against the local HTTP backend that TestApp starts. Each test checks what lands on screen, in
 * the session preferences and in started activities. A test first writes login details with
 * TestApp.signIn and then launches the home fragment. It then calls one refresh, dialog or fetch
 * method and waits with a TestApp helper until the main looper has handled the answer. The login
 * name picks the case, because each user in the backend's data answers differently.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import com.appeasysmart.R;
import com.appeasysmart.activity.LoginActivity;
import com.appeasysmart.activity.OTPActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Passes an empty user id, as a session that has not logged in yet would have it. The refresh
     * is only started here, so callers wait for its outcome with TestApp.await, awaitStarted or
     * awaitMessage.
     */
    private static HomeFragment refreshAs(String loginName, String password) throws Exception {
        TestApp.signIn(loginName, password, "");
        HomeFragment home = TestApp.launch();
        home.refreshDashboard();
        return home;
    }

    /**
     * Reads the session preferences file directly, with an empty string for a missing key, so
     * assertions see what was saved rather than what the screen shows.
     */
    private static String saved(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_session", Context.MODE_PRIVATE).getString(key, "");
    }

    @Test
    public void refreshTabWithRightCredentialsRedrawsFromTheBackendsSession() throws Exception {
        TestApp.signIn("9800000001", "ravi@123", "");
        HomeFragment home = TestApp.launch();

        // Index 6 matches the Refresh tab in the seven-tab list that ServiceGridTest expects for a
        // session without service flags.
        home.tabGridView.performItemClick(null, 6, 1008);
        // Checked before any looper idling: the progress dialog is up as soon as the click
        // returns, and the answer is handled later.
        assertTrue(home.progressDialog.isShowing());
        // Waiting on the provider text ensures the answer was parsed and the card redrawn, which
        // the assertions below depend on.
        TestApp.await(() -> home.providerText.getText().toString().equals("Airtel"));
        assertFalse(home.progressDialog.isShowing());
        assertEquals("Diwali offer: 2% extra cashback on DTH recharges", home.marqueeText.getText().toString());
        assertEquals("9812345678", home.mobileText.getText().toString());
        assertEquals("Tue 15 December 2026 06:30 PM", home.timeText.getText().toString());
        // signIn stored an empty id, so this id can only have come from the login answer.
        assertEquals("R1001", home.userSession.getUserId());
        // Twelve tabs against seven for a session without service flags shows that the grid was
        // rebuilt from the session fields the login answer brought.
        assertEquals(12, home.tabGridView.getAdapter().getCount());
    }

    @Test
    public void refusedLoginsOpenTheirScreens() throws Exception {
        // Each refused login ends in a started activity: a wrong password leads back to the login
        // screen, and an OTP answer leads to the OTP screen.
        assertEquals(LoginActivity.class.getName(),
                TestApp.awaitStarted(refreshAs("9800000001", "wrong")).getComponent().getClassName());
        assertEquals(OTPActivity.class.getName(),
                TestApp.awaitStarted(refreshAs("9800000003", "otp@123")).getComponent().getClassName());

        // A signed-out answer opens the login screen, clears the stored login name and toasts the
        // reason.
        HomeFragment home = refreshAs("9800000004", "out@123");
        assertEquals(LoginActivity.class.getName(), TestApp.awaitStarted(home).getComponent().getClassName());
        assertEquals("", home.userSession.getLoginName());
        assertEquals("You have been signed out on this device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callAnswersShowTheirMessageAndOtherTypesTheServerError() throws Exception {
        refreshAs("9800000005", "call@123");
        ShadowAlertDialog call = TestApp.awaitMessage();
        assertEquals("CALL", call.getTitle().toString());
        assertEquals("Your account is on hold: please call support", call.getMessage().toString());
        // awaitMessage looks only at the latest dialog. If this one stayed showing, the next wait
        // could end on it at once, before the second refresh had answered.
        ShadowDialog.getLatestDialog().dismiss();

        // An answer status that the screen does not handle shows a fixed generic message instead
        // of the server's text.
        refreshAs("9800000006", "down@123");
        assertEquals("Something went wrong on the server. Please try again later.",
                TestApp.awaitMessage().getMessage().toString());
    }

    @Test
    public void moveWalletMovesWhatTheLoanWalletHoldsAndNoMore() throws Exception {
        // The user id is given up front because the backend answers "Unknown user" to any request
        // whose user_id it does not know.
        TestApp.signIn("9800000002", "sita@123", "R1002");
        HomeFragment home = TestApp.launch();

        home.showMoveWalletDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With the amount field empty, submitting shows the inline error and sends nothing, so no
        // progress dialog appears.
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.erroramt).getVisibility());
        assertFalse(home.progressDialog.isShowing());

        ((EditText) dialog.findViewById(R.id.amt)).setText("100");
        // Worked case: moving 100 leaves 200.00 in the loan wallet and 110.00 in main. Since the
        // backend subtracts and adds the same amount, this user held 300.00 and 10.00 before the
        // move.
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("Success", TestApp.awaitMessage().getTitle().toString());
        // The success dialog alone does not prove the balances were stored, so the test also waits
        // for the saved loan value.
        TestApp.await(() -> saved("loan").equals("200.00"));
        assertEquals("110.00", saved("main"));

        home.showMoveWalletDialog();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.amt)).setText("500");
        dialog.findViewById(R.id.btn_submit).performClick();
        // After the first move, 500 is more than the 200.00 left. The backend refuses it, and its
        // message is shown unchanged.
        assertEquals("Only 200.00 in the loan wallet", TestApp.awaitMessage().getMessage().toString());
    }

    @Test
    public void fetchBalanceSavesTheBalancesAndRefreshes() throws Exception {
        TestApp.signIn("9800000001", "ravi@123", "R1001");
        HomeFragment home = TestApp.launch();

        // One fetch both stores the balances in the session and redraws the dashboard, and the
        // provider text shows the redraw.
        home.fetchBalance();
        TestApp.await(() -> home.providerText.getText().toString().equals("Airtel"));
        assertFalse(home.progressDialog.isShowing());
        assertFalse(saved("loan").isEmpty());
    }

    @Test
    public void withoutAConnectionTheNetworkDialogShows() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network fails the connectivity check, so the fetch shows the
        // no-internet dialog and leaves no progress dialog showing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeFragment home = TestApp.launch();

        home.fetchBalance();
        assertEquals("No internet connection. Please check your network and try again.",
                TestApp.awaitMessage().getMessage().toString());
        assertFalse(home.progressDialog.isShowing());
    }
}
