package model;

/**
 * One entry of the filter list: its name, the colour of its swatch (#AARRGGBB) and whether it is
 * the chosen one.
 */
public class FilterItem {
    public final String name;
    public final String color;
    public boolean selected;

    public FilterItem(String name, String color, boolean selected) {
        this.name = name;
        this.color = color;
        this.selected = selected;
    }
}
