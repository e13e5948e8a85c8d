/*
 * Gives an owner one ActivityRetainedComponent by keeping it in a ComponentViewModel in the
 * owner's ViewModelStore. On the first a() call it hands the store, a ViewModelFactory and the
 * default creation extras to j0.f_2, asks for ComponentViewModel under the default key, and caches
 * the component it holds. Later calls return the cached field.
 */
package app.jaldalin;

import kotlin.stdlib.obfuscated.t_2;

import androidx.lifecycle.ViewModelStore;

import app.bootstrap.ActivityRetainedComponent;

import com.google.android.gms.internal.play_billing.n1_2;

import ui.activity.y_2;

public final class ViewModelComponentLazy implements K6.b_2 {
    public volatile ActivityRetainedComponent component;
    public final Object lock = new Object();
    /**
     * The constructor sets owner and activity to the same object; owner supplies the store and
     * extras, and activity the factory.
     */
    public final y_2 owner;
    public final y_2 activity;

    public ViewModelComponentLazy(y_2 activity) {
        this.owner = activity;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        // Double-checked locking: the component is created once and kept by the retained view model
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    y_2 owner = this.owner;
                    y_2 activity = this.activity;
                    ViewModelFactory viewModelFactory = new ViewModelFactory(activity);
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    j0.b_2 defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
                    a7.k_2.e(viewModelStore, "store");
                    a7.k_2.e(defaultViewModelCreationExtras, "defaultCreationExtras");
                    j0.f_2 viewModelProvider = new j0.f_2(viewModelStore, viewModelFactory, defaultViewModelCreationExtras);
                    a7.e_2 modelClass = t_2.a(ComponentViewModel.class);
                    String qualifiedName = n1_2.b(modelClass);
                    // A null name from n1_2.b stops creation before any view model is requested.
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // The key is the androidx ViewModelProvider default key prefix followed by the
                    // qualified class name.
                    this.component = ((ComponentViewModel) viewModelProvider.a(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).activityRetainedComponent;
                }
            }
        }
        return this.component;
    }
}
