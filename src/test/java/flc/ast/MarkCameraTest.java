/*
 * Tests the watermark camera opened from a template on Home's first tab. It covers locating, the
 * address, the weather text, choosing a mark, the timer countdown and the saved photo with its
 * mark drawn in. setUp supplies a fixed GPS fix, a geocoder answer through the HostGeocoder
 * shadow, and a weather table file whose path goes in the stark.weather.table system property,
 * which tearDown clears. Tests read the screen through its binding, through static helpers on
 * MarkCameraActivity and through TestSupport.field by field name. The picture is fed in through
 * the camera view's first listener.
 */
package flc.ast;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraResults;

import flc.ast.activity.MarkCameraActivity;
import flc.ast.fragment.MarkFragment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MarkCameraTest.HostGeocoder.class)
public class MarkCameraTest {
    private MediaStoreProvider media;

    /** The host's geocoder, answering with the address the test sets. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * This field is static, so every Geocoder call gets the same answer. setUp sets it afresh
         * before each test, so no earlier test's answer remains.
         */
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses;
        }
    }

    @Before
    public void setUp() throws IOException {
        TestSupport.init();
        media = MediaStoreProvider.install();
        // Location permission lets the screen read the last known GPS fix set below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.16);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setLocality("Hangzhou");
        address.setSubLocality("Xihu");
        address.setThoroughfare("Wensan Road");
        // The screen joins these three fields without separators, giving HangzhouXihuWensan Road.
        HostGeocoder.addresses = Collections.singletonList(address);
        File table = new File(RuntimeEnvironment.getApplication().getFilesDir(), "weather-test.txt");
        try (FileWriter writer = new FileWriter(table)) {
            // Each line maps a city name to weather text, so Hangzhou, the locality above, gets
            // Sunny 20C.
            writer.write("Beijing=Snow\nHangzhou=Sunny 20C\n");
        }
        System.setProperty("stark.weather.table", table.getPath());
    }

    @After
    public void tearDown() {
        // The property is cleared so that its path to this test's file does not reach other test
        // classes in the same JVM.
        System.clearProperty("stark.weather.table");
    }

    /** From Home's watermark tab, taps the given template. */
    private MarkCameraActivity openMark(int position) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.waitUntil(() -> true);
        MarkFragment page = (MarkFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView list = page.mDataBinding.markRecycler;
        // The tapped position becomes selMark, and the visible layout is numbered one higher:
        // position 1 shows markLayout2.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return TestSupport.next(home, MarkCameraActivity.class);
    }

    private void click(View view) {
        // A second of main-looper time runs before each click, so delayed work from the previous
        // step has happened and clicks are a second apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    @Test
    public void locatesFetchesWeatherAndSavesThePhotoWithTheMark() throws Exception {
        MarkCameraActivity activity = openMark(1);
        assertEquals(1, MarkCameraActivity.selMark);
        // The weather text appears only after locating, geocoding and the table lookup, so the
        // test waits on it.
        TestSupport.waitUntil(() -> "Sunny 20C".equals(activity.mDataBinding.tvMark2Weather.getText().toString()));
        assertEquals(View.VISIBLE, activity.mDataBinding.markLayout2.getVisibility());
        assertEquals("HangzhouXihuWensan Road", activity.mDataBinding.tvMark2Address.getText().toString());

        View markButton = (View) activity.mDataBinding.ivMark.getParent();
        // The mark button's container must sit wholly to the left of the shutter's container.
        assertTrue(markButton.getRight() <= ((View) activity.mDataBinding.ivShoot.getParent()).getLeft());
        click(activity.mDataBinding.ivMark);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView marks = dialog.findViewById(R.id.rvMyMark);
        TestSupport.waitUntil(() -> marks.findViewHolderForAdapterPosition(4) != null);
        // Picking item 4 and confirming switches the screen to markLayout5, which gets the same
        // weather text.
        marks.findViewHolderForAdapterPosition(4).itemView.performClick();
        click(dialog.findViewById(R.id.ivConfirm));
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, activity.mDataBinding.markLayout2.getVisibility());
        assertEquals("Sunny 20C", activity.mDataBinding.tvMark5Weather.getText().toString());
        // Waiting for a measured width makes sure the new layout has been laid out before the
        // shot.
        TestSupport.waitUntil(() -> activity.mDataBinding.markLayout5.getWidth() > 0);

        click(activity.mDataBinding.ivShoot);
        assertFalse(activity.mDataBinding.ivShoot.isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
        CameraListener listener = CameraResults.listeners(activity.mDataBinding.cameraView).get(0);
        // A white 200 by 300 photo means any pixel that is not white comes from the mark.
        listener.onPictureTaken(CameraResults.picture(TestSupport.jpeg(200, 300, Color.WHITE), 200, 300));
        TestSupport.waitUntil(() -> !media.rowsOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isEmpty()
                && activity.mDataBinding.ivAlbum.getDrawable() != null);
        assertTrue(activity.mDataBinding.ivShoot.isEnabled());

        Bitmap saved = BitmapFactory.decodeFile(media.rowsOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).get(0).path);
        assertNotNull(saved);
        assertEquals(4, MarkCameraActivity.selMark);
        Bitmap mark = MarkCameraActivity.accessWatermarkBitmap(activity);
        // The mark's corner in the photo is found by scaling the left and top rates by the photo
        // size. For example, a 200-pixel-wide photo with a left rate of 0.1 puts x at 20.
        int x = (int) (saved.getWidth() * MarkCameraActivity.accessWatermarkLeftRate(activity));
        int y = (int) (saved.getHeight() * MarkCameraActivity.accessWatermarkTopRate(activity));
        // The expected colour is the mark drawn onto white, so its pixel (1, 1) is compared with
        // the saved pixel one step inside the mark's corner, using TestSupport.near.
        Bitmap expected = TestSupport.picture(mark.getWidth(), mark.getHeight(), Color.WHITE);
        new Canvas(expected).drawBitmap(mark, 0, 0, null);
        assertTrue(TestSupport.near(expected.getPixel(1, 1), saved.getPixel(x + 1, y + 1)));
        // That pixel must also differ from white, so a blank photo cannot pass. The top-right
        // corner, which the mark does not cover, stays white.
        assertFalse(TestSupport.near(Color.WHITE, saved.getPixel(x + 1, y + 1)));
        assertTrue(TestSupport.near(Color.WHITE, saved.getPixel(saved.getWidth() - 1, 0)));
        Bitmap thumb = ((BitmapDrawable) activity.mDataBinding.ivAlbum.getDrawable()).getBitmap();
        int[] pixels = new int[thumb.getWidth() * thumb.getHeight()];
        thumb.getPixels(pixels, 0, thumb.getWidth(), 0, 0, thumb.getWidth(), thumb.getHeight());
        // At least one non-white pixel in the album thumbnail shows it was made from the marked
        // photo.
        assertTrue(Arrays.stream(pixels).anyMatch(pixel -> !TestSupport.near(Color.WHITE, pixel)));
    }

    private String latestToast() {
        // The main looper is idled first so a posted toast is shown before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void shootingIsRefusedWithoutAPlace() {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // With GPS off the screen gets no fix, so the city stays an empty string.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MarkCameraActivity activity = openMark(0);
        TestSupport.waitUntil(() -> activity.mDataBinding.cameraView.getCameraOptions() == null);
        click(activity.mDataBinding.ivShoot);
        // Shooting without a place only shows locating_wait and leaves the shutter enabled.
        assertEquals(activity.getString(R.string.locating_wait), latestToast());
        assertTrue(activity.mDataBinding.ivShoot.isEnabled());
        assertEquals("", TestSupport.field(activity, "city"));
    }

    @Test
    public void aFailedWeatherResultKeepsShootingRefusedAndLocating() throws IOException {
        try (FileWriter writer = new FileWriter(System.getProperty("stark.weather.table"))) {
            // The table now lacks Hangzhou, so looking up the located city finds no weather.
            writer.write("Beijing=Snow\n");
        }
        MarkCameraActivity activity = openMark(3);
        TestSupport.waitUntil(() -> TestSupport.field(activity, "city").equals("Hangzhou"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The city is set, but the weather stays empty after a further second, and client is still
        // non-null.
        assertEquals("", TestSupport.field(activity, "weather"));
        assertNotNull(TestSupport.field(activity, "client"));
        click(activity.mDataBinding.ivShoot);
        assertEquals(activity.getString(R.string.locating_wait), latestToast());
        assertTrue(activity.mDataBinding.ivShoot.isEnabled());
    }

    @Test
    public void theTimerCyclesAndCountsDownBeforeTheShot() {
        MarkCameraActivity activity = openMark(2);
        TestSupport.waitUntil(() -> "Hangzhou".equals(activity.mDataBinding.tvMark3City.getText().toString()));
        View timer = activity.mDataBinding.ivSettingTiming;
        // The first click gives 3, so the timer starts at 0. Four clicks then cycle through 3, 7,
        // 0 and back to 3 seconds, and each icon is compared by pixels with sameAs.
        int[] icons = {R.drawable.ic_timer_3, R.drawable.ic_timer_7, R.drawable.ic_timer_0, R.drawable.ic_timer_3};
        for (int icon : icons) {
            click(timer);
            Bitmap shown = ((BitmapDrawable) activity.mDataBinding.ivSettingTiming.getDrawable()).getBitmap();
            assertTrue(shown.sameAs(((BitmapDrawable) activity.getDrawable(icon)).getBitmap()));
        }
        click(activity.mDataBinding.ivShoot);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.mDataBinding.tvCountdown.getVisibility());
        // With the 3-second timer the countdown starts at 3. After 1.1 s it reads 2, and three
        // more seconds take it to the end, where it is hidden.
        assertEquals("3", activity.mDataBinding.tvCountdown.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("2", activity.mDataBinding.tvCountdown.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, activity.mDataBinding.tvCountdown.getVisibility());
    }
}
