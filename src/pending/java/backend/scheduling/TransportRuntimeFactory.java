/*
 * Factory that assembles a TransportRuntime from five providers; each call to get asks every
 * provider for a value and builds a new runtime from them.
 */
package backend.scheduling;

import backend.core.GuardProvider;
import backend.network.Uploader;
import backend.scheduling.config.EventGuard;
import backend.storage.EventStore;
import backend.uploading.WorkScheduler;
import di.core.Provider;
import di.scoped.ScopedFactory;

import java.util.concurrent.Executor;

public final class TransportRuntimeFactory implements ScopedFactory {
    public final Provider executorProvider;
    public final Provider eventStoreProvider;
    /**
     * Typed as GuardProvider rather than the generic Provider used for the other four.
     */
    public final GuardProvider guardProvider;
    public final Provider workSchedulerProvider;
    public final Provider uploaderProvider;

    public TransportRuntimeFactory(
            Provider executorProvider,
            Provider eventStoreProvider,
            GuardProvider guardProvider,
            Provider workSchedulerProvider,
            Provider uploaderProvider) {
        this.executorProvider = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.guardProvider = guardProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.uploaderProvider = uploaderProvider;
    }

    @Override
    public final Object get() {
        // Provider values are cast to the expected types, so a provider returning the wrong type
        // throws ClassCastException here; the arguments follow the constructor's order, with the
        // event store before the guard.
        return new TransportRuntime(
                (Executor) executorProvider.get(),
                (EventStore) eventStoreProvider.get(),
                (EventGuard) guardProvider.get(),
                (WorkScheduler) workSchedulerProvider.get(),
                (Uploader) uploaderProvider.get());
    }

}
