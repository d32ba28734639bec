/*
 * BannerSlider calls this with the tapped banner's index in the list it was given.
 */
package events;

/** Told which banner of the slider was tapped. */
public interface OnBannerClickListener {

    void onBannerClick(int position);
}
