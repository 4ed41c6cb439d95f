// Stand-in for stark's tag bean (stark.common.bean.StkTagResBean): a resource tag (its id names its list).
package stark.common.bean;

public class StkTagResBean {
    private String id;
    private String name;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
