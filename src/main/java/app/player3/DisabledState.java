package app.player3;

/**
 * Skip state that carries no value.
 */
public final class DisabledState extends SkipState {
}
