/*
 * Empty final subclass of d_2 that adds no fields or methods.
 */
package app.continuation;

public final class MetadataContinuation extends com.bumptech.glide.d_2 {
    
}
