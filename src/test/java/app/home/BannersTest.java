/*
 * Checks that the home slider shows the backend's banners for one user, in order and with the
 * first image loaded, and a single logo drawable for another user. It reads each Banner back from
 * its child's tag. It waits with TestApp.await because both the banner request and the image
 * download finish on other threads.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import banners.UrlBanner;
import com.appeasysmart.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannersTest {

    @Test
    public void sliderShowsTheBackendsBannersOrElseTheLogo() throws Exception {
        TestApp.signIn("9800000001", "ravi@123", "R1001");
        HomeFragment home = TestApp.launch();

        TestApp.await(() -> home.bannerSlider.getChildCount() == 2);
        String banners = System.getProperty("backend.url") + "banner/";
        // The expected URL keeps the space as %20, which holds because UrlBanner stores the string
        // exactly as the backend sent it.
        assertEquals(banners + "Summer%20Offer.png", ((UrlBanner) home.bannerSlider.getChildAt(0).getTag()).getImageUrl());
        assertEquals(banners + "cashback.png", ((UrlBanner) home.bannerSlider.getChildAt(1).getTag()).getImageUrl());
        TestApp.await(() -> ((ImageView) home.bannerSlider.getChildAt(0)).getDrawable() != null);

        TestApp.signIn("9800000002", "sita@123", "R1002");
        HomeFragment other = TestApp.launch();
        // The second launch must show one child, not three, which relies on setBanners removing
        // the previous children.
        TestApp.await(() -> other.bannerSlider.getChildCount() == 1);
        assertEquals(R.drawable.logo,
                shadowOf(((ImageView) other.bannerSlider.getChildAt(0)).getDrawable()).getCreatedFromResId());
    }
}
