package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * isSelected always starts false and is the only mutable state. img is fixed after construction.
 */
public class MyMarkBean {
    public boolean isSelected;

    @Keep
    private int img;

    public MyMarkBean(int img) {
        this.img = img;
        isSelected = false;
    }

    public final int getImg() {
        return img;
    }
}
