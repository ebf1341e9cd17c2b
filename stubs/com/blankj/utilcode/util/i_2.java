// Stand-in for the app's obfuscated reference to utilcodex ImageUtils (and SPUtils).
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;

public final class i_2 {

    public static File O(Bitmap bitmap) {
        return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
    }

    public static boolean N(Bitmap bitmap, File file) {
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG);
    }

    public static Bitmap U(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    public static boolean H(String path) {
        return ImageUtils.isImage(path);
    }

    public static void L(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    public static String z(String key) {
        return SPUtils.getInstance().getString(key);
    }
}
