/*
 * Two Robolectric tests call HomeFragment.onResponse with the "log" tag after a sign-in and check
 * what follows. For the first user, an EkoPayActivity intent must start with ten string extras of
 * set values, and handing its cancelled result back must end with providerText reading "Airtel".
 * For the second user, a toast with the KYC message must appear and no activity may start.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import in.co.eko.ekopay.EkoPayActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void onboardedUserOpensThePaymentSdkWithTheBackendsCredentialsAndItsResultRefreshes() throws Exception {
        TestApp.signIn("9800000001", "ravi@123", "R1001");
        HomeFragment home = TestApp.launch();

        // Only the third argument is given and the other three are null, so this test passes only
        // if handling "log" does not need them.
        home.onResponse(null, null, "log", null);
        Intent sdk = TestApp.awaitStarted(home);
        assertEquals(EkoPayActivity.class.getName(), sdk.getComponent().getClassName());
        String[][] expected = {{"environment", "uat"}, {"product", "aeps"}, {"secret_key_timestamp", "1765900000000"},
                {"secret_key", "c2FlejL6NQLtCNHo"}, {"developer_key", "dev-key-r1001"}, {"initiator_id", "9800000001"},
                {"callback_url", "http://localhost/callback"}, {"user_code", "20810001"},
                {"initiator_logo_url", "http://localhost/logo.png"}, {"partner_name", "AppEasySmart"}};
        for (String[] field : expected) {
            // The extra's name is the failure message, so a failing run names the field that
            // differs.
            assertEquals(field[0], field[1], sdk.getStringExtra(field[0]));
        }

        // Building and setting up the SDK screen from the same intent runs its onCreate, which
        // sets the result that the next line checks.
        Activity sdkScreen = Robolectric.buildActivity(EkoPayActivity.class, sdk).setup().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sdkScreen).getResultCode());
        // The result is delivered as the reply to the sdk intent, so the fragment's result
        // handling gets the cancelled code and the screen's own result intent.
        shadowOf(home.getActivity()).receiveResult(sdk, Activity.RESULT_CANCELED, shadowOf(sdkScreen).getResultIntent());
        TestApp.await(() -> home.providerText.getText().toString().equals("Airtel"));
    }

    @Test
    public void userWhoseOnboardingIsNotDoneGetsItsStatusAndNoSdk() throws Exception {
        TestApp.signIn("9800000002", "sita@123", "R1002");
        HomeFragment home = TestApp.launch();

        home.onResponse(null, null, "log", null);
        TestApp.await(() -> "KYC pending: upload your PAN card".equals(ShadowToast.getTextOfLatestToast()));
        // A null here shows that no activity at all was started for this user, not just no SDK
        // screen.
        assertNull(shadowOf(home.getActivity()).getNextStartedActivity());
    }
}
