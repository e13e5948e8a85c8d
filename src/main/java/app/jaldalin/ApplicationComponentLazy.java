/*
 * Builds the ApplicationComponent on the first a() call and returns that same instance afterwards.
 * Double-checked locking on a private lock makes concurrent first callers create it only once.
 */
package app.jaldalin;

import androidx.recyclerview.widget.o0_2;

import com.ai.resumemaker.cvmaker.App;

import app.bootstrap.ApplicationComponent;

public final class ApplicationComponentLazy implements K6.b_2 {
    public volatile ApplicationComponent component;
    public final Object lock = new Object();
    public final o0_2 appProvider;

    public ApplicationComponentLazy(o0_2 appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public final Object a() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    o0_2 appProvider = this.appProvider;
                    // appProvider.x must be an App, or this cast fails on the first call and no
                    // component is stored.
                    J6.a_2 contextModule = new J6.a_2((App) appProvider.x);
                    this.component = new ApplicationComponent(contextModule);
                }
            }
        }
        return this.component;
    }
}
