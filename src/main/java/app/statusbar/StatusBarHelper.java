package app.statusbar;

/** The status-bar helper under this name. */
public class StatusBarHelper extends statusbar.StatusBarHelper {
}
