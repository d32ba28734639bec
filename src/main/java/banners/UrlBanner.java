/*
 * A banner that downloads its image each time it is shown. A new thread reads and decodes the
 * URL's bytes, then posts the bitmap back to the view's thread. A failed download is only
 * reported, leaving the view as it was.
 */
package banners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import crash.ErrorReporter;

/** A banner whose image is loaded from its URL, off the main thread. */
public class UrlBanner extends Banner {

    private final String url;

    public UrlBanner(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return url;
    }

    @Override
    public void show(final ImageView view) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                // The ImageView may only be changed on its own thread, so the bitmap is posted
                // there rather than set here.
                view.post(() -> view.setImageBitmap(bitmap));
            } catch (IOException e) {
                ErrorReporter.getInstance().recordException(e);
            }
        }).start();
    }
}
