// Stand-in for the app's obfuscated reference to utilcodex FileUtils.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

public final class k {

    public static String j(String path) {
        return FileUtils.getFileName(path);
    }

    public static boolean delete(String path) {
        return FileUtils.delete(path);
    }

    public static boolean e(File dir) {
        return FileUtils.deleteAllInDir(dir);
    }

    public static File h(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static List<File> m(File dir, FileFilter filter, boolean isRecursive) {
        return FileUtils.listFilesInDirWithFilter(dir, filter, isRecursive);
    }
}
