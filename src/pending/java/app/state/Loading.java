/*
 * A singleton variant with no fields, shared through INSTANCE.
 */
package app.state;

public final class Loading extends com.bumptech.glide.f_2 {
    public static final Loading INSTANCE = new Loading();
}
