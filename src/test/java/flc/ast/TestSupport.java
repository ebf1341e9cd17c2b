/*
 * Holds the helpers the Robolectric tests share. init resets process-wide state between tests, and
 * waitUntil and next move a test from one screen to the next. picture, jpeg and pictureFile make
 * solid-colour images, and near compares pixels with a tolerance. field reads private state by
 * reflection.
 */
package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stark.common.basic.utils.FastClickUtil;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: waits, starts the next screen the way Android would, makes pictures. */
final class TestSupport {

    /**
     * A fresh start, as a new process would have: utilcodex keeps the first Application it saw, and
     * the double-click guard the last click of an earlier test (each test's clock starts anew).
     */
    static void init() {
        Utils.init(RuntimeEnvironment.getApplication());
        try {
            Field last = FastClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // A static field, so the owner passed is null; -1000 places the last click well before
            // any click of the new test.
            last.setLong(null, -1000);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds, while background work finishes. */
    static void waitUntil(BooleanSupplier condition) {
        // Real wall-clock time, 10 seconds, because background threads run on real time, not on
        // the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling before each check runs whatever background work has posted back to the main
            // thread.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                // The short real sleep lets other threads make progress between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails with an AssertionError instead of returning, so a caller can rely on the condition
        // having held.
        fail("condition not met in time");
    }

    /** Starts the activity that the given one asked for last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Takes the intent out of the shadow's record, unlike peekNextStartedActivity, so the same
        // started activity is not handed out twice.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        // Compares class names, so an intent for any other screen fails the test and names that
        // screen.
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName());
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent);
        // setup drives create, start, post-create, resume and visible, like a real launch.
        return controller.setup().get();
    }

    static Bitmap picture(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static byte[] jpeg(int width, int height, int color) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps the solid colour close after JPEG compression, and near absorbs the
        // small drift that is left.
        picture(width, height, color).compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    static File pictureFile(String name, int color) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 PNG in the cache directory; PNG keeps the colour exact.
            picture(40, 30, color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static boolean near(int expected, int actual) {
        // Red, green and blue must each differ by less than 12, and alpha is ignored: 0xFFF5F5F5
        // is near white with a gap of 10, while 0xFFF0F0F0 is not with a gap of 15.
        return Math.abs(Color.red(expected) - Color.red(actual)) < 12
                && Math.abs(Color.green(expected) - Color.green(actual)) < 12
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12;
    }

    static Object field(Object owner, String name) {
        try {
            // Looks only at fields declared on the object's own class, not inherited ones; a
            // missing name becomes an AssertionError.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
