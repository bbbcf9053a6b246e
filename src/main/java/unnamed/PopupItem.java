package unnamed;

/**
 * A row of a popup menu: its title and icon resources and the tag that names its action.
 */
public class PopupItem {
    private final int title;
    private final int icon;
    private final Object tag;

    public PopupItem(int title, int icon, Object tag) {
        this.title = title;
        this.icon = icon;
        this.tag = tag;
    }

    public int getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public Object getTag() {
        return tag;
    }
}
