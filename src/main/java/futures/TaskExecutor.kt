package futures

import com.google.common.util.concurrent.ListeningExecutorService
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executors

/** An executor whose submissions return ListenableFutures (Guava's listening decorator). */
class TaskExecutor private constructor(delegate: ListeningExecutorService) : ListeningExecutorService by delegate {
    companion object {
        /** Runs the submitted tasks one at a time, in submission order, on one thread. */
        @JvmStatic
        fun newSingleThreadExecutor(): TaskExecutor =
            TaskExecutor(MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor()))
    }
}
