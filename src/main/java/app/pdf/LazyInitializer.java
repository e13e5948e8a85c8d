/*
 * Deferred factory for one of two objects, picked by kind: a binding over an inflated PDF viewer
 * layout, or an activity-scoped view model. Nothing is built until b() is called, and this class
 * keeps no result between calls, so each call with kind 0 inflates a new layout.
 */
package app.pdf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.resume.usecase.IxdeRixViewModel;
import app.ui.binding.PdfViewerBinding;

import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaFragment;
import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.card.MaterialCardView;

/**
 * kind selects what b() builds. 0 inflates the PDF viewer binding for a TemplateCreationActivity
 * owner. Any other value returns the IxdeRixViewModel for a TeltaNiaFragment owner.
 * The owner's type must match kind, or the cast throws ClassCastException.
 */
public final class LazyInitializer implements Z6.a_2
{
    public final int kind;
    public final Object target;

    public LazyInitializer(int kind, Object owner)
    {
        this.kind = kind;
        target = owner;
    }

    @Override
    public final Object b()
    {
        Object result;
        String name;
        Object t = target;
        switch (kind)
        {
            case 0:
                int defaultValue = TemplateCreationActivity.DEFAULT_VALUE;
                TemplateCreationActivity activity = (TemplateCreationActivity) t;
                // Inflated without a parent and without attaching, so the layout's root becomes
                // the binding's root view.
                View inflated = activity.getLayoutInflater().inflate(2131558444, null, false);
                // The root must be a CoordinatorLayout. It is passed to the binding twice, once as
                // the root and once as the layout itself.
                CoordinatorLayout layout = (CoordinatorLayout) inflated;
                int viewId;

                // Required children are looked up in the order card, PDF view, toolbar. The first
                // one missing ends the build with a NullPointerException naming its resource, and
                // later ones are not checked. Example: if the card is found but the PDF view is
                // absent, the message names the PDF view's ID and the toolbar is never looked up.
                MaterialCardView card = (MaterialCardView) a7.k_2.g(2131362374, inflated);
                if (card != null)
                {
                    PDFView pdfView = (PDFView) a7.k_2.g(2131362504, inflated);
                    if (pdfView != null)
                    {
                        Toolbar toolbar = (Toolbar) a7.k_2.g(2131362642, inflated);
                        if (toolbar != null)
                            result = new PdfViewerBinding(layout, layout, card, pdfView, toolbar);
                        else
                        {
                            viewId = 2131362642;
                            // getResourceName gives the full package:type/entry name of the ID for
                            // the message.
                            name = inflated.getResources().getResourceName(viewId);
                            throw new NullPointerException("Missing required view with ID: ".concat(name));
                        }
                    }
                    else
                    {
                        viewId = 2131362504;
                        name = inflated.getResources().getResourceName(viewId);
                        throw new NullPointerException("Missing required view with ID: ".concat(name));
                    }
                }
                else
                {
                    viewId = 2131362374;
                    name = inflated.getResources().getResourceName(viewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }
                return result;
            default:
                TeltaNiaFragment fragment = (TeltaNiaFragment) t;
                // The fragment's activity field must be set before b() runs; if it is still null,
                // no view model is returned.
                AppCompatActivity channel = fragment.activity;
                if (channel == null)
                {
                    a7.k_2.j("activity");
                    throw null;
                }
                else
                {
                    ViewModelStore store;
                    ViewModelProvider.Factory factory;
                    androidx.lifecycle.viewmodel.CreationExtras extras;
                    kotlin.reflect.KClass modelClass;
                    String canonicalName;
                    store = channel.getViewModelStore();
                    factory = channel.getDefaultViewModelProviderFactory();
                    extras = channel.getDefaultViewModelCreationExtras();
                    a7.k_2.e(store, "store");
                    a7.k_2.e(factory, "factory");
                    a7.k_2.e(extras, "defaultCreationExtras");
                    {
                        // Built on the activity's store rather than the fragment's, so the view
                        // model outlives the fragment and is shared with anything else that asks
                        // this activity's store for the same key.
                        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                        modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IxdeRixViewModel.class);
                        canonicalName = modelClass.getQualifiedName();
                        if (canonicalName != null)
                        {
                            // The key is the same one ViewModelProvider uses by default for a
                            // class, so a plain get(IxdeRixViewModel.class) on this store returns
                            // this same instance.
                            result = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), IxdeRixViewModel.class);
                        }
                        else
                        {
                            // KClass.qualifiedName is null for local and anonymous classes, which
                            // leaves no stable key to store the view model under.
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                    }
                    break;
                }
        }
        return result;
    }
}
