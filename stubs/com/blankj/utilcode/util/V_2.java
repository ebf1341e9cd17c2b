// Stand-in for the app's obfuscated reference into utilcodex's ToastUtils: a short message. utilcodex's own
// toast needs appcompat, which this app does not use, so the framework's Toast shows it.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class V_2 {

    public static void a(int resId) {
        Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT).show();
    }
}
