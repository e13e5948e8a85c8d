/*
 * Provides a base comparator for RecyclerView diffing in which subclasses decide item and content
 * equality. It also gives pass-through, disabled defaults for input filter and transformation
 * hooks. Static helpers return delegate view-model factories, build Room trigger names, resolve
 * resource names, test layout direction and map tint codes to PorterDuff modes.
 */
package app.util;

import runtime.RuntimeChecks;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;

public abstract class ViewUtils extends DiffUtil.ItemCallback<Object> {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * By default the filters are returned unchanged; subclasses may override this to add or
     * replace filters.
     */
    public InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
        return inputFilterArr;
    }

    public abstract boolean areContentsTheSame(Object obj, Object obj2);

    public abstract boolean areItemsTheSame(Object obj, Object obj2);

    public TransformationMethod applyTransformation(TransformationMethod transformationMethod) {
        return transformationMethod;
    }

    /**
     * Defaults to false, and the two setters below ignore their argument unless a subclass
     * overrides them.
     */
    public boolean isEnabled() {
        return false;
    }

    public void setAcceptsInput(boolean z) {
    }

    public void setShowsHint(boolean z) {
    }

    /**
     * Hilt's view-model factory for the activity: classes not in Hilt's view-model map go to
     * delegateFactory.
     */
    public static ViewModelProvider.Factory createViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        // A null delegateFactory throws NullPointerException here. Hilt's generated components are
        // absent and no view model is injected, so the map is empty and the delegate builds all.
        delegateFactory.getClass();
        return delegateFactory;
    }

    public static String triggerTableName(String tableName, String triggerType) {
        RuntimeChecks.checkNotNullParameter(tableName, "tableName");
        RuntimeChecks.checkNotNullParameter(triggerType, "triggerType");
        // Backtick-quoted so it can serve as an SQL identifier; for table user and type INSERT it
        // gives `room_table_modification_trigger_user_INSERT`.
        return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`";
    }

    public static ViewModelProvider.Factory createFactoryFromFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        // Behaves like the activity form: a null delegate throws NullPointerException, and any
        // other delegate is returned as it is.
        delegateFactory.getClass();
        return delegateFactory;
    }

    public static String resourceNameOf(Context context, int i) {
        RuntimeChecks.checkNotNullParameter(context, "context");
        // App resource IDs carry a package byte in their top bits, so values up to 0xFFFFFF are
        // returned as plain numbers (42 gives "42"); larger IDs are looked up and fall back to the
        // number when not found.
        if (i <= 0xFFFFFF) {
            return String.valueOf(i);
        }
        try {
            return context.getResources().getResourceName(i);
        } catch (Resources.NotFoundException unused) {
            return String.valueOf(i);
        }
    }

    public static boolean isRtl(View view) {
        // 1 is View.LAYOUT_DIRECTION_RTL, compared against the view's resolved direction.
        return view.getLayoutDirection() == 1;
    }

    public static android.graphics.PorterDuff.Mode toPorterDuffMode(int i, android.graphics.PorterDuff.Mode mode) {
        // Maps tint codes to modes: 3 gives SRC_OVER, 5 SRC_IN, 9 SRC_ATOP, 14 MULTIPLY, 15 SCREEN
        // and 16 ADD; any other code returns the given default mode.
        return i != 3 ? i != 5 ? i != 9 ? i != 14 ? i != 15 ? i != 16 ? mode : android.graphics.PorterDuff.Mode.ADD : android.graphics.PorterDuff.Mode.SCREEN : android.graphics.PorterDuff.Mode.MULTIPLY : android.graphics.PorterDuff.Mode.SRC_ATOP : android.graphics.PorterDuff.Mode.SRC_IN : android.graphics.PorterDuff.Mode.SRC_OVER;
    }
}
