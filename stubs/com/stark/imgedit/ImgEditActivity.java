// Stand-in for the image editor's screen (never started here; no layout).
package com.stark.imgedit;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

public class ImgEditActivity extends BaseNoModelActivity<ViewDataBinding> {

    public void save() {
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
