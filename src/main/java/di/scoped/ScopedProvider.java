/*
 * Memoizing InstanceProvider. The first get calls the wrapped factory under a lock, with
 * double-checked reads of a volatile field, and keeps the result. It then drops the factory, so
 * later calls return the stored instance without locking.
 */
package di.scoped;

import inject.InstanceProvider;

public final class ScopedProvider implements InstanceProvider {
   /**
    * Sentinel for "no value yet". A factory that returns null therefore has its null stored and is
    * not called again.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile ScopedFactory delegate;
   public volatile Object instance;

   public static InstanceProvider of(ScopedFactory delegate) {
      if ((Object) delegate instanceof ScopedProvider) {
         return (InstanceProvider)delegate;
      } else {
         ScopedProvider scopedProvider = new ScopedProvider();
         scopedProvider.instance = UNINITIALIZED;
         scopedProvider.delegate = delegate;
         return (InstanceProvider)scopedProvider;
      }
   }

   @Override
   public final Object get() {
      Object result = this.instance;
      if (result == UNINITIALIZED) {
         synchronized(this) {
            result = this.instance;
            if (result == UNINITIALIZED) {
               result = this.delegate.get();
               // Re-read after delegate.get: if that call re-entered get on the same thread, which
               // Java's reentrant monitor allows, and stored a different value, it is reported as
               // a circular dependency instead of being replaced.
               Object unsafeInstance = this.instance;
               if (unsafeInstance != UNINITIALIZED && unsafeInstance != result) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + unsafeInstance + " & " + result + ". This is likely due to a circular dependency.");
               }

               this.instance = result;
               // Cleared only after instance holds the value, so any later read sees a stored
               // value and never reaches the null delegate.
               this.delegate = null;
            }
         }
      }

      return result;
   }
}
