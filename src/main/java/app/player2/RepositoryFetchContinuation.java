/*
 * Resume state for PlayerPreferences.deletePlayingLog: on resume it stores the result, sets
 * label's sign bit and calls the method again with itself. A COROUTINE_SUSPENDED answer is passed
 * up as is, and any other answer goes through nd.ResultBox.box first.
 */
package app.player2;

public final class RepositoryFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final PlayerPreferences repository;
	public Object result;
	public int label;

	public RepositoryFetchContinuation(PlayerPreferences playerPreferences, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.repository = playerPreferences;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		final  Object outcome = repository.deletePlayingLog(null, this);
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		if (outcome == coroutineSuspended) {
			return outcome;
		} else {
			return nd.ResultBox.box(outcome);
		}

	}
}
