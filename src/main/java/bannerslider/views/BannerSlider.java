/*
 * A ViewFlipper that turns a list of banners into one ImageView child each, in list order,
 * flipping every four seconds when there are two or more. Each child keeps its Banner as its tag
 * and reports its list position to the click listener.
 */
package bannerslider.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import java.util.List;

import banners.Banner;
import events.OnBannerClickListener;

/** Shows its banners one at a time, flipping every few seconds; each image's tag is its banner. */
public class BannerSlider extends ViewFlipper {

    private OnBannerClickListener listener;

    public BannerSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(4000);
    }

    public void setBanners(List<Banner> banners) {
        // Old images go first, so calling this again replaces the banners instead of adding to
        // them.
        removeAllViews();
        for (int i = 0; i < banners.size(); i++) {
            // Copied to a final local so each click listener keeps its own index.
            final int position = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setTag(banners.get(i));
            image.setOnClickListener(v -> {
                // The listener is read when tapped, not when built, so one set after setBanners
                // still gets the clicks.
                if (listener != null) {
                    listener.onBannerClick(position);
                }
            });
            banners.get(i).show(image);
            addView(image);
        }
        // With one banner or none, flipping is stopped so that a previous list's flipping doesn't
        // carry on.
        if (banners.size() > 1) {
            startFlipping();
        } else {
            stopFlipping();
        }
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }
}
