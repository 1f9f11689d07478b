// Stand-in for PdfPagerView: a ViewPager showing the pages of a local PDF file, one page each,
// rendered with android.graphics.pdf.PdfRenderer.
package pager.view;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import pager.view.adapter.PdfPagerAdapter;

public class PdfPagerView extends ViewPager {
    public PdfPagerView(Context context, String extension, String filePath) {
        super(context);
        setAdapter(new PdfPagerAdapter(context, filePath));
    }

    public int getCurrentPage() {
        return getCurrentItem();
    }

    public int getPageCount() {
        return getAdapter() == null ? 0 : getAdapter().getCount();
    }
}
