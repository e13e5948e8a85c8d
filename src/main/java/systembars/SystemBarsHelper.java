package systembars;

/** The status-bar helper under this name. */
public class SystemBarsHelper extends statusbar.StatusBarHelper {
}
