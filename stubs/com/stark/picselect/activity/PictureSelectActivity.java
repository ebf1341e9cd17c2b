// Stand-in for the picture selector's host screen (never started here; no layout).
package com.stark.picselect.activity;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

public class PictureSelectActivity extends BaseNoModelActivity<ViewDataBinding> {

    public void refreshAllPosition() {
    }

    public void goPreview(int kind, int position) {
    }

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
