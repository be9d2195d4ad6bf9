/*
 * Abstract base that carries one enabled flag, fixed at construction and read through getEnabled.
 */
package app.subscription2;

public abstract class ToggleState {
    public final boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return this.enabled;
    }
}
