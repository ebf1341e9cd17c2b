// Stand-in for the app's obfuscated reference to utilcodex PathUtils.
package com.blankj.utilcode.util;

public final class r {

    /** The app's internal files folder; the works folder is b() + "/myWork". */
    public static String b() {
        return PathUtils.getInternalAppFilesPath();
    }
}
