package app.player3;

/**
 * Skip state that carries the enabled flag, fixed at construction.
 */
public final class EnabledState extends SkipState {
    public final boolean enabled;

    public EnabledState(boolean z) {
        this.enabled = z;
    }
}
