/*
 * Pairs a Deferred obtained from DeferredFactory.create() with an AtomicReference that starts as
 * null. Both are made anew for each instance, and since the fields are final neither can be
 * swapped for another object.
 */
package app.layout2;

import java.util.concurrent.atomic.AtomicReference;
import async.deferred.Deferred;
import async.deferred.DeferredFactory;

public final class RequestSlot {
    public final Deferred deferred;
    public final AtomicReference pending;

    public RequestSlot() {
        this.pending = new AtomicReference(null);
        this.deferred = DeferredFactory.create();
    }
}
