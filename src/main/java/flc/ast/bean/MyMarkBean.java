package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * selected always starts false and is the only mutable state. img is fixed after construction.
 */
public class MyMarkBean {
    public boolean selected;

    @Keep
    private int img;

    public MyMarkBean(int img) {
        this.img = img;
        selected = false;
    }

    public final int getImg() {
        return img;
    }
}
