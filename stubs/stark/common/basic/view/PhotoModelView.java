// Stand-in for the maker's SDK: a photo with an overlay (model) image on top, and their composition.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PhotoModelView extends FrameLayout {

    private final ImageView tfImgView;
    private final ImageView modelImgView;

    public PhotoModelView(Context context) {
        this(context, null);
    }

    public PhotoModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tfImgView = new ImageView(context);
        tfImgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(tfImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        modelImgView = new ImageView(context);
        modelImgView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(modelImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Lays the overlay over exactly the area where the photo is shown, as getRetBitmap() composes it. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Drawable photo = tfImgView.getDrawable();
        if (photo == null) {
            return;
        }
        RectF shown = new RectF(0, 0, photo.getIntrinsicWidth(), photo.getIntrinsicHeight());
        tfImgView.getImageMatrix().mapRect(shown);
        shown.offset(tfImgView.getLeft(), tfImgView.getTop());
        modelImgView.layout(Math.round(shown.left), Math.round(shown.top), Math.round(shown.right), Math.round(shown.bottom));
    }

    /** The photo. */
    public ImageView getTfImgView() {
        return tfImgView;
    }

    /** The overlay drawn over the photo. */
    public ImageView getModelImgView() {
        return modelImgView;
    }

    /**
     * The photo with the overlay stretched over its whole area, as a new mutable ARGB_8888 bitmap;
     * null when there is no photo bitmap. Works from the drawables, so it may run off the main thread.
     */
    public Bitmap getRetBitmap() {
        Drawable photo = tfImgView.getDrawable();
        if (!(photo instanceof BitmapDrawable) || ((BitmapDrawable) photo).getBitmap() == null) {
            return null;
        }
        Bitmap ret = ((BitmapDrawable) photo).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        Drawable model = modelImgView.getDrawable();
        if (model != null) {
            Drawable overlay = model.getConstantState() != null ? model.getConstantState().newDrawable().mutate() : model;
            Rect old = new Rect(overlay.getBounds());
            overlay.setBounds(0, 0, ret.getWidth(), ret.getHeight());
            overlay.draw(new Canvas(ret));
            overlay.setBounds(old);
        }
        return ret;
    }
}
