// Stand-in for the PhotoView fork's second name for the pin-tap callback.
package photoview;

public interface OnMapPinTappedListener extends OnPinTappedListener {
}
