package app.home.listeners;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;

import ui.activity.y_2;

public final class HomeUpdateCallback implements e.b_2 {
    public final HomeActivity activity;

    public HomeUpdateCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void a(y_2 context) {
        // The injected flag makes the injection run once, however often this callback fires.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((HomeActivity_GeneratedInjector) this.activity.generatedComponent()).getClass();
        }
    }
}
