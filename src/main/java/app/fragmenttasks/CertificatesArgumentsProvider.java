/*
 * Supplies a fragment's arguments Bundle on demand as a no-argument Kotlin function, and throws
 * instead of returning null, so a caller that gets a value always gets a Bundle.
 */
package app.fragmenttasks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.CertificatesFragment;

public final class CertificatesArgumentsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Fragment whose arguments are read; each invoke calls getArguments again, so arguments set
     * after construction are seen.
     */
    public final CertificatesFragment $this_navArgs;

    public CertificatesArgumentsProvider(final CertificatesFragment $this_navArgs) {
        super(0);
        this.$this_navArgs = $this_navArgs;
    }

    @Override
    public final Object invoke() {
        final androidx.fragment.app.Fragment $this_navArgs = this.$this_navArgs;
        final Bundle arguments = $this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + $this_navArgs + " has null arguments");
    }
}
