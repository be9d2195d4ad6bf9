/*
 * Resume state for PlayerPreferences.saveSkipSilenceState: on resume it stores the result, sets
 * label's sign bit and calls that method again with null and itself, returning whatever it
 * returns. The preferences, skipSilence and oldPreferences fields are never assigned in this
 * class.
 */
package app.player2;

import app.player3.ContentState;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

public final class RepositorySaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final PlayerPreferences repository;
	public Object result;
	public int label;
	public NonSafeComplexPreferences preferences;
	public ContentState skipSilence;
	public NonSafeComplexPreferences oldPreferences;

	public RepositorySaveContinuation(PlayerPreferences playerPreferences, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.repository = playerPreferences;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.repository.saveSkipSilenceState(null, this);
	}
}
