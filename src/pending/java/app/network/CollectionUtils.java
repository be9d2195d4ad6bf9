package app.network;

import app.auth.MappingCollector;

public final class CollectionUtils extends ud.c_2 {

	public Object result;
	public final MappingCollector collector;
	public int label;

	public CollectionUtils(MappingCollector mappingCollector, sd.d_2 continuation) {
		super(continuation);
		this.collector = mappingCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the top bit of label tells emit that it is resuming with this continuation.
		this.label |= 0x80000000;
		return this.collector.emit(null, this);
	}
}
