/*
 * Coroutine body that completes a paid template unlock after its purchase is acknowledged. It
 * writes true under the template's prefsKey in ResumeBuilderProPrefs and signals
 * UiUtils.mutableStateTwo. It then leaves the purchase screen, going to template creation when the
 * screen was opened with isFromNext and otherwise to TeltaNiaActivity with the template. All of
 * this runs synchronously inside invokeSuspend, after which the receiving scope is cancelled.
 */
package app.inapp;

import android.content.Intent;
import android.content.SharedPreferences;

import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;
import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.Dispatchers;

import app.resume.TemplateLauncher;
import app.resume.UiUtils;

import kotlin.ResultKt;
import kotlin.Unit;



import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveTemplateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InAppPurchaseActivity activity;
    public final Template template;
    /**
     * Receiver scope assigned by create and cancelled at the end of invokeSuspend.
     */
    public Object scope;

    public SaveTemplateCoroutine(InAppPurchaseActivity inAppPurchaseActivity, Template template, Continuation continuation) {
        super(2, continuation);
        this.activity = inAppPurchaseActivity;
        this.template = template;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // Each call copies the activity and template into a new instance through create and runs
        // it at once with Unit as the result.
        return ((SaveTemplateCoroutine) create(scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveTemplateCoroutine coroutine = new SaveTemplateCoroutine(this.activity, this.template, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        Template template = this.template;
        // Each template has its own boolean key, so several paid unlocks are kept side by side,
        // unlike the single id stored for rewarded unlocks.
        String key = template.prefsKey;
        InAppPurchaseActivity activity = this.activity;
        SharedPreferences.Editor edit = activity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
        edit.putBoolean(key, true);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();
        UiUtils.mutableStateTwo.setValue(Boolean.TRUE);
        if (activity.getIntent().getBooleanExtra("isFromNext", false)) {
            Cv cv = (Cv) activity.getIntent().getParcelableExtra("cv");
            if (cv != null) {
                // Started only when a cv extra exists. The TemplateCreationActivity intent below
                // is started regardless, carrying the cv or null.
                TemplateLauncher.startTemplateCreation(activity, cv, template, CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
            }
            Intent intent = new Intent(activity, TemplateCreationActivity.class);
            intent.putExtra("cv", cv);
            intent.putExtra("template", template);
            activity.startActivity(intent);
            activity.finish();
        } else {
            Intent intent2 = new Intent(activity, TeltaNiaActivity.class);
            intent2.putExtra("template", template);
            intent2.putExtra("hideSave", false);
            intent2.putExtra("experienceType", activity.getIntent().getStringExtra("experienceType"));
            activity.startActivity(intent2);
            activity.finish();
        }
        // Cancels the receiving scope once navigation has been started.
        CoroutineScopeKt.cancel(scope, null);
        return Unit.INSTANCE;
    }
}
