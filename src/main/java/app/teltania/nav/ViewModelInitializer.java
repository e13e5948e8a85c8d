package app.teltania.nav;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.resume.usecase.IxdeRixViewModel;

import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaActivity;

import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

// Viewmodel creation
public final class ViewModelInitializer implements Function0 {

    public final TeltaNiaActivity activity;

    public ViewModelInitializer(TeltaNiaActivity activity) {
        this.activity = activity;
    }

    /**
     * Creates the IxdeRixViewModel in the activity's ViewModelStore, using the activity's
     * default factory and creation extras.
     */
    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(IxdeRixViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // A null name stops creation with IllegalArgumentException before the store is touched.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key follows ViewModelProvider's default-key form, for example
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.resume.usecase.IxdeRixViewModel".
        // A lookup for the same class in this store therefore gets the same instance.
        return (IxdeRixViewModel) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), IxdeRixViewModel.class);
    }
}
