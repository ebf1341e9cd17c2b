/*
 * Camera size filter that forwards each candidate size and its threshold to a static check picked
 * by type: 0 CameraActivity, 1 MarkCameraActivity, 2 ShootActivity's width match, 3 the camera
 * kit's BaseCameraViewActivity, and any other value the camera kit's own filter CameraActivity.
 */
package app.callbacks;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.camera.kit.base.BaseCameraViewActivity;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.MarkCameraActivity;
import flc.ast.activity.ShootActivity;

public final class CameraSizeFilter implements SizeSelectors.Filter {
    public final int type;
    public final int threshold;

    public CameraSizeFilter(int threshold, int type) {
        this.type = type;
        this.threshold = threshold;
    }

    @Override
    public final boolean accepts(Size size) {
        switch (this.type) {
            case 0:
                return CameraActivity.acceptSize(this.threshold, size);
            case 1:
                return MarkCameraActivity.acceptSize(this.threshold, size);
            case 2:
                return ShootActivity.isWidthMatch(this.threshold, size);
            case 3:
                return BaseCameraViewActivity.acceptSize(this.threshold, size);
            default:
                // Written fully qualified because the imported CameraActivity names the other
                // class with that simple name.
                return com.stark.camera.kit.filter.CameraActivity.acceptSize(this.threshold, size);
        }
    }
}
