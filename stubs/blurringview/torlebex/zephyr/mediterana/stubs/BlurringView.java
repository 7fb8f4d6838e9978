package torlebex.zephyr.mediterana.stubs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the blurring view the news rows use (no package registry serves one): it draws
 * the part of the blurred view that lies under it, scaled down, box-blurred and scaled up, with
 * an overlay colour on top.
 */
public class BlurringView extends View {

    private static final int DOWNSAMPLE = 4;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private View blurredView;
    private int blurRadius = 1;
    private int overlayColor;

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        this.blurredView = blurredView;
    }

    public void setBlurRadius(int radius) {
        blurRadius = Math.max(1, radius);
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() / DOWNSAMPLE;
        int height = getHeight() / DOWNSAMPLE;
        if (blurredView != null && width > 0 && height > 0) {
            Bitmap small = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas smallCanvas = new Canvas(small);
            smallCanvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
            smallCanvas.translate(blurredView.getLeft() - getLeft(), blurredView.getTop() - getTop());
            blurredView.draw(smallCanvas);
            boxBlur(small);
            canvas.drawBitmap(small, null, new Rect(0, 0, getWidth(), getHeight()), paint);
            small.recycle();
        }
        canvas.drawColor(overlayColor);
    }

    /** Averages each pixel with its neighbours within the radius, rows first, then columns. */
    private void boxBlur(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        pixels = blurPass(pixels, width, height, 1, width);
        pixels = blurPass(pixels, width, height, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private int[] blurPass(int[] in, int width, int height, int step, int lineStep) {
        int[] out = new int[in.length];
        int length = step == 1 ? width : height;
        int lines = step == 1 ? height : width;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - blurRadius); k <= Math.min(length - 1, i + blurRadius); k++) {
                    int color = in[start + k * step];
                    a += color >>> 24;
                    r += (color >> 16) & 0xff;
                    g += (color >> 8) & 0xff;
                    b += color & 0xff;
                    count++;
                }
                out[start + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
        return out;
    }
}
