/*
 * Ties a composition to its view's lifecycle. On ON_CREATE it registers content to install once
 * the view's tree owners are available, and on ON_DESTROY it disposes. Disposal clears the view's
 * tag entry, stops observing the lifecycle if one is set, and then calls the composition's l().
 */
package app.ui2;

import kotlin.jvm.functions.Function2;

public final class ViewCompositionObserver implements V.q_2, androidx.lifecycle.LifecycleEventObserver {
    public final V.t_2 composition;
    public final ViewHost view;
    public boolean disposed;
    public androidx.lifecycle.Lifecycle lifecycle;
    public d0.a_2 content;

    public ViewCompositionObserver(ViewHost view, V.t_2 composition) {
        this.view = view;
        this.composition = composition;
        this.content = DefaultContent.lambda;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            this.dispose();
            return;
        }
        // A creation event after disposal is ignored, so a destroyed observer does not reinstall
        // content.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_CREATE && !this.disposed) {
            this.installOwnerListener(this.content);
        }
    }

    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.view.getView().setTag(2131362671, null);
            androidx.lifecycle.Lifecycle lc = this.lifecycle;
            if (lc != null) {
                lc.removeObserver(this);
            }
        }
        // Runs on every dispose call, including a repeat; only setting the flag, clearing the tag
        // and removing the observer are guarded.
        this.composition.l();
    }

    public final void installOwnerListener(Function2 content) {
        this.view.setOnViewTreeOwnersAvailable(new A.F0_2(17, this, (d0.a_2) content));
    }
}
