/*
 * Resume point for PreferenceSettingsCollector.emit: invokeSuspend records the incoming result,
 * ORs the sign bit into label so the call reads as a resumption, and hands this continuation back
 * to emit.
 */
package app.player2;

import app.itemstore.PreferenceSettingsCollector;

public final class SettingsEmitContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final PreferenceSettingsCollector collector;
	public Object result;
	public int label;

	public SettingsEmitContinuationC(PreferenceSettingsCollector preferenceSettingsCollector, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.collector = preferenceSettingsCollector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
