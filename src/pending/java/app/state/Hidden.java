/*
 * A stateless singleton variant with no fields, shared through INSTANCE.
 */
package app.state;

public final class Hidden extends com.bumptech.glide.f_2 {
    public static final Hidden INSTANCE = new Hidden();
}
