/*
 * Overrides d, f and g with calls to the current thread's ThreadLocalRandom, so each thread uses
 * its own generator.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Non-deterministic source using [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : Fd.a_2() {
    /**
     * The upper bound is exclusive, so d returns only 1 or 2.
     */
    override fun d(): Int = ThreadLocalRandom.current().nextInt(1, 3)
    /**
     * until is exclusive, and nextLong throws IllegalArgumentException when from is not less than
     * until.
     */
    override fun f(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)

    override fun g(): Random = ThreadLocalRandom.current()
}
