/*
 * Suspension state for StartupInitializer.reArrangePlayingMediaOnTransition; resuming saves the
 * value, flags label and calls that method on startupInitializer with null and itself.
 */
package app.player3;

import app.startup.StartupInitializer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubtitleContinuation extends ContinuationImpl {

    public final StartupInitializer startupInitializer;

    public Object result;

    public int label;

    /**
     * Distinct from startupInitializer; starts null and this class never assigns it.
     */
    public StartupInitializer initializer;

    public SubtitleContinuation(StartupInitializer startupInitializer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.startupInitializer = startupInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.startupInitializer.reArrangePlayingMediaOnTransition(null, this);
    }
}
