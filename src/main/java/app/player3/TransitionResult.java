/*
 * Abstract base with no members for CompletedResult and StoppedResult.
 */
package app.player3;

public abstract class TransitionResult {
}
