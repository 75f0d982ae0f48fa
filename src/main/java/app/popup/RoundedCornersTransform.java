/*
 * A Glide bitmap transformation that center-crops the source to the requested size, then paints it
 * into a new bitmap with rounded corners. transform uses the per-instance cornerRadius. The public
 * static roundBitmap overload and getId read the static radius instead, which every constructor
 * call overwrites, so it holds the last-created instance's value.
 */
package app.popup;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * Shared by all instances; each new instance replaces it.
     */
    public static float radius;

    private final float cornerRadius;

    public RoundedCornersTransform(int radiusPx) {
        this.radius = radiusPx;
        this.cornerRadius = radiusPx;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform,
                            int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, bitmap, cornerRadius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public String getId() {
        return RoundedCornersTransform.class.getName() + Math.round(radius);
    }

    public static Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        return roundBitmap(pool, bitmap, radius);
    }

    /**
     * A null input returns null; the output is ARGB_4444, at 4 bits per channel.
     */
    private static Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap, float radius) {
        if (bitmap == null) {
            return null;
        }

        // Reuse a pooled bitmap when one of the right size is available
        Bitmap target = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        if (target == null) {
            // Used when the pool hands back no bitmap of that size.
            target = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        }

        Canvas canvas = new Canvas(target);
        Paint paint = new Paint();
        // The shader maps the source at its own size, so the rounded rectangle matching its bounds
        // copies it pixel for pixel and paints nothing outside the rounded corners.
        BitmapShader shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return target;
    }

}
