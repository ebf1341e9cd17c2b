// Stand-in for the maker's SDK: builds new file paths under the app's files folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    /** A new, not yet existing path PathUtils.getInternalAppFilesPath() + dir + "/" + timestamp + ext; the folder is created. */
    public static synchronized String generateFilePath(String dir, String ext) {
        File folder = new File(PathUtils.getInternalAppFilesPath() + dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String name = String.valueOf(System.currentTimeMillis());
        File file = new File(folder, name + ext);
        int n = 1;
        while (file.exists()) {
            file = new File(folder, name + "_" + n + ext);
            n++;
        }
        return file.getPath();
    }
}
