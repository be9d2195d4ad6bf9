package app.home.bundle;

import app.home.reference.PriraRaRequest;

import nd.C_2;

import app.main.AppLogger;

import app.services.AppServices;

import app.ui.compose3.ScreenComposables;

/**
 * Suspend lambda that only logs the request it receives, and always finishes with C_2.a.
 */
public final class LogRemovalRequest extends ud.i_2 implements Bd.e_2 {
   public Object input;

   @Override
   public final sd.d_2 create(Object value, sd.d_2 completion) {
      LogRemovalRequest request = new LogRemovalRequest(2, completion);
      request.input = value;
      return request;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      LogRemovalRequest request = (LogRemovalRequest)this.create((PriraRaRequest)value, (sd.d_2)completion);
      C_2 unit = C_2.a;
      // The return of invokeSuspend is discarded and C_2.a returned instead, so a caller never
      // sees a suspension from invoke.
      request.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      td.a_2 suspended = td.a_2.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      PriraRaRequest request = (PriraRaRequest)this.input;
      nd.q_2 companion = AppLogger.Companion;
      AppLogger logger = AppServices.getLogger();
      // String concatenation turns a null request into "invoke() called null" rather than
      // throwing.
      String message = "invoke() called " + request;
      logger.getClass();
      AppLogger.debug("RequestPriraRaForE", message);
      return C_2.a;
   }

   public LogRemovalRequest(int arity, sd.d_2 completion) {
      super(arity, completion);
   }
}
