/*
 * Handles one NotificationsResponse by updating the paging fields of a RemoteDataSource. A present
 * cursor is stored in timeoutMillis, and a missing one clears isReady. create binds the response
 * to a fresh instance, and invoke runs that instance at once and always returns Unit, whatever
 * invokeSuspend gives back.
 */
package app.notifications3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import notifications.NotificationsResponse;

public final class CursorUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object response;
   public final RemoteDataSource state;

   public CursorUpdater(RemoteDataSource state, Continuation continuation) {
      super(2, continuation);
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      CursorUpdater updater = new CursorUpdater(this.state, continuation);
      updater.response = value;
      return updater;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      CursorUpdater updater = (CursorUpdater) this.create(value, (Continuation) continuation);
      updater.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The bound value must be a NotificationsResponse; any other type fails here with
      // ClassCastException.
      Long cursor = ((NotificationsResponse) this.response).getCursor();
      RemoteDataSource remoteState = this.state;
      // a missing cursor means there are no further pages
      if (cursor == null) {
         remoteState.isReady = false;
      } else {
         // The cursor value itself is stored, so a cursor of 1200 leaves 1200 in timeoutMillis;
         // isReady is not touched on this path.
         remoteState.timeoutMillis = cursor;
      }

      return Unit.INSTANCE;
   }
}
