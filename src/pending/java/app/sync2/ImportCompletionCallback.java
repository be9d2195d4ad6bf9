/*
 * Coroutine body that, once run, calls updateImportState on the importer with false and two
 * StateReducer instances, then records a completed_importing analytics event. create() copies the
 * callback for a new completion, and invoke() builds such a copy and runs its invokeSuspend at
 * once with Unit; the body contains no suspension point.
 */
package app.sync2;

import kotlin.jvm.functions.Function2;

import app.ui.compose3.f_2;

import app.analytics.AnalyticsTracker;

import app.rssfeed.StateReducer;

import analytics2.AnalyticsEvent;

import kotlin.Unit;

import app.coroutine.context.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutine.internal.i_2;

public final class ImportCompletionCallback extends i_2 implements Function2 {
   public final ImportSubscriptionsViewModel importer;

   public ImportCompletionCallback(ImportSubscriptionsViewModel importer, d_2 completion) {
      // An arity of 2 matches the Function2 interface this class implements.
      super(2, completion);
      this.importer = importer;
   }

   @Override
   public final d_2 create(Object value, d_2 completion) {
      return new ImportCompletionCallback(this.importer, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ImportCompletionCallback)this.create(value, (d_2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f_2.d0(result);
      ImportSubscriptionsViewModel viewModel = this.importer;
      // The state update runs before the analytics event, so the event is tracked only after
      // updateImportState returns without throwing.
      viewModel.updateImportState(false, new StateReducer(3), new StateReducer(4));
      ((AnalyticsTracker)viewModel.analytics.tracker).track(new AnalyticsEvent("completed_importing", null, null, 6));
      return Unit.INSTANCE;
   }
}
