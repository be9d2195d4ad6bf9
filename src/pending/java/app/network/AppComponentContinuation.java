/*
 * Resumption frame for a suspended AppComponentImpl.resolve call: invokeSuspend saves the result,
 * sets label's sign bit and calls resolve again with two null arguments and itself.
 */
package app.network;

public final class AppComponentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public Object savedValue;
	public Object result;
	public final AppComponentImpl appComponent;
	public int label;

	public AppComponentContinuation(AppComponentImpl appComponent, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
		super(completion);
		this.appComponent = appComponent;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= 0x80000000;
		return this.appComponent.resolve(null, null, this);
	}
}
