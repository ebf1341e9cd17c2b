package flc.ast.bean;

import androidx.annotation.Keep;

public class MyAlbumBean {
    public final String name;

    @Keep
    private String path;

    public MyAlbumBean(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public final String getPath() {
        return path;
    }
}
