/*
 * Lifecycle observer that resumes a waiting coroutine with Unit when its owner reaches the started
 * state.
 */
package image.request;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;

public final class LifecycleResumeObserver implements DefaultLifecycleObserver {
    public final CancellableContinuation continuation;

    public LifecycleResumeObserver(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
       // It does not remove itself. A CancellableContinuation accepts only a single resume, so a
       // later onStart reaching this observer would be a second resume.
       Unit unit = Unit.INSTANCE;
        (this.continuation).resumeWith(unit);
    }
}
