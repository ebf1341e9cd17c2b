/*
 * Static helpers that pass their arguments unchanged to the platform constructors of DisplayCutout
 * and WindowInsetsAnimation.Bounds; noop does nothing.
 */
package app.callbacks;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.WindowInsetsAnimation;

public abstract class  WindowInsetsFactory{
    public static void noop() {
    }

    /**
     * The four bounding rectangles are passed in left, top, right, bottom order, matching the
     * constructor's parameters.
     */
    public static DisplayCutout createDisplayCutout(Insets safeInsets, Rect boundingRectLeft, Rect boundingRectTop, Rect boundingRectRight, Rect boundingRectBottom, Insets waterfallInsets) {
        return new DisplayCutout(safeInsets, boundingRectLeft, boundingRectTop, boundingRectRight, boundingRectBottom, waterfallInsets);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets upperBound, Insets lowerBound) {
        return new WindowInsetsAnimation.Bounds(upperBound, lowerBound);
    }
}
