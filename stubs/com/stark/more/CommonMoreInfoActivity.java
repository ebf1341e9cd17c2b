// Stand-in for the maker's "more info" screen (never started here; no layout).
package com.stark.more;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

public class CommonMoreInfoActivity extends BaseNoModelActivity<ViewDataBinding> {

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
