package app.tasks;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.otaliastudios.cameraview.BitmapCallback;

import app.callbacks.CameraListenerAdapter;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.MarkCameraActivity;
import flc.ast.activity.PreviewImgActivity;
import flc.ast.activity.ShootActivity;

/**
 * One task object serves several callbacks; type picks the branch, and delegate must be the class
 * that branch casts to. 2: a CameraActivity photo (delegate a CameraListenerAdapter of mode 0);
 * 3: the city data of MarkCameraActivity is ready (delegate the activity); 4: a ShootActivity photo
 * (delegate a CameraListenerAdapter of mode 2). Other types are ad callbacks with nothing to do.
 */
public final class AdCallbackTask implements BitmapCallback, Runnable {
    public final Object delegate;
    public final int type;

    public AdCallbackTask(Object delegate, int type) {
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        switch (type) {
            case 2: {
                // The photo goes to the album and becomes the thumbnail of the last shot.
                CameraActivity cameraActivity = (CameraActivity) ((CameraListenerAdapter) delegate).activity;
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                Glide.with(cameraActivity.mContext).load(bitmap)
                        .into(cameraActivity.mDataBinding.ivThumbnail);
                return;
            }
            case 4: {
                // The preview reads its input from static fields, so they are set before it starts.
                ShootActivity shootActivity = (ShootActivity) ((CameraListenerAdapter) delegate).activity;
                PreviewImgActivity.myBitmap = bitmap;
                PreviewImgActivity.isFace = ShootActivity.isFace;
                PreviewImgActivity.selPosition = ShootActivity.selPosition;
                shootActivity.startActivity(PreviewImgActivity.class);
                return;
            }
            default:
        }
    }

    @Override
    public void run() {
        if (type == 3) {
            MarkCameraActivity.requestPermission((MarkCameraActivity) delegate);
        }
    }

    /** Goes on with the flow that waited for this task. */
    public void proceed() {
        run();
    }
}
