/*
 * Supplies the Random for rng() from the shared randoms field.
 */
package app.random

import java.util.Random

public class ThreadLocalRandomSource : SystemRandomBase() {
    @JvmField
    val randoms = ThreadLocalInitializer(0)

    /**
     * The cast throws ClassCastException if get() returns a non-Random value.
     */
    override fun rng(): Random = randoms.get() as Random
}
