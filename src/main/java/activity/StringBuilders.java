package activity;

/** The outlined end of a data class toString under this package name. */
public class StringBuilders extends ui.activity.LayoutHeightMeasurer {
}
