package ui.activity;

/** Outlined end of a data class toString: the last value and the closing text appended. */
public class LayoutHeightMeasurer {
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }
}
