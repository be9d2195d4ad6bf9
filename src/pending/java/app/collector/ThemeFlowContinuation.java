package app.collector;

public final class ThemeFlowContinuation extends ud.c_2 {
	public final CollectorDispatcher collector;
	public Object result;
	public int label;
	public kotlinx.coroutines.flow.FlowCollector state;

	public ThemeFlowContinuation(CollectorDispatcher collectorDispatcher, sd.d_2 continuation) {
		super(continuation);
		this.collector = collectorDispatcher;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit on label marks this continuation as resumed before emit is re-entered with
		// it.
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
