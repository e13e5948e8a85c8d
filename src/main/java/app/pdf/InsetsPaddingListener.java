package app.pdf;

import P.M_2;
import P.u1_2;

import android.view.View;

import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;

public final class InsetsPaddingListener implements M_2
{
    @Override
    public final u1_2 c(View v, u1_2 insets)
    {
        int defaultValue = TemplateCreationActivity.DEFAULT_VALUE;
        a7.k_2.e(v, "v");
        {
            // Pads the view by the system bar insets (type mask 7).
            H.e_2 bars = insets.a.f(7);
            a7.k_2.d(bars, "getInsets(...)");
            // This replaces any padding from the layout. The insets are returned unconsumed, so
            // child views still receive them.
            v.setPadding(bars.a, bars.b, bars.c, bars.d);
            return insets;
        }
    }
}
