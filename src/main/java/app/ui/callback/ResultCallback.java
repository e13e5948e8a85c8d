package app.ui.callback;

import kotlin.stdlib.obfuscated.k_2;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Serves two callbacks, and the host type differs per method. a() expects an OverlayEventListener
 * and b() a SubscriptionActivity. Any other host throws ClassCastException.
 */
public final class ResultCallback implements N5.a_2, ActivityResultCallback {
    public final Object host;

    public ResultCallback(Object host) {
        this.host = host;
    }

    @Override
    public void a(N5.b_2 provider) {
        // The host is a library copy's deferred hand-off (OverlayEventListener, left out of the
        // build), which passes itself here.
        Object host = this.host;
        host.getClass();
        // Only a null value clears the host's reference. Any other value throws.
        if (provider.get() != null) {
            throw new ClassCastException();
        } else {
            // Its field "host" holds the reference; it is read by name as the class is not built.
            try {
                ((AtomicReference) host.getClass().getField("host").get(host)).set(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult it = (ActivityResult) o;
        int i = SubscriptionActivity.DEFAULT_ATTEMPTS;
        SubscriptionActivity host = (SubscriptionActivity) this.host;
        k_2.e(host, "this$0");
        k_2.e(it, "it");
        Intent intent = new Intent(host, HomeActivity.class);
        intent.putExtra("isFromSplash", true);
        host.startActivity(intent);
        // Closes this activity and those below it in the task with the same affinity, so Back does
        // not return to them.
        host.finishAffinity();
    }
}
