package unnamed;

/**
 * A popup row whose title also names its action.
 */
public class PlaylistEntry extends PopupItem {
  public PlaylistEntry(int title, int icon) {
    super(title, icon, title);
  }
}
