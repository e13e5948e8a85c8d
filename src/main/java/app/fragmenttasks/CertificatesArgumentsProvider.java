package app.fragmenttasks;

import android.os.Bundle;

import androidx.fragment.app.K_2;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.CertificatesFragment;

public final class CertificatesArgumentsProvider extends a7.l_2 implements Z6.a_2 {
    public final CertificatesFragment $this_navArgs;

    public CertificatesArgumentsProvider(final CertificatesFragment $this_navArgs) {
        super(0);
        this.$this_navArgs = $this_navArgs;
    }

    @Override
    public final Object b() {
        final K_2 $this_navArgs = this.$this_navArgs;
        final Bundle arguments = $this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + $this_navArgs + " has null arguments");
    }
}
