// Stand-in for the app's obfuscated reference to utilcodex ToastUtils.
package com.blankj.utilcode.util;

public final class V_2 {

    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }
}
