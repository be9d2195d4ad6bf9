/*
 * Resumption frame for a suspended MappingCollector.emit call: on resume it stores the result,
 * sets label's sign bit and re-enters emit with null and itself as the continuation.
 */
package app.network;

import app.auth.MappingCollector;

public final class CollectionUtils extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public Object result;
	public final MappingCollector collector;
	public int label;

	public CollectionUtils(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.collector = mappingCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= 0x80000000;
		return this.collector.emit(null, this);
	}
}
