/*
 * Resume state for PreferenceDecodingFlow.emit: the result is kept, label gets its sign bit, and
 * emit is called again with null and this continuation.
 */
package app.player2;

public final class SettingsEmitContinuationK extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final PreferenceDecodingFlow flow;
	public Object result;
	public int label;

	public SettingsEmitContinuationK(PreferenceDecodingFlow preferenceDecodingFlow, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.flow = preferenceDecodingFlow;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.flow.emit(null, this);
	}
}
