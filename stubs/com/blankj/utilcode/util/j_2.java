// Stand-in for the app's obfuscated file filter from utilcodex: accepts plain files only.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public final class j_2 implements FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
