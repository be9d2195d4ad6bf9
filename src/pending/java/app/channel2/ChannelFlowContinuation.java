package app.channel2;

import app.interests.ui.MappingCollector;

public final class ChannelFlowContinuation extends ud.c_2 {
	public final MappingCollector collector;
	public Object result;
	public int label;

	public ChannelFlowContinuation(MappingCollector mappingCollector, sd.d_2 continuation) {
		super(continuation);
		this.collector = mappingCollector;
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
