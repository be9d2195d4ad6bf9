/*
 * Holds the executor, event store, event guard, work scheduler and uploader as one component, plus
 * a logger named after TransportLogTag.
 */
package backend.scheduling;

import backend.core.TransportLogTag;
import backend.network.Uploader;
import backend.scheduling.config.EventGuard;
import backend.storage.EventStore;
import backend.uploading.WorkScheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportRuntime implements TransportComponent {

    /**
     * Static, so every instance logs through the same java.util.logging logger.
     */
    public static final Logger logger =
            Logger.getLogger(TransportLogTag.class.getName());
    /**
     * The constructor stores each dependency as given, with no null checks.
     */
    public final Executor executor;
    public final EventGuard guard;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final Uploader uploader;

    public TransportRuntime(
            Executor executor,
            EventStore eventStore,
            EventGuard guard,
            WorkScheduler workScheduler,
            Uploader uploader) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.guard = guard;
        this.workScheduler = workScheduler;
        this.uploader = uploader;
    }
}
