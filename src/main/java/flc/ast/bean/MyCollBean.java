/*
 * Holds one image path, set at construction and read back through its getter.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyCollBean {
    @Keep
    private String imgPath;

    public MyCollBean(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgPath() {
        return imgPath;
    }
}
