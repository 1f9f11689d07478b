// Stand-in for the PhotoView fork's pin-tap callback.
package photoview;

public interface OnPinTappedListener {
    void onMapPinTapped(MapPin pin);
}
