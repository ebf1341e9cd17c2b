// Stand-in for the picture selector's "photo" page (never shown here; no layout).
package com.stark.picselect.fragment;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class SelectPhotoFragment extends BaseNoModelFragment<ViewDataBinding> {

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
