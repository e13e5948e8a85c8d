package ui.compat;

import android.view.inspector.PropertyMapper;

public abstract class TitleMarginBottomMapper {
    /**
     * Registers titleMarginBottom as an int property and returns the id the inspector reads it by.
     */
    public static int readTitleMarginBottom(final PropertyMapper mapper) {
        // resource id of the app's titleMarginBottom attribute
        return mapper.mapInt("titleMarginBottom", 2130969834);
    }
}
