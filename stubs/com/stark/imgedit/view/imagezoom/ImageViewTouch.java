// Stand-in for the maker's image-edit library: the editors' zoomable image view.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

import zoom.ImageZoomAttacher;

public class ImageViewTouch extends ImageZoomAttacher {

    public ImageViewTouch(Context context) {
        super(context);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
