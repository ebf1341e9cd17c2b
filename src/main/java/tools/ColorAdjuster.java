package tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * The colour adjustment used by the tone screen.
 */
public final class ColorAdjuster {

    private ColorAdjuster() {
    }

    /**
     * Returns a new ARGB_8888 bitmap of src drawn through one colour matrix. brightness 1,
     * saturation 1 and contrast 0 leave the colours unchanged; a null src gives null.
     */
    public static Bitmap adjustColor(Bitmap src, float brightness, float saturation, float contrast) {
        if (src == null) {
            return null;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);

        ColorMatrix bright = new ColorMatrix();
        bright.setScale(brightness, brightness, brightness, 1f);
        matrix.postConcat(bright);

        // Contrast scales around the middle grey: scale 1 + c, translate 128 * (1 - (1 + c)).
        float scale = 1f + contrast;
        float translate = 128f * (1f - scale);
        ColorMatrix con = new ColorMatrix(new float[]{
                scale, 0, 0, 0, translate,
                0, scale, 0, 0, translate,
                0, 0, scale, 0, translate,
                0, 0, 0, 1, 0});
        matrix.postConcat(con);

        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
