/*
 * Takes a newly loaded list of items for a NotificationRepository and does two things with it. It
 * builds an UnsupportedNotificationReporter over the store and that list, wraps it through k_2 and
 * J_2 with a PlaybackErrorHandler, and hands the result to H0_2 together with the store's
 * dispatcher. It then appends the list to the store's supportedTypes. create binds the list to a
 * fresh instance; invoke runs it at once and always returns Unit.
 */
package app.notifications3;

import Md.E_2;

import Pd.H0_2;
import Pd.J_2;
import Pd.k_2;

import kotlinx.coroutines.CoroutineDispatcher;

import app.auto.browse.PlaybackErrorHandler;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotificationListAppender extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object newItems;
   public final NotificationRepository store;

   public NotificationListAppender(NotificationRepository store, Continuation continuation) {
      super(2, continuation);
      this.store = store;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      NotificationListAppender appender = new NotificationListAppender(this.store, continuation);
      appender.newItems = value;
      return appender;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      NotificationListAppender appender = (NotificationListAppender) this.create(value, (Continuation) continuation);
      appender.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The bound value must be a List, or this cast throws ClassCastException.
      List newItems = (List) this.newItems;
      NotificationRepository store = this.store;
      // The reporter is built before supportedTypes changes, so it gets the new items on their own
      // rather than the combined list.
      UnsupportedNotificationReporter reporter = new UnsupportedNotificationReporter(store, newItems, null);
      k_2 reportFlow = new k_2(reporter);
      PlaybackErrorHandler errorHandler = new PlaybackErrorHandler(3, 13, null);
      J_2 guardedFlow = new J_2(reportFlow, errorHandler);
      CoroutineDispatcher dispatcher = store.dispatcher;
      H0_2.z(H0_2.x(guardedFlow, dispatcher), E_2.c(dispatcher));
      List current = store.supportedTypes;
      // A null supportedTypes takes the new list as it is; otherwise plus makes a new list with
      // the old items first, so [a, b] and [c] give [a, b, c] and the old list object is left
      // unchanged.
      store.supportedTypes = current != null ? CollectionsKt.plus((Collection) current, (Iterable) newItems) : newItems;
      return Unit.INSTANCE;
   }
}
