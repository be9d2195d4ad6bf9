/*
 * Supplies a clock whose kind field picks elapsed realtime or wall-clock time, along with cursor
 * choices for the s0_2 contract and a set of static helpers. The largest group of helpers keeps a
 * timeout queue. scheduleTimeout creates the head node in d_2.l on first use, starts a daemon
 * thread, and links each timeout through field f, sorted by its absolute deadline g. awaitTimeout
 * needs that head to exist already; it sleeps on d_2.i until the head entry is due and then
 * unlinks it. The other helpers decode Base64 or hex text, encode strings, build path sources and
 * create back stack entries with fresh random ids.
 */
package app.io

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.p_2
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import od.k_2
import u.s0_2
import u.s_2
import u.u_2
import ue.d_2
import ue.g_2
import ue.j
import ue.x_2
import ve.b_2
import ve.c_2
import ve.e_2
import navigation.n_2
import navigation.r_2
import navigation.z_2

class SystemTimeSystem(
    val kind: Int
) : s0_2 {

    /** Elapsed realtime when [kind] is 0, wall-clock time otherwise. */
    fun now(): Long {
        return when (kind) {
            0 -> SystemClock.elapsedRealtime()
            else -> System.currentTimeMillis()
        }
    }

    override fun q(): Int = 0

    override fun o(): Int = 0

    // Jumps straight to the target once play time is no longer negative.
    override fun n(value: Long, source: s_2, sink: s_2, cursor: s_2): s_2 {
        val threshold = 0
        // With threshold 0 the bound is 0, so a value of -5 picks source while 0 or 5 picks sink;
        // cursor is never consulted.
        val targetCursor = if (value >= threshold * 1_000_000L) sink else source
        return targetCursor
    }

    /**
     * Ignores value, source and sink, and returns the cursor it was given.
     */
    override fun m(value: Long, source: s_2, sink: s_2, cursor: s_2): s_2 {
        val currentCursor = cursor
        return currentCursor
    }

    companion object {

        @JvmStatic
        fun obtainFloatBuffer(): FloatArray {
            // The 91-element array is created once and kept in u_2.s, so every later call returns
            // that same instance and all callers share its contents.
            val existing = u_2.s
            return (existing ?: FloatArray(91).also { u_2.s = it })
        }

        /** Inserts [timeout] into the watchdog queue, which is kept ordered by remaining time. */
        @JvmStatic
        fun scheduleTimeout(timeout: d_2, timeoutNanos: Long, hasDeadline: Boolean) {
            val lock = d_2.h
            // The head node and its thread are made only on first use; as a daemon thread it does
            // not keep the JVM running on its own.
            if (d_2.l == null) {
                d_2.l = d_2()
                H4.a_2("Okio Watchdog").apply {
                    isDaemon = true
                    start()
                }
            }
            val nowNanos = System.nanoTime()
            // Deadline g is absolute. When both a timeout and a deadline are set, the sooner one
            // wins: a 5 s timeout with the deadline 2 s away gives now plus 2 s. Having neither
            // set throws AssertionError.
            timeout.g = when {
                timeoutNanos != 0L && hasDeadline -> minOf(timeoutNanos, timeout.c() - nowNanos) + nowNanos
                timeoutNanos != 0L -> timeoutNanos + nowNanos
                hasDeadline -> timeout.c()
                else -> throw AssertionError()
            }
            val remainingNanos = timeout.g - nowNanos
            var current = d_2.l!!
            while (true) {
                val next = current.f
                // Walks from the head to the first node due later and links the timeout in front
                // of it; the strict comparison places equal deadlines after existing ones, so ties
                // keep their arrival order.
                if (next == null || remainingNanos < next.g - nowNanos) {
                    timeout.f = next
                    current.f = timeout
                    // Only a new front entry can shorten the waiting thread's sleep, so the signal
                    // is sent just in that case.
                    if (current == d_2.l) {
                        d_2.i.signal()
                    }
                    break
                }
                current = next
            }
        }

        @JvmStatic
        fun isNotClassFile(path: x_2): Boolean {
            val root = e_2.e
            val fileName = path.b()
            val extensionCheck = Kd.o.f0(fileName, ".class", true)
            val negation = !extensionCheck
            return negation
        }

        /**
         * Returns the head node when the queue stayed empty for the idle period,
         * the expired timeout that was removed from the queue, or null after waiting.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): d_2? {
            val watchdog = d_2.l!!
            val next = watchdog.f
            // When the queue is empty, this waits up to d_2.j milliseconds for something to be
            // scheduled.
            if (next == null) {
                val waitStart = System.nanoTime()
                d_2.i.await(d_2.j, TimeUnit.MILLISECONDS)
                val updatedNext = d_2.l!!.f
                // If the queue is still empty after at least d_2.k nanoseconds, the head node
                // itself is returned; an earlier wake-up or a new entry returns null so the caller
                // checks again.
                if (updatedNext == null) {
                    val elapsed = System.nanoTime() - waitStart
                    val threshold = d_2.k
                    val shouldReturn = elapsed >= threshold
                    if (shouldReturn) {
                        return d_2.l
                    }
                }
                return null
            }
            val nowNanos = System.nanoTime()
            val timeoutNanos = next.g - nowNanos
            val threshold = 0L
            val longerThanThreshold = timeoutNanos > threshold
            // If the head is not yet due, this sleeps for its remaining time and returns null
            // instead of rechecking here.
            if (longerThanThreshold) {
                d_2.i.await(timeoutNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // The due head is unlinked, its own link is cleared, and its e field is set to 2
            // before it is returned.
            val upcomingNext = next.f
            d_2.l!!.f = upcomingNext
            next.f = null
            next.e = 2
            return next
        }

        @JvmStatic
        fun createNavBackStackEntry(
            context: Context?,
            destination: z_2,
            arguments: Bundle?,
            hostLifecycleState: p_2,
            navViewModelStore: r_2?
        ): n_2 {
            // A random UUID string gives each entry its own id, so two calls with equal arguments
            // still produce different ids.
            val uuid = UUID.randomUUID()
            val uuidString = uuid.toString()
            return n_2(
                context,
                destination,
                arguments,
                hostLifecycleState,
                navViewModelStore,
                uuidString,
                null
            )
        }

        /** Accepts both the standard and the URL-safe alphabet; returns null on malformed input. */
        @JvmStatic
        fun decodeBase64(value: String): j? {
            val alphabet = ue.a_2.a
            val input = value.length
            var inputLimit = input
            // Trailing padding and whitespace are trimmed first so they do not count toward the
            // output size.
            while (inputLimit > 0) {
                val char = value.get(inputLimit - 1).toInt()
                if (char == 61 || char == 10 || char == 13 || char == 32 || char == 9) {
                    inputLimit--
                } else break
            }
            // Each character carries 6 bits, so 8 characters give at most 6 bytes; whitespace
            // inside the text can make this an overestimate.
            val resultSize = ((inputLimit.toLong() * 6L / 8L).toInt())
            val result = ByteArray(resultSize)
            var outBuffer = 0
            var index = 0
            var first = 0
            var second = 0
            while (index < inputLimit) {
                val code = value.get(index).toInt()
                // Plus and minus both map to 62, and slash and underscore both map to 63, which
                // lets one loop read both alphabets; any other character fails the whole decode.
                val sextet = when {
                    code in 65..90 -> code - 65
                    code in 97..122 -> code - 97 + 26
                    code in 48..57 -> code - 48 + 52
                    code == 43 || code == 45 -> 62
                    code == 47 || code == 95 -> 63
                    code == 10 || code == 13 || code == 32 || code == 9 -> {
                        index++
                        continue
                    }
                    else ->
                        return null
                }
                outBuffer = (outBuffer shl 6) or sextet
                second++
                if (second % 4 == 0) {
                    result[first++] = (outBuffer shr 16).toByte()
                    result[first++] = (outBuffer shr 8).toByte()
                    result[first++] = outBuffer.toByte()
                }
                index++
            }
            val remaining = second % 4
            // A single leftover symbol holds only 6 bits and is rejected. Two leftover symbols
            // give one byte: QQ is 16 and 16, outBuffer becomes 1040, and the shift yields 65.
            // Three leftover symbols give two bytes.
            when (remaining) {
                1 ->
                    return null
                2 -> {
                    result[first++] = (outBuffer shl 12 shr 16).toByte()
                }
                3 -> {
                    outBuffer = outBuffer shl 6
                    result[first++] = (outBuffer shr 16).toByte()
                    result[first++] = (outBuffer shr 8).toByte()
                }
            }
            // A trimmed copy is made only when skipped whitespace left unused space at the end.
            if (first == resultSize) {
                return j(result)
            }
            return j(result.copyOf(first))
        }

        @JvmStatic
        fun decodeHex(input: String): j {
            // An odd length cannot be split into pairs, so it is rejected before any work is done.
            if (input.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $input".toString())
            }
            val resultSize = input.length / 2
            val result = ByteArray(resultSize)
            for (index in 0 until resultSize) {
                val d1 = b_2.a(input.get(index * 2))
                val d2 = b_2.a(input.get(index * 2 + 1))
                // The first character's value fills the high four bits, so values 10 and 15 give
                // 175, which is stored as byte -81.
                val byteValue = (d1 shl 4) + d2
                val byteValueTruncated = byteValue.toByte()
                result[index] = byteValueTruncated
            }
            return j(result)
        }

        @JvmStatic
        fun encodeUtf8(input: String): j {
            val charset = Kd.a_2.a
            val bytes = input.toByteArray(charset)
            val serialized = j(bytes)
            // The input string is kept on the result next to its bytes.
            serialized.c = input
            return serialized
        }

        @JvmStatic
        fun openSource(path: String, nullOnMissing: Boolean): x_2 {
            val delegate = c_2.a
            val fileSystem = g_2()
            // The path is handed to the new g_2 before conversion, and nullOnMissing is passed
            // through unchanged.
            fileSystem.e0(path)
            val converted = c_2.d(fileSystem, nullOnMissing)
            return converted
        }

        @JvmStatic
        fun pathSource(file: File): x_2 {
            val separator = x_2.b
            val path = file.toString()
            // File paths always take the false branch of nullOnMissing.
            val source = openSource(path, false)
            return source
        }

        @JvmStatic
        fun wrapBytes(data: ByteArray): j {
            val empty = j.d
            val size = data.size
            android.support.v4.media.session.e_2.G(data.size, 0, size)
            val bytes = k_2.w0(data, 0, size)
            return j(bytes)
        }

    }
}
