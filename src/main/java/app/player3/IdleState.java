/*
 * Shared IdleState instance, a PlayerState with no fields of its own.
 */
package app.player3;

public final class IdleState extends PlayerState {

    public static final IdleState INSTANCE = new IdleState();
}
