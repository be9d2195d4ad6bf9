/*
 * Holds a single int, set once at construction and never changed.
 */
package app.player.ui2;

public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
