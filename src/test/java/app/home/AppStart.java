/*
 * Runs the home screen end to end under Robolectric and prints it rather than asserting anything.
 * It signs in, launches a HomeFragment, clicks the grid tab whose item id is 1008, then waits for
 * the progress dialog to close. If that opened an activity or showed another dialog, it prints
 * which and stops. Otherwise it launches a second home screen and prints its notice, targets, last
 * recharge, banner URLs and service titles.
 */
package app.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;

import banners.Banner;
import banners.UrlBanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start (README), not a test: starts the backend stand-in, puts the login name and password
 * given as -Dlogin and -Dpassword in the session, launches the launcher under Robolectric, its host
 * here, and prints what the home screen shows. The user's Refresh signs in; the app's next start
 * shows the saved session.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Falls back to fixed sign-in values when the login or password property is not set.
        TestApp.signIn(System.getProperty("login", "9800000001"), System.getProperty("password", "ravi@123"), "");
        HomeFragment home = TestApp.launch();
        ListAdapter tabs = home.tabGridView.getAdapter();
        for (int i = 0; i < tabs.getCount(); i++) {
            // Matches by item id, which TabGridAdapter takes from TabItem, so the click finds the
            // tab wherever it sits in the grid.
            if (tabs.getItemId(i) == 1008) {
                home.tabGridView.performItemClick(null, i, 1008);
            }
        }
        TestApp.await(() -> !home.progressDialog.isShowing());
        Intent opened = shadowOf(home.getActivity()).getNextStartedActivity();
        // Only when neither a started activity nor a newer dialog follows does the run go on to
        // the second launch.
        if (opened != null || ShadowDialog.getLatestDialog() != home.progressDialog) {
            System.out.println(opened != null ? "Refresh opened " + opened.getComponent().getShortClassName()
                    : "Refresh showed: " + ((ShadowAlertDialog) shadowOf(ShadowDialog.getLatestDialog())).getMessage());
            return;
        }

        // The second launch reads the session the first one's answer saved, which is what the
        // printout shows.
        HomeFragment next = TestApp.launch();
        TestApp.await(() -> next.bannerSlider.getChildCount() > 0);
        StringBuilder screen = new StringBuilder("Notice: ").append(next.marqueeText.getText())
                .append("\nSale target: ").append(next.saleTargetText.getText())
                .append("  Remaining target: ").append(next.remainingTargetText.getText())
                .append("\nLast recharge: ").append(next.providerText.getText()).append(' ').append(next.mobileText.getText())
                .append(' ').append(next.amountText.getText()).append(' ').append(next.timeText.getText())
                .append(' ').append(next.statusText.getText()).append("\nBanners:");
        for (int i = 0; i < next.bannerSlider.getChildCount(); i++) {
            // The slider keeps each Banner as its child's tag, which is how the URLs are recovered
            // here; any other banner prints as logo.
            Banner banner = (Banner) next.bannerSlider.getChildAt(i).getTag();
            screen.append(' ').append(banner instanceof UrlBanner ? ((UrlBanner) banner).getImageUrl() : "logo");
        }
        screen.append("\nServices: ").append(String.join(" | ", TestApp.titles(next.tabGridView)));
        System.out.println(screen);
    }
}
