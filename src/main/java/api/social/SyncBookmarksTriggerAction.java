/*
 * Suspend lambda for BookmarksRepository's trigger flow. It logs each long trigger value it
 * receives at debug level under the DefaultBookmarksRepo tag. invoke unboxes the value, create
 * copies it into a fresh instance's trigger field, and invokeSuspend formats the log line from
 * that field. None of these steps suspends.
 */
package api.social;

import app.main.AppLogger;
import app.ui.compose3.ScreenComposables;
import kotlin.Lazy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.services.AppServices;

public final class SyncBookmarksTriggerAction extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create from the incoming value; invokeSuspend reads it to build the message.
    */
   public long trigger;
   public final BookmarksRepository repository;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      long value = this.trigger;
      Lazy loggerRef = AppLogger.lazyInstance;
      AppLogger logger = AppServices.getLogger();
      // For example, a trigger of 42 gives the message "observeSyncBookmarksTrigger: 42".
      String message = "observeSyncBookmarksTrigger: " + value;
      AppLogger.Companion.debug("DefaultBookmarksRepo", message);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The value must be a Number: anything else fails the cast with ClassCastException, and null
      // fails with NullPointerException.
      long trigger = ((Number)value).longValue();
      ((SyncBookmarksTriggerAction)this.create(Long.valueOf(trigger), (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   /**
    * The action as BookmarksRepository's onEach takes it (no completion of its own).
    */
   public SyncBookmarksTriggerAction(BookmarksRepository repository) {
      this(repository, null);
   }

   public SyncBookmarksTriggerAction(BookmarksRepository repository, Continuation completion) {
      super(2, completion);
      this.repository = repository;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      SyncBookmarksTriggerAction action = new SyncBookmarksTriggerAction(this.repository, completion);
      // Integer, Long or any other Number arrives as a long through longValue, so fractional
      // values are truncated.
      action.trigger = ((Number)value).longValue();
      return action;
   }
}
