package app.inapp;

import android.content.Intent;
import android.content.SharedPreferences;

import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;
import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;

import continuations.Resumable;

import coroutinecore.DispatcherRegistry;
import coroutinecore.TaskScope;

import functions.SuspendFunction2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import maindispatch.DefaultDispatcher;

import app.resume.TemplateLauncher;
import app.resume.UiUtils;

import results.Outcomes;
import results.UnitValue;

import scheduling.SchedulerDispatcher;

import scopes.JobTracker;

import suspending.SuspendBlock;

public final class SaveTemplateCoroutine extends SuspendBlock implements SuspendFunction2 {
    public final InAppPurchaseActivity activity;
    public final Template template;
    public Object scope;

    public SaveTemplateCoroutine(InAppPurchaseActivity inAppPurchaseActivity, Template template, Resumable continuation) {
        super(2, continuation);
        this.activity = inAppPurchaseActivity;
        this.template = template;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((SaveTemplateCoroutine) create((Resumable) obj, (TaskScope) scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        SaveTemplateCoroutine coroutine = new SaveTemplateCoroutine(this.activity, this.template, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Outcomes.throwOnFailure(obj);
        TaskScope scope = (TaskScope) this.scope;
        Template template = this.template;
        String key = template.prefsKey;
        InAppPurchaseActivity activity = this.activity;
        SharedPreferences.Editor edit = activity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
        edit.putBoolean(key, true);
        edit.apply();
        UiUtils.mutableStateTwo.setValue(Boolean.TRUE);
        if (activity.getIntent().getBooleanExtra("isFromNext", false)) {
            Cv cv = (Cv) activity.getIntent().getParcelableExtra("cv");
            if (cv != null) {
                SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                TemplateLauncher.startTemplateCreation(activity, cv, template, JobTracker.createScope(DefaultDispatcher.INSTANCE));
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
        JobTracker.completeJob(scope);
        return UnitValue.INSTANCE;
    }
}
