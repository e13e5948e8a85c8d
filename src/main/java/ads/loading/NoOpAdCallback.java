package ads.loading;

import com.app.glow.ui.adLoading.AdLoadingActivity;

import N6.o_2;

import Z6.l_2;

import result.AdResult;

/**
 * Accepts any ad result and ignores it; the only possible effect is a failed cast.
 */
public final class NoOpAdCallback implements l_2 {
    @Override
    public final Object g(Object obj) {
        AdResult it = (AdResult) obj;
        int i = AdLoadingActivity.INITIAL_VALUE;
        return o_2.a;
    }
}
