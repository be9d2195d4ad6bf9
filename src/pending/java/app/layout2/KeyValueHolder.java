/*
 * Pairs an ImageButtonHost key with a ValueWrapper value; both are set once in the constructor and
 * held in public final fields.
 */
package app.layout2;

import overscroll.ImageButtonHost;
import async.ValueWrapper;

public final class KeyValueHolder {
    public final ImageButtonHost key;
    public final ValueWrapper value;

    public KeyValueHolder(ImageButtonHost imageButtonHost, ValueWrapper valueWrapper) {
        this.key = imageButtonHost;
        this.value = valueWrapper;
    }
}
