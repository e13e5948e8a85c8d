package app.fragmenttasks;

import androidx.activity.result.ActivityResult;

import app.resume.UiUtils;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.SkillsFragment;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback, w4.f_2, L.f_2 {
    public final Object target;

    public ActivityResultHandler(Object target) {
        this.target = target;
    }

    @Override
    public void a() {
        androidx.fragment.app.W0_2 operation = (androidx.fragment.app.W0_2) this.target;
        a7.k_2.e(operation, "this$0");
        operation.a();
    }

    @Override
    public void b(Object object) {
        ActivityResult result = (ActivityResult) object;
        SkillsFragment fragment = (SkillsFragment) this.target;
        a7.k_2.e(fragment, "this$0");
        a7.k_2.e(result, "it");
        UiUtils.pendingCount = -3;
        if (fragment.attached) {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
        }
    }

    @Override
    public void c(Object object) {
        RemoteConfigManager.b((RemoteConfigManager) this.target, (Boolean) object);
    }
}
