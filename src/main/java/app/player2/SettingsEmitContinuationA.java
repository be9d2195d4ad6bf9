/*
 * Holds the state of a suspended PreferenceSettingsCollector.emit call; resuming saves the result,
 * sets the sign bit of label to mark a resumption, and calls emit again with null and itself.
 */
package app.player2;

import app.itemstore.PreferenceSettingsCollector;

public final class SettingsEmitContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final PreferenceSettingsCollector collector;
	public Object result;
	public int label;

	public SettingsEmitContinuationA(PreferenceSettingsCollector preferenceSettingsCollector, kotlin.coroutines.Continuation continuation) {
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
