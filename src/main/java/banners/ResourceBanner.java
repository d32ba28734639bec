/*
 * A banner that sets one of the app's drawable resources straight on the view, with no loading
 * step.
 */
package banners;

import android.widget.ImageView;

/** A banner drawn from one of the app's drawables. */
public class ResourceBanner extends Banner {

    private final int drawable;

    public ResourceBanner(int drawable) {
        this.drawable = drawable;
    }

    @Override
    public void show(ImageView view) {
        view.setImageResource(drawable);
    }
}
