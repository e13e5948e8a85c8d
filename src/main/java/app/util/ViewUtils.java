package app.util;

import app.bootstrap.ActivityComponent;
import app.bootstrap.FragmentComponent;

import compat.ViewState;

import di.ComponentBuilder;

import entrypoints.EntryPointResolver;

import runtime.RuntimeChecks;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.appcompat.app.r_2;
import androidx.fragment.app.K_2;
import androidx.lifecycle.r0_2;

import java.util.WeakHashMap;

public abstract class ViewUtils {
    public static final int DEFAULT_FLAGS = 0;

    public abstract InputFilter[] applyFilters(InputFilter[] inputFilterArr);

    public abstract boolean areContentsTheSame(Object obj, Object obj2);

    public abstract boolean areItemsTheSame(Object obj, Object obj2);

    public abstract TransformationMethod applyTransformation(TransformationMethod transformationMethod);

    public abstract boolean isEnabled();

    public abstract void setAcceptsInput(boolean z);

    public abstract void setShowsHint(boolean z);

    /**
     * Builds a view-model factory from the activity's entry point. The holder's value is the map
     * of view-model classes, and its source is the builder. Classes not in that map go to
     * delegateFactory.
     */
    public static ViewModelFactory createViewModelFactory(r_2 activity, r0_2 delegateFactory) {
        ComponentHolder holder = ((ActivityComponent) EntryPointResolver.get(activity, AchievementIterators.class)).factoryHolder();
        // A null delegateFactory throws NullPointerException here, before any factory is built.
        delegateFactory.getClass();
        return new ViewModelFactory((dagger.internal.b_2) holder.value, delegateFactory, (ComponentBuilder) holder.source);
    }

    /**
     * Backquoted trigger name. For example, ("notes", "INSERT") gives
     * `room_table_modification_trigger_notes_INSERT`.
     */
    public static String triggerTableName(String tableName, String triggerType) {
        RuntimeChecks.checkNotNullParameter(tableName, "tableName");
        RuntimeChecks.checkNotNullParameter(triggerType, "triggerType");
        return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`";
    }

    /**
     * Same as createViewModelFactory, but reached through the fragment's activity component.
     */
    public static ViewModelFactory createFactoryFromFragment(K_2 fragment, r0_2 delegateFactory) {
        ComponentHolder holder = ((FragmentComponent) EntryPointResolver.get(fragment, AdditionalFieldIterators.class)).activityComponent.factoryHolder();
        delegateFactory.getClass();
        return new ViewModelFactory((dagger.internal.b_2) holder.value, delegateFactory, (ComponentBuilder) holder.source);
    }

    public static String resourceNameOf(Context context, int i) {
        RuntimeChecks.checkNotNullParameter(context, "context");
        // Values up to 0xFFFFFF have a zero package byte, so no lookup is tried. Those values and
        // unknown ids are returned as plain numbers.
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
        WeakHashMap weakHashMap = ViewState.registry;
        // 1 is View.LAYOUT_DIRECTION_RTL.
        return view.getLayoutDirection() == 1;
    }

    /**
     * Maps codes 3, 5, 9, 14, 15 and 16 to SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and ADD.
     * Any other code returns the given fallback mode.
     */
    public static android.graphics.PorterDuff.Mode toPorterDuffMode(int i, android.graphics.PorterDuff.Mode mode) {
        return i != 3 ? i != 5 ? i != 9 ? i != 14 ? i != 15 ? i != 16 ? mode : android.graphics.PorterDuff.Mode.ADD : android.graphics.PorterDuff.Mode.SCREEN : android.graphics.PorterDuff.Mode.MULTIPLY : android.graphics.PorterDuff.Mode.SRC_ATOP : android.graphics.PorterDuff.Mode.SRC_IN : android.graphics.PorterDuff.Mode.SRC_OVER;
    }
}
