/*
 * Carries one int image value and a fixed int type, plus a public selected flag that the
 * constructor sets to false and callers may change.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyImgResBean {
    public final int type;
    public boolean selected;

    @Keep
    private int img1;

    public MyImgResBean(int img1, int type) {
        this.img1 = img1;
        this.type = type;
        selected = false;
    }

    public final int getImg1() {
        return img1;
    }
}
