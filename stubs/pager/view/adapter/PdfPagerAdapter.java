// Stand-in for PdfPagerAdapter: renders each page of a PDF file to a bitmap (kept in `cache`) and
// shows it in an ImageView. A file the renderer cannot open gives no pages.
package pager.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PdfPagerAdapter extends PagerAdapter {
    public final Map<Integer, Bitmap> cache = new HashMap<>();
    public PdfRenderer renderer;
    private final Context context;

    public PdfPagerAdapter(Context context, String filePath) {
        this.context = context;
        try {
            renderer = new PdfRenderer(ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (Exception | LinkageError e) {
            Log.w("PdfPagerAdapter", "Cannot open " + filePath, e);
        }
    }

    @Override
    public int getCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    private Bitmap page(int index) {
        Bitmap bitmap = cache.get(index);
        if (bitmap == null) {
            PdfRenderer.Page page = renderer.openPage(index);
            int width = context.getResources().getDisplayMetrics().widthPixels;
            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            cache.put(index, bitmap);
        }
        return bitmap;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        view.setImageBitmap(page(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
