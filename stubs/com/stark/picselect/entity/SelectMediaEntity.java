// Stand-in for the maker's picture-select library: one picture or video from the media store.
package com.stark.picselect.entity;

public class SelectMediaEntity {

    private String path;
    private String uri;

    public SelectMediaEntity(String path, String uri) {
        this.path = path;
        this.uri = uri;
    }

    /** The file path (the media store's DATA column). */
    public String getPath() {
        return path;
    }

    /** The content URI as text. */
    public String getUri() {
        return uri;
    }
}
