/*
 * Resume state for PlayerPreferences.savePlayingTime: the result is stored, label gets its sign
 * bit, and the method is called again with zero, nulls and false for its other arguments plus this
 * continuation; flags and key are not assigned here.
 */
package app.player2;

public final class RepositoryGetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public int flags;
	public final PlayerPreferences repository;
	public String key;
	public Object result;
	public int label;

	public RepositoryGetContinuation(PlayerPreferences playerPreferences, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.repository = playerPreferences;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.repository.savePlayingTime(0, null, null, null, false, this);
	}
}
