package banners;

import android.widget.ImageView;

/** A banner of the home screen's slider. */
public abstract class Banner {

    /** Puts the banner's image in the view. */
    public abstract void show(ImageView view);
}
