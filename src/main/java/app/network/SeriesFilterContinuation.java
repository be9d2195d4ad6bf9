package app.network;

import app.flow.collect.SeriesFilterCollector;

/**
 * Resumption frame for a suspended SeriesFilterCollector.emit call. On resume it saves the result,
 * sets label's sign bit and calls emit again, passing null and itself.
 */
public final class SeriesFilterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public Object result;
	public final SeriesFilterCollector collector;
	public int label;

	public SeriesFilterContinuation(SeriesFilterCollector seriesFilterCollector, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.collector = seriesFilterCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= 0x80000000;
		return this.collector.emit(null, this);
	}
}
