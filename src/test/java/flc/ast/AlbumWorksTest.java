/*
 * Drives the album, the full-screen look viewer and the My works list through Robolectric. Each
 * test seeds either media rows, through the MediaStoreProvider installed in setUp, or picture
 * files in the app's myWork folder. It then clicks its way to a screen and checks what is listed,
 * what swiping shows and what deleting removes. Media-store deletions are answered by calling
 * onActivityResult by hand with the request code the screen used, so the test plays the part of
 * the system prompt. Permissions and the SDK level are changed per test, and the SDK level is
 * restored in a finally block.
 */
package flc.ast;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.activity.AlbumActivity;
import flc.ast.activity.LookActivity;
import flc.ast.activity.MyWorkActivity;
import flc.ast.activity.ShootActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlbumWorksTest {
    /**
     * A new provider is installed for each test by setUp. Its deleteRequests, otherApps and find
     * members show what the screens asked of the media store.
     */
    private MediaStoreProvider media;

    @Before
    public void setUp() {
        TestSupport.init();
        media = MediaStoreProvider.install();
        // The media read permissions let the album list rows. CAMERA is granted as well because
        // openAlbum passes through ShootActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    private AlbumActivity openAlbum() {
        // The album is reached as a user reaches it, by the album button of the shoot screen, so
        // AlbumActivity starts with whatever that screen puts in its intent.
        ShootActivity shoot = Robolectric.buildActivity(ShootActivity.class).setup().get();
        shoot.mDataBinding.ivAlbum.performClick();
        return TestSupport.next(shoot, AlbumActivity.class);
    }

    private static void tap(RecyclerView list, int position) {
        // The holder stays null until the list has bound that position, and clicking it then would
        // throw a NullPointerException.
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Drags the pages by most of a page: -1 to the next, 1 to the previous. */
    private static void swipe(LookActivity look, int direction) {
        ViewPager2 pager = look.mDataBinding.banner.getViewPager2();
        // Ten steps of 7% each drag 70% of the width, enough for the pager to settle on the
        // neighbour. For example, a 480-pixel pager moves 33.6 pixels per step and 336 in all; a
        // negative direction moves the content left, onto the next page.
        pager.beginFakeDrag();
        for (int i = 0; i < 10; i++) pager.fakeDragBy(direction * pager.getWidth() * 0.07f);
        pager.endFakeDrag();
        // Runs a second of main-looper time so the settle finishes and the title matches the new
        // page before the caller reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps delete on the look screen and confirms; returns the question the dialog asked. */
    private static String deleteShown(LookActivity look) {
        look.mDataBinding.layout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The text is taken before the confirm click, which is the step that starts the deletion.
        String question = ((TextView) dialog.findViewById(R.id.deleteText)).getText().toString();
        dialog.findViewById(R.id.deleteSure).performClick();
        return question;
    }

    private File work(String name) throws Exception {
        // Works are plain files in myWork under the app's internal files directory; the item
        // counts in the tests below show that MyWorkActivity lists this folder.
        File dir = new File(PathUtils.getInternalAppFilesPath() + "/myWork");
        dir.mkdirs();
        File file = TestSupport.pictureFile(name, 0xFF336699);
        File moved = new File(dir, name);
        // renameTo reports failure by returning false rather than throwing, so the assert stops
        // the test if the file did not reach myWork.
        assertTrue(file.renameTo(moved));
        return moved;
    }

    @Test
    public void theAlbumOpensLookOnTheTappedItemAndDeletesItThroughTheSystemPrompt() throws Exception {
        // Two images and one empty video file make three rows. The grid count of 3 shows that the
        // album lists photos and videos together.
        media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, TestSupport.pictureFile("a.png", 0xFFFF0000));
        Uri second = media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, TestSupport.pictureFile("b.png", 0xFF00FF00));
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.mp4");
        assertTrue(video.createNewFile());
        media.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video);
        AlbumActivity album = openAlbum();
        RecyclerView grid = album.mDataBinding.recyclerView;
        TestSupport.waitUntil(() -> grid.getAdapter().getItemCount() == 3);

        // Position 1 holds b.png, as the look title confirms, so the pager opens on the tapped
        // item rather than on the first one.
        tap(grid, 1);
        LookActivity look = TestSupport.next(album, LookActivity.class);
        assertEquals("b.png", look.mDataBinding.titleView.getText().toString());
        // Swiping to the next page from b.png shows a.png, and swiping back shows b.png again.
        swipe(look, -1);
        assertEquals("a.png", look.mDataBinding.titleView.getText().toString());
        swipe(look, 1);
        assertEquals("b.png", look.mDataBinding.titleView.getText().toString());

        assertEquals(look.getString(R.string.delete_photo), deleteShown(look));
        // Only the first delete request is checked, and it must be the uri of b.png, the item
        // being shown.
        assertEquals(second, media.deleteRequests.get(0));
        // 1001 is passed as the prompt's request code and RESULT_OK as the user's consent. Idling
        // the main looper lets the toast appear before its text is read.
        look.onActivityResult(1001, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(look.getString(R.string.resave_delete_success), ShadowToast.getTextOfLatestToast());
        assertTrue(look.isFinishing());
    }

    @Test
    public void onAndroid10AnotherAppsPhotoIsDeletedOnceTheUserAgrees() throws Exception {
        // Marking the photo as another app's makes the delete on Android 10 wait for the user: the
        // screen stays open and starts an IntentSender instead.
        Uri photo = media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, TestSupport.pictureFile("a.png", 0xFFFF0000));
        media.otherApps.add(photo);
        AlbumActivity album = openAlbum();
        tap(album.mDataBinding.recyclerView, 0);
        LookActivity look = TestSupport.next(album, LookActivity.class);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to Q only after the look screen is open, so only the delete path sees
        // Android 10. The finally block restores it even when an assert fails, keeping later tests
        // on the configured level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            deleteShown(look);
            assertFalse(look.isFinishing());
            assertEquals(1002, shadowOf(look).getLastIntentSenderRequest().requestCode);
            // The photo stops being another app's before the result arrives, so the delete done
            // after RESULT_OK goes through and find returns null.
            media.otherApps.clear();
            look.onActivityResult(1002, Activity.RESULT_OK, null);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(null, media.find(photo));
        assertEquals(look.getString(R.string.resave_delete_success), ShadowToast.getTextOfLatestToast());
        assertTrue(look.isFinishing());
    }

    @Test
    public void aWorkIsDeletedFromItsLookScreen() throws Exception {
        work("one.png");
        work("two.png");
        // Both works exist before the screen is built, so setup lists two items.
        MyWorkActivity myWork = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        assertEquals(2, myWork.mDataBinding.rvMyWork.getAdapter().getItemCount());
        tap(myWork.mDataBinding.rvMyWork, 0);
        LookActivity look = TestSupport.next(myWork, LookActivity.class);
        // The look title is the file name, so the path of the shown work is rebuilt from it. The
        // test does not depend on which of the two files sits at position 0.
        File shown = new File(PathUtils.getInternalAppFilesPath() + "/myWork", look.mDataBinding.titleView.getText().toString());
        assertTrue(shown.exists());

        deleteShown(look);
        // Half a second of main-looper time is run before waiting, so any delayed step of the
        // deletion can fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestSupport.waitUntil(look::isFinishing);
        assertFalse(shown.exists());
        // One file left shows that only the shown work was removed, not the whole folder.
        assertEquals(1, new File(PathUtils.getInternalAppFilesPath() + "/myWork").listFiles().length);
    }

    @Test
    public void clearAsksThenEmptiesMyWorks() throws Exception {
        work("one.png");
        work("two.png");
        MyWorkActivity myWork = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        // Clear first shows a confirmation dialog; the files are expected gone only after its
        // confirm button is clicked.
        myWork.mDataBinding.tvClear.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.i_my_t_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestSupport.waitUntil(() -> myWork.mDataBinding.tvNoData.getVisibility() == View.VISIBLE);
        assertEquals(0, new File(PathUtils.getInternalAppFilesPath() + "/myWork").listFiles().length);
        assertEquals(View.GONE, myWork.mDataBinding.rvMyWork.getVisibility());
    }

    @Test
    public void anEmptyAlbumShowsItsEmptyState() {
        // No rows were added in setUp, so the album has nothing to list.
        AlbumActivity album = openAlbum();
        TestSupport.waitUntil(() -> album.mDataBinding.tvNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, album.mDataBinding.recyclerView.getVisibility());
    }

    @Test
    public void aRefusedPermissionShowsTheEmptyState() {
        // These are denied after setUp granted them, so the album has to ask for them again.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        AlbumActivity album = openAlbum();
        // Robolectric does not answer permission requests by itself. The test reads what the album
        // asked for, READ_MEDIA_IMAGES first, and feeds back two denials by hand.
        ShadowActivity.PermissionsRequest asked = shadowOf(album).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked.requestedPermissions[0]);
        album.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(View.VISIBLE, album.mDataBinding.tvNoData.getVisibility());
        assertEquals(View.GONE, album.mDataBinding.recyclerView.getVisibility());
    }
}
