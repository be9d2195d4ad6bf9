/*
 * Suspend lambda of two arguments that logs each connectivity value it receives: invoke builds a
 * fresh copy through create, which unboxes the Boolean into connected, then runs invokeSuspend,
 * which writes a debug line and completes at once without suspending.
 */
package app.collector;

import app.main.AppLogger;
import app.services.AppServices;

public final class ObserveReconnectionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final CapabilityRetryPolicy monitor;
	public boolean connected;

	public ObserveReconnectionLambda(CapabilityRetryPolicy monitor, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.monitor = monitor;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
		ObserveReconnectionLambda lambda = new ObserveReconnectionLambda(this.monitor, continuation);
		// The cast throws ClassCastException for a non-Boolean value, and unboxing throws
		// NullPointerException for null.
		lambda.connected = ((Boolean) value).booleanValue();
		return lambda;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		ObserveReconnectionLambda lambda = (ObserveReconnectionLambda) create((Boolean) value, (kotlin.coroutines.Continuation) continuation);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		lambda.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the incoming result is a failure, so a failed resume never reaches the log
		// call.
		kotlin.ResultKt.throwOnFailure(result);
		boolean isConnected = connected;
		kotlin.Lazy appLogger = AppLogger.lazyInstance;
		AppLogger logger = AppServices.logger();
		// For connected true the message reads "invoke: true" under the tag
		// ObserveInternetReconnection.
		String message = "invoke: ".concat(String.valueOf(isConnected));
		final  String tag = "ObserveInternetReconnection";
		AppLogger.Companion.debug(tag, message);


		return kotlin.Unit.INSTANCE;
	}
}
