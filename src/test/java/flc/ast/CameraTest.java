/*
 * Checks CameraActivity's photo and video flow without a camera device. setUp walks from Home's
 * first page to the camera screen and keeps the first CameraListener registered on its camera
 * view. Each test then calls that listener directly with results built by CameraResults, as a
 * device would deliver them. Media rows the screen writes are read back through the
 * MediaStoreProvider installed in setUp.
 */
package flc.ast;

import android.Manifest;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraResults;

import flc.ast.activity.CameraActivity;
import flc.ast.fragment.MarkFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    private MediaStoreProvider media;
    private CameraActivity activity;
    /**
     * get(0) in setUp takes the first listener on the camera view, the one the screen registered.
     */
    private CameraListener listener;

    @Before
    public void setUp() {
        TestSupport.init();
        media = MediaStoreProvider.install();
        // RECORD_AUDIO is granted along with CAMERA because the second test records video.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.waitUntil(() -> true);
        MarkFragment page = (MarkFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        page.mDataBinding.cameraButton.performClick();
        activity = TestSupport.next(home, CameraActivity.class);
        listener = CameraResults.listeners(activity.mDataBinding.cameraView).get(0);
    }

    @Test
    public void aPhotoReachesTheAlbumAndTheThumbnail() {
        activity.mDataBinding.ivShoot.performClick();
        // The shutter stays disabled from the click until onPictureTaken, and the next assert
        // shows the result enables it again.
        assertFalse(activity.mDataBinding.ivShoot.isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
        // A 60 by 40 blue JPEG is passed with a matching size, as the screen would receive it from
        // the device.
        listener.onPictureTaken(CameraResults.picture(TestSupport.jpeg(60, 40, Color.BLUE), 60, 40));
        assertTrue(activity.mDataBinding.ivShoot.isEnabled());
        // Saving and loading the thumbnail both finish later, so the test waits for one image row
        // and a thumbnail drawable together.
        TestSupport.waitUntil(() -> media.rowsOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).size() == 1
                && activity.mDataBinding.ivThumbnail.getDrawable() != null);
        // A non-empty file at the row's path shows the picture bytes were written, not just the
        // row inserted.
        assertTrue(new File(media.rowsOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).get(0).path).length() > 0);
    }

    @Test
    public void recordingRunsTheClockUntilItEndsAndTheVideoIsCopied() throws Exception {
        activity.mDataBinding.ivRecord.performClick();
        // Clicking record does not fire this callback, so it is called by hand. The clock shows
        // 00:00 as soon as it arrives.
        listener.onVideoRecordingStart();
        assertEquals(View.VISIBLE, activity.mDataBinding.tvRecordTime.getVisibility());
        assertEquals("00:00", activity.mDataBinding.tvRecordTime.getText().toString());
        // Each second of main-looper time advances the minutes-and-seconds clock by one: 1000 ms
        // gives 00:01 and 2000 ms gives 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("00:01", activity.mDataBinding.tvRecordTime.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("00:02", activity.mDataBinding.tvRecordTime.getText().toString());

        listener.onVideoRecordingEnd();
        assertEquals(View.GONE, activity.mDataBinding.tvRecordTime.getVisibility());
        // Three more seconds still read 00:02, so ending the recording stops the ticking as well
        // as hiding the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:02", activity.mDataBinding.tvRecordTime.getText().toString());

        File video = new File(activity.getCacheDir(), "taken.mp4");
        // A short fixed byte sequence lets the copy be compared byte for byte.
        byte[] bytes = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(bytes);
        }
        listener.onVideoTaken(CameraResults.video(video));
        // The video row's path points at a copy, and its bytes must equal those of the recorded
        // file.
        File copy = new File(media.rowsOf(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).get(0).path);
        assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));
    }
}
