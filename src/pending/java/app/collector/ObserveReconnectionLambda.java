package app.collector;

import app.main.AppLogger;
import app.services.AppServices;

public final class ObserveReconnectionLambda extends ud.i_2 implements Bd.e_2 {
	public final CapabilityRetryPolicy monitor;
	public boolean connected;

	public ObserveReconnectionLambda(CapabilityRetryPolicy monitor, sd.d_2 continuation) {
		super(2, continuation);
		this.monitor = monitor;
	}

	@Override
	public final sd.d_2 create(Object value, sd.d_2 continuation) {
		ObserveReconnectionLambda lambda = new ObserveReconnectionLambda(this.monitor, continuation);
		// The value is unboxed here, so a null or non-Boolean argument throws before any logging.
		lambda.connected = ((Boolean) value).booleanValue();
		return lambda;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		ObserveReconnectionLambda lambda = (ObserveReconnectionLambda) create((Boolean) value, (sd.d_2) continuation);
		nd.C_2 unit = nd.C_2.a;
		// invokeSuspend returns without suspending and its result is dropped; invoke always
		// returns Unit.
		lambda.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		td.a_2 coroutineSuspended = td.a_2.COROUTINE_SUSPENDED;
		ae.f_2.d0(result);
		boolean isConnected = connected;
		nd.q_2 appLogger = AppLogger.logger;
		AppLogger logger = AppServices.logger();
		String message = "invoke: ".concat(String.valueOf(isConnected));
		final  String tag = "ObserveInternetReconnection";
		// Only logs the reported connection state; nothing else reacts to it in this lambda.
		AppLogger.debug(tag, message);


		return nd.C_2.a;
	}
}
