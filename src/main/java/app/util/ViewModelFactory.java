/*
 * Routes view-model creation between two sources: classes that are keys in factories go to
 * creationExtras, a TextBlockDrawer built from the ComponentBuilder, and all other classes go to
 * delegate. flagProvider is a single static BooleanFlagProvider shared by every instance.
 */
package app.util;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.r0_2;

import app.viewmodel.ViewModelExtras;

import di.ComponentBuilder;

import runtime.ClassRef;

public final class ViewModelFactory implements r0_2 {
    public static final BooleanFlagProvider flagProvider = new BooleanFlagProvider();
    public final dagger.internal.b_2 factories;
    public final r0_2 delegate;
    public final TextBlockDrawer creationExtras;

    public ViewModelFactory(dagger.internal.b_2 factories, r0_2 delegate, ComponentBuilder creationExtras) {
        this.factories = factories;
        this.delegate = delegate;
        this.creationExtras = new TextBlockDrawer(creationExtras);
    }

    @Override  // androidx.lifecycle.r0_2
    public final n0_2 a(Class cls) {
        // The form without extras rejects mapped classes outright, while unmapped classes still
        // reach the delegate.
        if (this.factories.containsKey(cls)) {
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
        return this.delegate.a(cls);
    }

    @Override  // androidx.lifecycle.r0_2
    public final n0_2 b(ClassRef classRef, ViewModelExtras extras) {
        // The ClassRef form is passed to the static helper q0_2.a with this factory as its
        // receiver.
        return q0_2.a(this, classRef, extras);
    }

    @Override  // androidx.lifecycle.r0_2
    public final n0_2 c(Class cls, ViewModelExtras extras) {
        // Uses the same key test as a(Class), but here mapped classes are built by creationExtras
        // with the extras passed along.
        return this.factories.containsKey(cls) ? this.creationExtras.c(cls, extras) : this.delegate.c(cls, extras);
    }
}
