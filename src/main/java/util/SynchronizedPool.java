/*
 * Wraps SimplePool so that acquire and release each run while holding one private lock, letting
 * several threads share a pool of up to capacity instances.
 */
package util;

import runtime.RuntimeHelpers;

public final class SynchronizedPool extends androidx.core.util.Pools.SimplePool {

   /**
    * A dedicated lock object, not this, guards the superclass calls.
    */
   public final Object lock = new Object();

   public SynchronizedPool(int capacity) {
      super(capacity);
   }

   @Override
   public final Object acquire() {
      Object instance;
      synchronized (this.lock) {
         instance = super.acquire();
      }
      return instance;
   }

   @Override
   public final boolean release(Object instance) {
      // A null instance is rejected before the lock is taken.
      RuntimeHelpers.checkNotNullParameter(instance, "instance");
      boolean released;
      synchronized (this.lock) {
         released = super.release(instance);
      }
      return released;
   }
}
