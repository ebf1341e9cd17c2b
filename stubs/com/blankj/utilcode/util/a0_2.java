// Stand-in for the app's obfuscated reference to utilcodex StringUtils.
package com.blankj.utilcode.util;

public final class a0_2 {

    public static boolean g(String s) {
        return StringUtils.isSpace(s);
    }
}
