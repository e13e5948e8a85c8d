package app.pdf;

import android.content.Intent;

import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;
import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;

import k7.E_2;

/**
 * Coroutine body that dismisses the loading dialog and opens JalmeBexActivity marked
 * isFromTemplateCreation. It then finishes this activity and every activity below it in the task.
 */
public final class NavigateToSavedCoroutine extends S6.i implements Z6.p_2
{
    public final TemplateCreationActivity activity;

    public NavigateToSavedCoroutine(TemplateCreationActivity owner, Q6.d_2 completion)
    {
        super(2, completion);
        activity = owner;
    }

    @Override
    public final Object f(Object p1, Object p2)
    {
        E_2 scope = (E_2) p1;
        NavigateToSavedCoroutine coroutine = (NavigateToSavedCoroutine) i((Q6.d_2) p2, scope);
        N6.o_2 unit = N6.o_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final Q6.d_2 i(Q6.d_2 completion, Object value)
    {
        return new NavigateToSavedCoroutine(activity, completion);
    }

    @Override
    public final Object n(Object result)
    {
        Object obj = result;

        N6.j_2.b(obj);
        int defaultValue = TemplateCreationActivity.DEFAULT_VALUE;
        TemplateCreationActivity target = activity;

        target.getLoadingDialog().dismiss();

        Intent savedIntent = new Intent(target, JalmeBexActivity.class);
        savedIntent.putExtra("isFromTemplateCreation", true);
        // The new activity starts before finishAffinity, so it remains once the rest of the task
        // is closed.
        target.startActivity(savedIntent);

        target.finishAffinity();
        return N6.o_2.a;
    }
}
