/*
 * Supplies the HobbiesFragment's arguments Bundle on demand, reading getArguments afresh on each
 * call; a fragment created without arguments makes every call throw IllegalStateException naming
 * the fragment instead of returning null.
 */
package app.fragmenttasks;

import android.os.Bundle;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.HobbiesFragment;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HobbiesArgumentsProvider extends Lambda implements Function0 {
    public final HobbiesFragment fragment;

    public HobbiesArgumentsProvider(HobbiesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
