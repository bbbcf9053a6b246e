package unnamed;

/**
 * A row of the drawer: its icon and title resources.
 */
public class DrawerItem {
  private final int icon;
  private final int title;

  public DrawerItem(int icon, int title) {
    this.icon = icon;
    this.title = title;
  }

  public int getIcon() {
    return icon;
  }

  public int getTitle() {
    return title;
  }
}
