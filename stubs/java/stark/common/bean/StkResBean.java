// Stand-in for stark's resource bean (stark.common.bean.StkResBean): one resource file's url.
package stark.common.bean;

public class StkResBean {
    private String url;
    private boolean selected;

    public String getUrl() {
        return url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
