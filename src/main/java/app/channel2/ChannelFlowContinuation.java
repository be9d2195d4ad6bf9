/*
 * Keeps the state of a suspended MappingCollector.emit call; on resume it saves the result, sets
 * the sign bit of label to mark a resumption, and calls emit again with itself.
 */
package app.channel2;

import app.interests.ui.MappingCollector;

public final class ChannelFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final MappingCollector collector;
	public Object result;
	public int label;

	public ChannelFlowContinuation(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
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
