/*
 * Continuation that, on resume, records the result and re-enters b_2.h0 with two null arguments
 * and itself; the session field is not assigned in this class.
 */
package app.home.bundle;

public final class SessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PlaybackController session;
   public Object result;
   public int state;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as resumed from a suspension
      this.state |= Integer.MIN_VALUE;
      return android.support.v4.media.session.b_2.h0(null, null, this);
   }

   public SessionContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }
}
