/*
 * One static list that HomeDataApi clears and refills with each banners answer; the list object
 * itself is never replaced.
 */
package data;

import java.util.ArrayList;
import java.util.List;

import banners.UrlBanner;

/** The banners that the backend last sent for the home screen. */
public final class BannerHolder {

    public static final List<UrlBanner> bannerList = new ArrayList<>();

    private BannerHolder() {
    }
}
