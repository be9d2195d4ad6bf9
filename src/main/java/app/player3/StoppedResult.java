/*
 * Two separate instances; with no equals override, INSTANCE and SECOND_INSTANCE are never equal.
 */
package app.player3;

public final class StoppedResult extends TransitionResult {

    public static final StoppedResult INSTANCE = new StoppedResult();

    public static final StoppedResult SECOND_INSTANCE = new StoppedResult();
}
