package app.inapp;

import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;

public final class ActivityHolder {
    public final InAppPurchaseActivity activity;

    public ActivityHolder(InAppPurchaseActivity inAppPurchaseActivity) {
        this.activity = inAppPurchaseActivity;
    }
}
