// Stand-in for the camera kit's picture preview screen (never started here; no layout).
package com.stark.camera.kit.filter;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.PictureResult;
import com.stark.camera.kit.databinding.ActivityCkPicPreviewBinding;

import stark.common.basic.base.BaseNoModelActivity;

public class PicPreviewActivity extends BaseNoModelActivity<ActivityCkPicPreviewBinding> {
    public static Bitmap watermarkBitmap;
    public static float watermarkLeftRate;
    public static float watermarkTopRate;
    public static PictureResult sPicResult;

    public Bitmap mRetBitmap;

    @Override
    protected int onCreate() {
        return 0;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
