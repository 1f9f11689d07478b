// Stand-in for the map-pin model of the PhotoView fork with map pins: a located, coloured icon
// on the map image, in image pixel coordinates.
package photoview;

public class MapPin {
    public int id;
    public int x;
    public int y;
    public final String icon;
    public final int faStyle;
    public final int color;
    public final int size;
    public boolean highlighted;

    public MapPin(int id, int x, int y, String icon, int faStyle, int color, int size) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.icon = icon;
        this.faStyle = faStyle;
        this.color = color;
        this.size = size;
    }
}
