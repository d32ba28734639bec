/*
 * Checks how the home screen fills its notice, targets and last-recharge card from fields already
 * in the session, with no backend answer involved. Each test writes the fields with
 * TestApp.sessionOf before launch, because the screen reads them while the activity is set up.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;

import com.appeasysmart.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void launcherShowsTheSessionsNoticeTargetsAndLastRecharge() throws Exception {
        // A last_time in year-month-day form with a T is reformatted for display, the amount gets
        // the rupee sign in front, and a FAILED status turns the status text red.
        TestApp.sessionOf("notice", "Holiday offer", "sale_target", "5000", "remaining_target", "1200",
                "last_provider", "Airtel", "last_mobile", "9812345678", "last_amount", "199",
                "last_time", "2026-12-15T18:30:00", "last_status", "FAILED");
        HomeFragment home = TestApp.launch();

        assertEquals("Holiday offer", home.marqueeText.getText().toString());
        assertEquals("5000", home.saleTargetText.getText().toString());
        assertEquals("1200", home.remainingTargetText.getText().toString());
        assertEquals("Airtel", home.providerText.getText().toString());
        assertEquals("9812345678", home.mobileText.getText().toString());
        assertEquals("\u20B9199", home.amountText.getText().toString());
        assertEquals("Tue 15 December 2026 06:30 PM", home.timeText.getText().toString());
        assertEquals(Color.RED, home.statusText.getCurrentTextColor());
    }

    @Test
    public void emptyNoticeHidesTheNoticeRowAndOtherStatusesShowGreen() throws Exception {
        // The literal string "null" as last_time gives an empty time text. SUCCESS shows in the
        // green given by the hex colour, and an empty notice hides the whole notice row.
        TestApp.sessionOf("notice", "", "last_time", "null", "last_status", "SUCCESS");
        HomeFragment home = TestApp.launch();

        assertEquals(View.GONE, home.rootView.findViewById(R.id.notice).getVisibility());
        assertEquals("", home.timeText.getText().toString());
        assertEquals(Color.parseColor("#259b24"), home.statusText.getCurrentTextColor());
    }

    @Test
    public void lastTimeInAnotherFormIsShownAsStoredAndTheButtonsStillWork() throws Exception {
        // A last_time in another form is shown exactly as stored rather than breaking set-up, and
        // the quick buttons still get their listeners.
        TestApp.sessionOf("last_time", "15-12-2026 18:30", "last_status", "FAILED");
        HomeFragment home = TestApp.launch();

        assertEquals("15-12-2026 18:30", home.timeText.getText().toString());
        assertEquals("FAILED", home.statusText.getText().toString());
        for (int id : new int[] {R.id.mobile, R.id.addmoney, R.id.dth}) {
            assertTrue(home.rootView.findViewById(id).hasOnClickListeners());
        }
    }
}
