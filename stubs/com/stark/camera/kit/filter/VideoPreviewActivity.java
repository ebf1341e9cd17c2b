// Stand-in for the camera kit's video preview screen (never started here; no layout).
package com.stark.camera.kit.filter;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.VideoResult;

import stark.common.basic.base.BaseNoModelActivity;

public class VideoPreviewActivity extends BaseNoModelActivity<ViewDataBinding> {
    public static VideoResult sVideoResult;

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
