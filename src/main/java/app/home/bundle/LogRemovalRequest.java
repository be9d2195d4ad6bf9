/*
 * Suspend lambda that takes a PriraRaRequest, writes one debug log line tagged RequestPriraRaForE
 * containing the request's text, and returns Unit. create makes a fresh copy holding the argument
 * in input, and invokeSuspend runs straight through without suspending.
 */
package app.home.bundle;

import app.home.reference.PriraRaRequest;

import kotlin.Unit;

import app.main.AppLogger;

import app.services.AppServices;

import app.ui.compose3.ScreenComposables;

public final class LogRemovalRequest extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object input;

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      LogRemovalRequest request = new LogRemovalRequest(2, completion);
      request.input = value;
      return request;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The cast to PriraRaRequest fails with ClassCastException for any other argument type.
      LogRemovalRequest request = (LogRemovalRequest)this.create((PriraRaRequest)value, (kotlin.coroutines.Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The body's return value is dropped and invoke always returns Unit, because invokeSuspend
      // here never suspends.
      request.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      PriraRaRequest request = (PriraRaRequest)this.input;
      kotlin.Lazy companion = AppLogger.lazyInstance;
      AppLogger logger = AppServices.getLogger();
      // The text relies on the request's toString.
      String message = "invoke() called " + request;
      logger.getClass();
      AppLogger.Companion.debug("RequestPriraRaForE", message);
      return Unit.INSTANCE;
   }

   public LogRemovalRequest(int arity, kotlin.coroutines.Continuation completion) {
      super(arity, completion);
   }
}
