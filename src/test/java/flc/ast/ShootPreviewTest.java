/*
 * Drives the shooting flow under Robolectric. Each test opens Home, picks an overlay from a face
 * or frame grid, hands the camera's picture listener a white 90 by 90 JPEG, and checks the preview
 * screen that follows. setUp has to run first: it resets shared state, installs the in-memory
 * media store and grants the camera permission. shootFrom chains the screens through
 * TestSupport.next, which fails if the started screen is not the expected one. The helpers read
 * the preview's overlay bitmap and its adapter's selection flags.
 */
package flc.ast;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.otaliastudios.cameraview.CameraResults;

import flc.ast.activity.MyWorkActivity;
import flc.ast.activity.PreviewImgActivity;
import flc.ast.activity.ShootActivity;
import flc.ast.adapter.PreviewImgAdapter;
import flc.ast.fragment.FaceFragment;
import flc.ast.fragment.FrameFragment;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes Bitmap.sameAs and getPixel compare real pixels, which the overlay and
 * save checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShootPreviewTest {

    @Before
    public void setUp() {
        TestSupport.init();
        MediaStoreProvider.install();
        // Granted before any activity starts, so the app's camera permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Opens Home's tab, taps the item of the given grid, shoots a picture and returns the preview. */
    private PreviewImgActivity shootFrom(int tab, int grid, int position) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        (tab == 2 ? home.mDataBinding.tvTabFace : home.mDataBinding.tvTabFrame).performClick();
        // A condition that is already true makes waitUntil idle the main looper once, so the
        // fragment change from the tab click completes before the fragment is looked up.
        TestSupport.waitUntil(() -> true);
        Object page = home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Tab 3 reads FrameFragment's single list. On the face tab, grid 1 picks the first
        // recycler view and any other value picks the second.
        RecyclerView list = tab == 3 ? ((FrameFragment) page).mDataBinding.recyclerView
                : grid == 1 ? ((FaceFragment) page).mDataBinding.recyclerView : ((FaceFragment) page).mDataBinding.recyclerView2;
        list.scrollToPosition(position);
        // Scrolling only requests a layout, so the test waits until a holder for the position has
        // been bound before clicking it.
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShootActivity shoot = TestSupport.next(home, ShootActivity.class);
        shoot.mDataBinding.ivShoot.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Calls the first picture listener registered on the camera view directly, as if the
        // camera had taken a 90 by 90 white photo.
        CameraResults.listeners(shoot.mDataBinding.cameraView).get(0)
                .onPictureTaken(CameraResults.picture(TestSupport.jpeg(90, 90, Color.WHITE), 90, 90));
        // Polls instead of idling once, so the preview's start can follow work that does not
        // finish within a single idle.
        TestSupport.waitUntil(() -> shadowOf(shoot).peekNextStartedActivity() != null);
        return TestSupport.next(shoot, PreviewImgActivity.class);
    }

    private static boolean shows(PreviewImgActivity preview, int overlay) {
        // The model image view holds the overlay, so a pixel comparison of its bitmap with a
        // drawable resource tells which overlay is shown.
        Bitmap shown = ((BitmapDrawable) preview.mDataBinding.photoView.getModelImgView().getDrawable()).getBitmap();
        return shown.sameAs(((BitmapDrawable) preview.getDrawable(overlay)).getBitmap());
    }

    private static boolean selected(PreviewImgActivity preview, int position) {
        return ((PreviewImgAdapter) preview.mDataBinding.rvPreviewImg.getAdapter()).getItem(position).selected;
    }

    private static void tap(PreviewImgActivity preview, int position) {
        RecyclerView list = preview.mDataBinding.rvPreviewImg;
        list.scrollToPosition(position);
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aFaceShotIsPreviewedUnderItsFaceAndSavedToMyWorks() {
        // The second face grid's position 2 is expected to become preview position 8, whose
        // overlay is face_9.
        PreviewImgActivity preview = shootFrom(2, 2, 2);
        assertTrue(PreviewImgActivity.isFace);
        assertEquals(8, PreviewImgActivity.selPosition);
        assertTrue(shows(preview, R.drawable.face_9));

        preview.mDataBinding.ivSave.performClick();
        // Moves the main looper's clock ahead by a second so that posts delayed by the save get to
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Home opens once the file is written
        TestSupport.waitUntil(() -> shadowOf(preview).peekNextStartedActivity() != null);
        File works = new File(PathUtils.getInternalAppFilesPath() + "/myWork");
        // Exactly one file in the app's internal myWork folder means the save wrote once.
        assertEquals(1, works.listFiles().length);
        Bitmap saved = BitmapFactory.decodeFile(works.listFiles()[0].getPath());
        // The corner keeps the photo's white while the centre at 45,45 does not, which shows that
        // the overlay was drawn into the saved picture.
        assertTrue(TestSupport.near(Color.WHITE, saved.getPixel(0, 0)));
        assertFalse(TestSupport.near(Color.WHITE, saved.getPixel(45, 45)));
        // Takes the started intent and fails unless the save led to Home.
        TestSupport.next(preview, HomeActivity.class);

        MyWorkActivity myWork = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        // A freshly built MyWork screen is expected to list the one saved work.
        assertEquals(1, myWork.mDataBinding.rvMyWork.getAdapter().getItemCount());
    }

    @Test
    public void aFrameShotTakesItsFrameAndAnotherTapSwapsIt() {
        // Position 9 of the frame list is expected to show frame_2 in the preview.
        PreviewImgActivity preview = shootFrom(3, 1, 9);
        assertFalse(PreviewImgActivity.isFace);
        assertTrue(shows(preview, R.drawable.frame_2));
        ImageView photo = preview.mDataBinding.photoView.getTfImgView();
        ImageView overlay = preview.mDataBinding.photoView.getModelImgView();
        RectF shown = new RectF(photo.getDrawable().getBounds());
        // Maps the drawable's bounds through the image matrix to find where the photo is drawn;
        // the overlay view must cover exactly that rectangle once it is rounded to whole pixels.
        photo.getImageMatrix().mapRect(shown);
        assertEquals(new Rect(Math.round(shown.left), Math.round(shown.top), Math.round(shown.right), Math.round(shown.bottom)),
                new Rect(overlay.getLeft(), overlay.getTop(), overlay.getRight(), overlay.getBottom()));
        tap(preview, 3);
        RecyclerView strip = preview.mDataBinding.rvPreviewImg;
        // Each strip item must be narrower than a third of the strip, so more than three items fit
        // across.
        assertTrue(strip.findViewHolderForAdapterPosition(3).itemView.getWidth() < strip.getWidth() / 3);
        assertTrue(shows(preview, R.drawable.frame_5));
        // Tapping item 3 moves the selection, so item 9 from the grid must lose it.
        assertTrue(selected(preview, 3));
        assertFalse(selected(preview, 9));
    }

    @Test
    public void tappingTheChosenOverlayAgainKeepsItChosen() {
        PreviewImgActivity preview = shootFrom(2, 1, 4);
        // Item 4 is expected to be chosen already, so this tap repeats the choice and must not
        // clear it.
        tap(preview, 4);
        assertTrue(selected(preview, 4));
        assertTrue(shows(preview, R.drawable.face_5));
    }
}
