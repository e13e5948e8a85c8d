package statusbar;

/** The status-bar helper under this name. */
public class StatusBarUtils extends StatusBarHelper {
}
