/*
 * Abstract base for player states with no members; IdleState extends it.
 */
package app.player3;

public abstract class PlayerState {
}
