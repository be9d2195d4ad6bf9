/*
 * Runs once the service's binder arrives. It turns the binder into the controller's service
 * object, registers the death recipient so the controller hears when the service dies, clears the
 * bound flag, and then runs and empties the list of runnables that were waiting for the
 * connection.
 */
package app.service.connection;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import app.service.binding.BinderHolder;

import java.util.ArrayList;

public final class ComposeCallbacks extends ReloadSession {

    public final BinderHolder holder;
    public final IBinder binder;

    public ComposeCallbacks(BinderHolder bindHelper, IBinder binder) {
        this.holder = bindHelper;
        this.binder = binder;
    }

    @Override
    public final void run() {
        PlayerController connectionController = (PlayerController) this.holder.controller;
        connectionController.service = (IInterface) connectionController.binderFactory.asInterface(this.binder);
        connectionController.logger.log("linkToDeath");
        try {
            // A failed linkToDeath is only logged; the queued runnables still run.
            connectionController.service.asBinder().linkToDeath(connectionController.deathRecipient, 0);
        } catch (RemoteException exception) {
            connectionController.logger.logError(exception, "linkToDeath failed", new Object[0]);
        }
        connectionController.bound = false;
        // Runs the calls queued while the service was connecting.
        ArrayList pendingRunnables = connectionController.pendingRunnables;
        // The size is read once before the loop, so only runnables already queued at this point
        // run here.
        int size = pendingRunnables.size();
        for (int i = 0; i < size; i++) {
            ((Runnable) pendingRunnables.get(i)).run();
        }
        // Emptied after the loop so that no runnable runs a second time on a later connect.
        connectionController.pendingRunnables.clear();
    }
}
