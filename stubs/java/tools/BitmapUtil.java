// Stand-in for a bitmap utility (BitmapUtil): views and drawables to bitmaps.
package tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** The view drawn into an ARGB_8888 bitmap of its size (at least 1x1). */
    public static Bitmap getViewBitmap(View view) {
        Bitmap bitmap = blank(view.getWidth(), view.getHeight());
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A BitmapDrawable's bitmap, else the drawable drawn at its intrinsic size (at least 1x1). */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = blank(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(bounds);
        return bitmap;
    }

    private static Bitmap blank(int width, int height) {
        return Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
    }
}
