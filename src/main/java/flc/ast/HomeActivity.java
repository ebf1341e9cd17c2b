/*
 * Start screen that swaps a fresh page fragment into the fragment container whenever a tab is
 * tapped, and opens settings from an icon. initView routes taps on the three tabs and the settings
 * icon to this activity. onClickCallback calls showPage or starts SettingsActivity, and initData
 * shows the mark page at start.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import flc.ast.activity.SettingsActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.FaceFragment;
import flc.ast.fragment.FrameFragment;
import flc.ast.fragment.MarkFragment;

/**
 * The start screen: the watermark, face and frame pages as three tabs, and the way to the settings.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvTabMark.setOnClickListener(this);
        mDataBinding.tvTabFace.setOnClickListener(this);
        mDataBinding.tvTabFrame.setOnClickListener(this);
        mDataBinding.ivSettings.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showPage(mDataBinding.tvTabMark, new MarkFragment());
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvTabMark:
                // Every tap builds a new fragment, even for the tab already shown, so that page's
                // state starts over.
                showPage(mDataBinding.tvTabMark, new MarkFragment());
                break;
            case R.id.tvTabFace:
                showPage(mDataBinding.tvTabFace, new FaceFragment());
                break;
            case R.id.tvTabFrame:
                showPage(mDataBinding.tvTabFrame, new FrameFragment());
                break;
            case R.id.ivSettings:
                startActivity(SettingsActivity.class);
                break;
        }
    }

    private void showPage(TextView tab, Fragment fragment) {
        // All three tabs are cleared before the chosen one is set, so after each call exactly one
        // tab is selected.
        mDataBinding.tvTabMark.setSelected(false);
        mDataBinding.tvTabFace.setSelected(false);
        mDataBinding.tvTabFrame.setSelected(false);
        tab.setSelected(true);
        // replace removes whatever fragment the container held, and no back-stack entry is added,
        // so Back does not step through earlier tabs.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }
}
