/*
 * A ReloadSession whose run step depends on kind. Kind 0 treats target as a PlayerController and
 * gives up one use of its connection, unbinding and releasing the controller once the count
 * reaches zero. Any other kind treats target as a BinderHolder: it stops watching the service's
 * binder and clears the controller's service.
 */
package app.service.connection;

import app.service.binding.BinderHolder;

public final class ContinuationPassThrough extends ReloadSession {

    public final int kind;
    public final Object target;

    public ContinuationPassThrough(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Drops one use of the connection and unbinds once no call needs it any more.
                synchronized (((PlayerController) this.target).lock) {
                    // The first test stops the count from going below zero. With a count of 2 it
                    // drops to 1 and the connection stays open. With 1 it drops to 0, and with 0
                    // it is not decremented at all; both of these fall through to unbind.
                    if (((PlayerController) this.target).connectionCount.get() > 0 && ((PlayerController) this.target).connectionCount.decrementAndGet() > 0) {
                        ((PlayerController) this.target).logger.log("Leaving the connection open for other ongoing calls.");
                    } else {
                        PlayerController controller = (PlayerController) this.target;
                        // With no service object only release runs, because there is nothing to
                        // unbind.
                        if (controller.service != null) {
                            controller.logger.log("Unbind from service.");
                            PlayerController controller2 = (PlayerController) this.target;
                            controller2.context.unbindService(controller2.serviceConnection);
                            PlayerController controller3 = (PlayerController) this.target;
                            // Clearing these fields lets a later call bind from scratch.
                            controller3.bound = false;
                            controller3.service = null;
                            controller3.serviceConnection = null;
                        }
                        ((PlayerController) this.target).release();
                    }
                }
                // release has run under the lock whether or not a service was unbound.
                return;
            default:
                // The service went away: stop watching its binder.
                BinderHolder bindHelper = (BinderHolder) this.target;
                // The controller's service must still be set here, since asBinder is called on it
                // just below.
                PlayerController connectionController = (PlayerController) bindHelper.controller;
                connectionController.logger.log("unlinkToDeath");
                connectionController.service.asBinder().unlinkToDeath(connectionController.deathRecipient, 0);
                connectionController.service = null;
                // Clearing service and bound lets a later call connect again.
                connectionController.bound = false;
                return;
        }
    }
}
