package app.billing2;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;
import com.android.billingclient.api.v_2;

import java.util.List;

public final class NoOpPurchaseListener implements v_2 {
    @Override
    public final void a(com.android.billingclient.api.n_2 result, List list) {
        int i = StartActivity.stableFlag;
    }
}
