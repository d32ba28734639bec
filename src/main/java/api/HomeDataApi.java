/*
 * Replaces the banners in BannerHolder with one UrlBanner per string of the answer's banners
 * array, then tells the home listener with type 899 and the message.
 */
package api;

import android.content.Context;

import java.util.Map;

import banners.UrlBanner;
import config.AppConstants;
import data.BannerHolder;
import listener.ResponseListener;
import org.json.JSONArray;

/** Fetches the user's banners into BannerHolder and answers "899". */
public class HomeDataApi extends BackendRequest {

    private HomeDataApi(Context context) {
        super(context);
    }

    public static HomeDataApi getInstance(Context context) {
        return new HomeDataApi(context);
    }

    public void request(ResponseListener listener, String url, Map<String, String> params) {
        post(url, params, answer -> {
            JSONArray banners = answer.optJSONArray("banners");
            // Cleared first, so an answer with no banners array leaves the holder empty rather
            // than keeping the previous banners.
            BannerHolder.bannerList.clear();
            for (int i = 0; banners != null && i < banners.length(); i++) {
                BannerHolder.bannerList.add(new UrlBanner(banners.getString(i)));
            }
            AppConstants.homeListener.onAction("899", answer.optString("message"));
        });
    }
}
