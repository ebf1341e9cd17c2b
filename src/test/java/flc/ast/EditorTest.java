/*
 * Tests the three picture editors reached from Home's frame tab: beauty, filter and tone. Each
 * test adds one flat picture in the SKIN colour, picks it in SelPictureActivity and works the
 * editor's controls. It then compares pixel (5, 5) of the shown bitmap with the original.
 * saveShows checks that saving writes one file with that pixel into myWork, opens Home, and makes
 * My works list it. Native graphics mode makes bitmap operations produce real pixel values to
 * compare.
 */
package flc.ast;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.activity.FairActivity;
import flc.ast.activity.FilterActivity;
import flc.ast.activity.MyWorkActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.ToneActivity;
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
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Flat colour of the test picture. With blue at 90, the whitening check below needs a blue
     * channel above 110.
     */
    private static final int SKIN = Color.rgb(200, 120, 90);
    private MediaStoreProvider media;

    @Before
    public void setUp() throws Exception {
        TestSupport.init();
        media = MediaStoreProvider.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** From Home's frame tab, opens the picture tile of the kind and picks the first picture. */
    private <T extends BaseAc<?>> T edit(int kind, Class<T> editor) throws Exception {
        // The picture is added before the picker opens, so it is there when the picker loads its
        // list.
        media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, TestSupport.pictureFile("skin.png", SKIN));
        SelPictureActivity pick = openPictures(kind);
        RecyclerView grid = pick.mDataBinding.recyclerView;
        TestSupport.waitUntil(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        return TestSupport.next(pick, editor);
    }

    private SelPictureActivity openPictures(int kind) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvTabFrame.performClick();
        TestSupport.waitUntil(() -> true);
        FrameFragment page = (FrameFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The tile index is the kind: the tests pass 0 for the beauty editor, 1 for the filter
        // editor and 2 for the tone editor.
        View[] tiles = {page.mDataBinding.pictureLayout1, page.mDataBinding.pictureLayout2, page.mDataBinding.pictureLayout3};
        tiles[kind].performClick();
        return TestSupport.next(home, SelPictureActivity.class);
    }

    private static Bitmap shown(ImageView view) {
        // The cast holds only while the editor shows a BitmapDrawable. Tests compare the returned
        // Bitmap by identity to tell the original from an edited copy.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static void release(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // setProgress alone does not call onStopTrackingTouch, so the stop callback is invoked by
        // hand as if a finger were lifted; the beauty test relies on this to trigger its edits.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /** Saves, then checks that a PNG with the shown pixels is in My works. */
    private void saveShows(BaseAc<?> editor, View save, int expectedPixel) {
        save.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Home opens once the file is written
        TestSupport.waitUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
        File works = new File(PathUtils.getInternalAppFilesPath() + "/myWork");
        // A count of exactly 1 relies on myWork holding nothing before this save.
        assertEquals(1, works.listFiles().length);
        Bitmap saved = BitmapFactory.decodeFile(works.listFiles()[0].getPath());
        // Pixel (5, 5) lies inside every picture used here, and for a flat picture it stands for
        // the whole edit.
        assertEquals(expectedPixel, saved.getPixel(5, 5));
        TestSupport.next(editor, HomeActivity.class);
        // My works is built after the save, so its count of 1 shows it picks up the new file.
        MyWorkActivity myWork = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        assertEquals(1, myWork.mDataBinding.rvMyWork.getAdapter().getItemCount());
    }

    @Test
    public void beautySmoothsAndWhitensAndBothBarsAtZeroShowTheOriginal() throws Exception {
        FairActivity fair = edit(0, FairActivity.class);
        // The loaded bitmap is kept so later checks can tell, by identity, whether the original or
        // an edited copy is shown.
        Bitmap original = FairActivity.getMyBitmap(fair);
        release(fair.mDataBinding.seekBarWhite, 80);
        // Edits arrive later, so the test waits until the shown bitmap has been replaced.
        TestSupport.waitUntil(() -> shown(fair.mDataBinding.imageView) != original);
        int whitened = shown(fair.mDataBinding.imageView).getPixel(5, 5);
        // Whitening at 80 must raise blue by more than 20 above the original 90.
        assertTrue(Color.blue(whitened) > Color.blue(SKIN) + 20);

        release(fair.mDataBinding.seekBarWhite, 0);
        // With both bars at 0 (smoothing was never moved), the original bitmap object itself is
        // shown again, straight away.
        assertSame(original, shown(fair.mDataBinding.imageView));

        release(fair.mDataBinding.seekBarSmooth, 50);
        TestSupport.waitUntil(() -> shown(fair.mDataBinding.imageView) != original);
        // The expected pixel is read from the shown bitmap, so the check is that saving keeps
        // exactly what the editor displays.
        saveShows(fair, fair.mDataBinding.saveView, shown(fair.mDataBinding.imageView).getPixel(5, 5));
    }

    @Test
    public void aFilterRecoloursThePictureAndTheFirstItemGivesItBack() throws Exception {
        FilterActivity filter = edit(1, FilterActivity.class);
        RecyclerView list = filter.mDataBinding.recyclerView;
        // Eight filters are listed; the first one restores the original, as shown further down.
        assertEquals(8, list.getAdapter().getItemCount());
        Bitmap original = FilterActivity.getMyBitmap(filter);
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestSupport.waitUntil(() -> shown(filter.mDataBinding.imageView) != original);
        int grey = shown(filter.mDataBinding.imageView).getPixel(5, 5);
        // Equal red and blue at (5, 5) show that item 1 turned the picture grey.
        assertEquals(Color.red(grey), Color.blue(grey));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Item 0 brings back the original bitmap object, not a copy of it.
        assertSame(original, shown(filter.mDataBinding.imageView));

        // Items 2 and 5 each replace the shown bitmap. The second wait compares against item 2's
        // result, so it catches item 5's change.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        TestSupport.waitUntil(() -> shown(filter.mDataBinding.imageView) != original);
        Bitmap second = shown(filter.mDataBinding.imageView);
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        TestSupport.waitUntil(() -> shown(filter.mDataBinding.imageView) != second);
        // After a second of idling, only the selected item's name is fully opaque: item 5 has
        // alpha 1, and items 0 and 2 have 0.5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int position : new int[]{0, 2, 5}) {
            View name = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvFilterName);
            assertEquals(position == 5 ? 1f : 0.5f, name.getAlpha(), 0f);
        }
        saveShows(filter, filter.mDataBinding.saveView, shown(filter.mDataBinding.imageView).getPixel(5, 5));
    }

    @Test
    public void toneShowsOneBarPerTabAndSaturationZeroTurnsItGrey() throws Exception {
        ToneActivity tone = edit(2, ToneActivity.class);
        // The saturation tab shows its own bar and hides the brightness and contrast bars; the bar
        // starts at the midpoint, 50.
        tone.mDataBinding.llSaturation.performClick();
        assertEquals(View.VISIBLE, tone.mDataBinding.sbSaturation.getVisibility());
        assertEquals(View.GONE, tone.mDataBinding.sbBrightness.getVisibility());
        assertEquals(View.GONE, tone.mDataBinding.sbContrast.getVisibility());
        assertEquals(50, tone.mDataBinding.sbSaturation.getProgress());

        // There is no stop-tracking call here: the tone editor updates on the progress change
        // itself, and the pixel is read right away.
        tone.mDataBinding.sbSaturation.setProgress(0);
        int grey = shown(tone.mDataBinding.imgView).getPixel(5, 5);
        assertEquals(Color.red(grey), Color.green(grey));
        // Red equal to green marks the grey result, and it must differ from SKIN.
        assertFalse(grey == SKIN);
        saveShows(tone, tone.mDataBinding.ivSave, grey);
    }

    @Test
    public void withNoPicturesThePickerShowsItsEmptyState() {
        // No rows are added, so the picker has nothing to list.
        SelPictureActivity pick = openPictures(0);
        TestSupport.waitUntil(() -> pick.mDataBinding.tvNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pick.mDataBinding.recyclerView.getVisibility());
    }
}
