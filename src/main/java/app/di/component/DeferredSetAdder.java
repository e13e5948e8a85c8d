package app.di.component;

import N5.b_2;

/**
 * Adds one provider to a DeferredSet while holding the set's lock. If the set has no values yet,
 * the provider is queued unresolved. Otherwise get is called at once and its result is added.
 */
public final class DeferredSetAdder implements Runnable {

    public final DeferredSet set;
    public final b_2 provider;


    public DeferredSetAdder(DeferredSet set, b_2 provider) {
        this.set = set;
        this.provider = provider;
    }

    @Override
    public void run() {
        DeferredSet target = set;
        b_2 newProvider = provider;
        synchronized (target) {
            if (target.values == null) {
                target.pendingProviders.add(newProvider);
            } else {
                target.values.add(newProvider.get());
            }
        }
    }
}
