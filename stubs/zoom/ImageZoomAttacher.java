// Stand-in for the maker's zoom view library: an ImageView zoomed through a matrix.
package zoom;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageZoomAttacher extends ImageView {

    public Matrix scaleMatrix = new Matrix();
    public float maxScale = 3f;
    private boolean scaleEnabled = true;
    private final float[] values = new float[9];

    public ImageZoomAttacher(Context context) {
        super(context);
    }

    public ImageZoomAttacher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The current x scale of scaleMatrix. */
    public float getScale() {
        scaleMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void applyMatrix() {
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(scaleMatrix);
    }

    public void setDisplayType(DisplayType type) {
        if (type == DisplayType.FIT_TO_SCREEN) {
            scaleMatrix.reset();
            setScaleType(ScaleType.FIT_CENTER);
        }
    }

    /** Kept for callers; this stand-in has no touch zoom of its own, zooming goes through scaleMatrix. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }
}
