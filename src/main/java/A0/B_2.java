package A0;

import com.google.common.collect.ImmutableMap;

/**
 * An R8-merged class under its shortened name. Only the role callers use from Java is written: with
 * kind 7 it is Guava's ImmutableMap.Builder (A = put, d = buildOrThrow), which the activity component
 * (ServiceRegistry) fills with its view-model keys.
 */
public final class B_2 {
    public final int kind;
    private final ImmutableMap.Builder<Object, Object> builder;

    /** Click-counter role: the number of consecutive clicks. */
    public int b;
    /** Click-counter role: the view configuration (timeout and slop). */
    public Object c;
    /** Click-counter role: the first change of the previous down, or null. */
    public Object d;

    public B_2(int expectedSize, int kind) {
        this.kind = kind;
        this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public B_2 A(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    public ImmutableMap<Object, Object> d() {
        return builder.buildOrThrow();
    }
}
