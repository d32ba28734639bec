/*
 * Checks which tabs the home screen's service grid offers for a given session and what each tab or
 * quick button starts. Sessions are written with TestApp.sessionOf before launch. Taps go through
 * the grid's item click, with the position looked up by title, and started intents are taken from
 * the activity's shadow queue.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.appeasysmart.R;
import com.appeasysmart.activity.OperatorsActivity;
import com.appeasysmart.activity.ScanPayActivity;
import com.appeasysmart.usingupi.activity.UsingMobRobUPIActivity;
import config.AppConstants;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServiceGridTest {

    /**
     * Looks the title up on each call, so the test does not rely on fixed positions; a title not
     * in the grid gives position -1. Returns and removes the next started intent, or null when the
     * tap started nothing.
     */
    private static Intent tap(HomeFragment home, String title) {
        home.tabGridView.performItemClick(null, TestApp.titles(home.tabGridView).indexOf(title), 0);
        return shadowOf(home.getActivity()).getNextStartedActivity();
    }

    @Test
    public void dealerWithServicesGetsTheirTabsAndEachOpensItsScreen() throws Exception {
        // Compared with the seven fixed tabs, this session adds Add Users, Easy All, Electricity
        // and Using UPI, giving 11. The Retailer session below also has upi set to true, but with
        // provider mrobo, and gets no Using UPI tab.
        TestApp.sessionOf("role", "Dealer", "easy_all", "true", "electricity", "true", "upi", "true",
                "upi_provider", "native", "support_text", "Need help");
        HomeFragment home = TestApp.launch();

        assertEquals(Arrays.asList("Add Users", "Easy All", "Electricity", "Talk to us", "Videos", "Account",
                "Commission", "Scan & Pay", "Services", "Refresh", "Using UPI"), TestApp.titles(home.tabGridView));

        Intent bill = tap(home, "Electricity");
        assertEquals(OperatorsActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals("Electricity Bill", bill.getStringExtra(AppConstants.EXTRA_TITLE));
        assertEquals(AppConstants.TYPE_ELECTRICITY, bill.getStringExtra(AppConstants.EXTRA_TYPE));
        // Building the operators activity from the same intent checks that it takes its title from
        // the EXTRA_TITLE extra.
        assertEquals("Electricity Bill", Robolectric.buildActivity(OperatorsActivity.class, bill).setup().get().getTitle());

        // The support tab sends the session's support_text as the text parameter of its link.
        assertEquals("https://api.whatsapp.com/send?text=Need help", tap(home, "Talk to us").getDataString());
        assertEquals(ScanPayActivity.class.getName(), tap(home, "Scan & Pay").getComponent().getClassName());
    }

    @Test
    public void plainSessionGetsOnlyTheFixedTabsAndDisabledQuickButtonsShowComingSoon() throws Exception {
        // With role Retailer and the mrobo UPI provider, the session gets only the seven fixed
        // tabs, and the add-money button opens the mrobo UPI screen instead.
        TestApp.sessionOf("role", "Retailer", "upi", "true", "upi_provider", "mrobo");
        HomeFragment home = TestApp.launch();

        assertEquals(Arrays.asList("Talk to us", "Videos", "Account", "Commission", "Scan & Pay", "Services",
                "Refresh"), TestApp.titles(home.tabGridView));

        // The mobile quick button only toasts here, so no activity may be queued.
        home.rootView.findViewById(R.id.mobile).performClick();
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home.getActivity()).getNextStartedActivity());

        home.rootView.findViewById(R.id.addmoney).performClick();
        assertEquals(UsingMobRobUPIActivity.class.getName(),
                shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
