// Stand-in for the PDF engine behind android.graphics.pdf.PdfRenderer, which has no working native part
// under Robolectric (the real constructor fails there). Robolectric shadows, registered for every run in
// src/test/resources/robolectric.properties: the renderer reads the page count and each page's size (its
// MediaBox, or the page tree's) from the file; a page renders as plain white of that size, no content.
package pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(PdfRenderer.class)
public class BlankPdfRenderer {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b");
    private static final Pattern PAGES = Pattern.compile("/Type\\s*/Pages\\b");
    private static final Pattern BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
    private final List<int[]> sizes = new ArrayList<>();
    private ParcelFileDescriptor input;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        this.input = input;
        String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        String[] objects = pdf.split("endobj");
        int[] inherited = {612, 792};
        for (String object : objects) if (PAGES.matcher(object).find() && BOX.matcher(object).find()) inherited = size(object);
        // Only page objects readable as plain text are found, so this shadow misses pages inside
        // compressed object streams, which PdfRenderer reads. A file that is not a PDF gives zero
        // pages here, where PdfRenderer throws an IOException.
        for (String object : objects) if (PAGE.matcher(object).find()) sizes.add(BOX.matcher(object).find() ? size(object) : inherited);
    }

    private static int[] size(String object) {
        Matcher box = BOX.matcher(object);
        box.find();
        float[] v = new float[4];
        for (int i = 0; i < 4; i++) v[i] = Float.parseFloat(box.group(i + 1));
        return new int[] {Math.round(Math.abs(v[2] - v[0])), Math.round(Math.abs(v[3] - v[1]))};
    }

    @Implementation
    protected int getPageCount() {
        return sizes.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Unlike PdfRenderer, this checks neither the index nor whether a page is already open. A
        // bad index throws IndexOutOfBoundsException here, where PdfRenderer throws
        // IllegalArgumentException.
        PdfRenderer.Page page = Shadow.newInstanceOf(PdfRenderer.Page.class);
        ((BlankPage) Shadow.extract(page)).size = sizes.get(index);
        return page;
    }

    @Implementation
    protected void close() {
        try {
            input.close();
        } catch (IOException ignored) {
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class BlankPage {
        int[] size;

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        /** Paints the page's area white: the whole destination without a transform, as the real engine fits it. */
        @Implementation
        protected void render(Bitmap destination, Rect clip, Matrix transform, int mode) {
            // The mode and the bitmap config are ignored here, while PdfRenderer throws unless the
            // bitmap is ARGB_8888.
            RectF area = transform == null ? new RectF(0, 0, destination.getWidth(), destination.getHeight()) : new RectF(0, 0, size[0], size[1]);
            if (transform != null) transform.mapRect(area);
            Canvas canvas = new Canvas(destination);
            if (clip != null) canvas.clipRect(clip);
            Paint white = new Paint();
            white.setColor(Color.WHITE);
            canvas.drawRect(area, white);
        }

        @Implementation
        protected void close() {
        }
    }
}
