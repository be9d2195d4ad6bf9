/*
 * Resume state for a CollectorDispatcher.emit call: the result is stored, label gets its sign bit
 * and emit is re-entered with this object; state is never assigned here.
 */
package app.collector;

public final class ThemeFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final CollectorDispatcher collector;
	public Object result;
	public int label;
	public kotlinx.coroutines.flow.FlowCollector state;

	public ThemeFlowContinuation(CollectorDispatcher collectorDispatcher, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.collector = collectorDispatcher;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
