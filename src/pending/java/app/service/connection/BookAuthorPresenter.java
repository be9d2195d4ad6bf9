/*
 * A ReloadSession task that signs up one more caller on a PlayerController. Holding the
 * controller's lock, it queues the caller's completion source, attaches a completion listener,
 * counts the caller and hands the reload session to the controller to run.
 */
package app.service.connection;

import app.auth2.TaskCompleteListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BookAuthorPresenter extends ReloadSession {

    public final PlayerController controller;
    public final TaskCompletionSource completionSource;
    public final ReloadSession reloadSession;

    public BookAuthorPresenter(PlayerController connectionController, TaskCompletionSource taskSource, TaskCompletionSource completionSource, ReloadSession bindTask) {
        super(taskSource);
        this.controller = connectionController;
        this.completionSource = completionSource;
        this.reloadSession = bindTask;
    }

    @Override
    public final void run() {
        synchronized (controller.lock) {
            // Kept in pendingTasks so the caller can be completed later, and the listener reacts
            // when its task finishes.
            controller.pendingTasks.add(completionSource);
            completionSource.getTask().addOnCompleteListener(new TaskCompleteListener(7, controller, completionSource));
            // getAndIncrement returns the old count. A count of 1 makes this log and become 2, and
            // a count of 0 becomes 1 without a log. The session is executed in both cases.
            if (controller.connectionCount.getAndIncrement() > 0) {
                controller.logger.log("Already connected to the service.");
            }
            PlayerController.execute(controller, reloadSession);
        }
    }
}
