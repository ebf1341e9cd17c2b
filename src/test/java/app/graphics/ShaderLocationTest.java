/*
 * Checks, on a Robolectric View laid out at 200 by 100, how ShaderLocation.applyPivot sets the
 * pivot. Location 0 sets pivot X and location 1 sets pivot Y; a value of -2 gives the full size,
 * -1 gives half, and 24 stays 24. Locations 2 and -1 leave the pivot unset. One case expects the
 * three-argument constructor to throw ShaderException for the kind "x".
 */
package app.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.errors.ShaderException;

@RunWith(RobolectricTestRunner.class)
public class ShaderLocationTest {
    private View view;

    @Before
    public void setUp() {
        view = new View(RuntimeEnvironment.getApplication());
        // The layout makes the width 200 and the height 100, which the expected pivots below are
        // derived from.
        view.layout(0, 0, 200, 100);
    }

    @Test
    public void locationZeroSetsPivotXFromWidth() {
        new ShaderLocation(0, -2).applyPivot(view);
        // -2 on X gives the full width, 200; -1 then gives half of it, 100.
        assertEquals(200f, view.getPivotX(), 0f);
        new ShaderLocation(0, -1).applyPivot(view);
        assertEquals(100f, view.getPivotX(), 0f);
        new ShaderLocation(0, 24).applyPivot(view);
        assertEquals(24f, view.getPivotX(), 0f);
    }

    @Test
    public void locationOneSetsPivotYFromHeight() {
        new ShaderLocation(1, -2).applyPivot(view);
        // On Y the same values give the full height, 100, and half of it, 50.
        assertEquals(100f, view.getPivotY(), 0f);
        new ShaderLocation(1, -1).applyPivot(view);
        assertEquals(50f, view.getPivotY(), 0f);
        new ShaderLocation(1, 24).applyPivot(view);
        assertEquals(24f, view.getPivotY(), 0f);
    }

    @Test
    public void otherLocationLeavesPivotUnchanged() {
        new ShaderLocation(2, 24).applyPivot(view);
        new ShaderLocation(-1, -2).applyPivot(view);
        // isPivotSet stays false only if neither call set pivot X or pivot Y.
        assertFalse(view.isPivotSet());
    }

    @Test(expected = ShaderException.class)
    public void unknownKindThrowsBeforeAnyGlCall() {
        // Only the constructor runs here, so the expected exception must come from it.
        new ShaderLocation(1, 5, "x");
    }
}
