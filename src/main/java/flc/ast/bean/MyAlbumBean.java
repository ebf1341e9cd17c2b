/*
 * Pairs a path string with a uri string, both fixed once constructed: uri is a public final field,
 * while path stays private behind getPath and is marked @Keep.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyAlbumBean {
    public final String uri;

    @Keep
    private String path;

    public MyAlbumBean(String path, String uri) {
        this.path = path;
        this.uri = uri;
    }

    public final String getPath() {
        return path;
    }
}
