/*
 * Resumption state for MappingCollector.emit: it stores the result, marks label with
 * Integer.MIN_VALUE and calls emit again with null and this continuation, returning emit's answer.
 */
package app.player2;

import app.interests.ui.MappingCollector;

public final class SettingsEmitContinuationT extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final MappingCollector collector;
	public Object result;
	public int label;

	public SettingsEmitContinuationT(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.collector = mappingCollector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
