// Stand-in for the maker's zoom view library: how the image is first fitted into the view.
package zoom;

public enum DisplayType {
    NONE,
    FIT_TO_SCREEN
}
