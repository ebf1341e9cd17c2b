/*
 * Walks Home's three tabs and then the settings path to My works, checking by type which fragment
 * fills the container after each tab click.
 */
package flc.ast;

import androidx.fragment.app.Fragment;

import flc.ast.activity.MyWorkActivity;
import flc.ast.activity.SettingsActivity;
import flc.ast.fragment.FaceFragment;
import flc.ast.fragment.FrameFragment;
import flc.ast.fragment.MarkFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        TestSupport.init();
    }

    private Fragment page(HomeActivity home) {
        // The fragment is looked up by container id each time, so it reflects the latest tab
        // click.
        TestSupport.waitUntil(() -> true);
        return home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void homeShowsEachTabAndSettingsLeadToMyWorks() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(page(home) instanceof MarkFragment);
        // The first page is a MarkFragment whose getPageType returns 1.
        assertEquals(1, ((MarkFragment) page(home)).getPageType());
        home.mDataBinding.tvTabFace.performClick();
        assertTrue(page(home) instanceof FaceFragment);
        home.mDataBinding.tvTabFrame.performClick();
        assertTrue(page(home) instanceof FrameFragment);
        assertTrue(page(home).getView().isShown());

        home.mDataBinding.ivSettings.performClick();
        SettingsActivity settings = TestSupport.next(home, SettingsActivity.class);
        settings.mDataBinding.tvMyWork.performClick();
        MyWorkActivity myWork = TestSupport.next(settings, MyWorkActivity.class);
        // No works exist, so My works shows its empty view.
        assertTrue(myWork.mDataBinding.tvNoData.isShown());
        // Settings is still alive under My works, and its back button finishes it.
        settings.mDataBinding.ivBack.performClick();
        assertTrue(settings.isFinishing());
    }
}
