/*
 * LoadState holding one value supplied at construction, which may be null.
 */
package app.ui.compose4;

public final class ValueState extends LoadState {
    public final Object value;

    public ValueState(Object obj) {
        System.currentTimeMillis();
        this.value = obj;
    }
}
