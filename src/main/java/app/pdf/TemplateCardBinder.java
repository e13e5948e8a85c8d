/*
 * Builds a binding whose only view is the root card of an inflated layout, after checking that one
 * required child exists.
 */
package app.pdf;

import android.view.View;

import app.ui.binding.CardOnlyBinding;

import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;
import com.google.android.material.card.MaterialCardView;

public final class TemplateCardBinder implements Z6.a_2
{
    public final TemplateCreationActivity activity;

    public TemplateCardBinder(TemplateCreationActivity owner)
    {
        activity = owner;
    }

    @Override
    public final Object b()
    {
        Object result;
        int defaultValue = TemplateCreationActivity.DEFAULT_VALUE;
        TemplateCreationActivity owner = activity;
        // Inflated without attaching to a parent, and the root itself must be a MaterialCardView.
        View inflated = owner.getLayoutInflater().inflate(2131558466, null, false);
        View anchor = a7.k_2.g(2131362012, inflated);
        // The child is only checked and not kept. If it is absent, a NullPointerException names
        // its resource.
        if (anchor != null)
        {
            result = new CardOnlyBinding((MaterialCardView) inflated);
            return result;
        }

        int viewId = 2131362012;
        String viewIdString = inflated.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(viewIdString));
    }
}
