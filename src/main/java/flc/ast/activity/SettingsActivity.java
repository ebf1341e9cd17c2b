/*
 * Settings screen whose back button gets an ActivityClickListener of mode 9. A tap on the works
 * entry reaches onClickCallback and opens MyWorkActivity.
 */
package flc.ast.activity;

import app.callbacks.ActivityClickListener;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingsBinding;

/**
 * Settings, which lead to the saved works.
 */
public class SettingsActivity extends BaseAc<ActivitySettingsBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 9));
        mDataBinding.tvMyWork.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Any other view id is ignored.
        if (view.getId() == R.id.tvMyWork) {
            startActivity(MyWorkActivity.class);
        }
    }
}
