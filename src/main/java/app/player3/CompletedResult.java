/*
 * Shared CompletedResult instance, a TransitionResult with no state.
 */
package app.player3;

public final class CompletedResult extends TransitionResult {

    public static final CompletedResult INSTANCE = new CompletedResult();
}
