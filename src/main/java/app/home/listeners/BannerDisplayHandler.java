/*
 * Reacts to a Boolean signal on the home screen. On true it loads an exit ad into the exit
 * dialog's frame container; on false it does nothing, and it returns Unit either way.
 */
package app.home.listeners;

import android.widget.FrameLayout;

import app.ads.nativead.NativeAdsExtensions;
import app.ads.nativead.UnitBooleanCallback;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;

public final class BannerDisplayHandler implements Z6.l_2 {
    public final HomeActivity activity;

    public BannerDisplayHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final Object g(Object obj) {
        boolean booleanValue = (Boolean) obj;
        int i = HomeActivity.DEFAULT_VALUE;
        HomeActivity homeActivity = this.activity;
        if (booleanValue) {
            // The frame comes from the exit dialog's binding, so getDialogBinding must already be
            // ready when a true value arrives.
            FrameLayout frameLayout = homeActivity.getDialogBinding().frameContainer;
            String string = homeActivity.getString(2132017491);
            a7.k_2.d(string, "getString(...)");
            NativeAdsExtensions.loadExitAd(homeActivity, frameLayout, string, new UnitBooleanCallback());
        }
        return kotlin.Unit.INSTANCE;
    }
}
