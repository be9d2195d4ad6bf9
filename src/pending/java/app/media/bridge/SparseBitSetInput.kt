/*
 * Serves three unrelated roles, chosen by the constructor, that share the bits and delegate
 * fields. As an input and output, it forwards every call to delegate, cast to DefaultInput or
 * FrameOutput, and subtracts bits from each reported position and length. With kind 5, each object
 * holds 64 bits and delegate links to the next block, so index i is reached by subtracting 64 once
 * per block passed. failAfterDelay instead keeps an exception in delegate and a deadline in bits.
 */
package app.media.bridge

import android.os.SystemClock
import app.io.ByteSource
import app.playback.VideoDimensions
import app.queue.LongQueue
import app.seek.ShiftedSeekMapping
import app.ui.UiNode
import app.util.Diagnostics
import app.video.FrameTiming
import app.video.VideoFrameListener
import app.video.VideoFrameSource
import audio.frame.DefaultInput
import audio.frame.FrameInput
import audio.frame.FrameOutput
import audio.frame.FrameTrack
import audio.frame.SeekMapping

/**
 * Depending on [kind]: an input/output that forwards to [delegate] with positions shifted by [bits],
 * or (kind 5) a bit set kept in blocks of 64 bits chained through [delegate].
 */
class SparseBitSetInput : FrameInput, FrameOutput {
    /**
     * kind is fixed per instance, and among the methods shown only toString reads it.
     */
    @JvmField
    val kind: Int

    /**
     * Holds an offset, a block of 64 bits or a deadline in elapsed-realtime milliseconds,
     * depending on the role.
     */
    @JvmField
    var bits: Long = 0L

    /**
     * Holds the wrapped input or output, the next bit block, a listener, a node or a pending
     * exception, depending on the role.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?, kind: Int, bits: Long) {
        this.kind = kind
        this.bits = bits
        this.delegate = delegate
    }

    constructor(source: ByteSource) {
        kind = 6
        delegate = source
        bits = 262144L
    }

    constructor(input: DefaultInput, offset: Long) {
        kind = 3
        delegate = input
        // The offset may not exceed the current stream position, so getPosition starts at zero or
        // above.
        Diagnostics.checkArgument(input.streamPosition >= offset)
        bits = offset
    }

    constructor(source: VideoFrameSource, listener: VideoFrameListener) {
        kind = 1
        delegate = listener
        FrameTiming()
        LongQueue()
        LongQueue()
        val timestamps = LongArray(if (Integer.bitCount(16) != 1) Integer.highestOneBit(15) shl 1 else 16)
        val dimensions = VideoDimensions.EMPTY
        bits = -9223372036854775807L
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> bits = 0L
        }
    }

    constructor(node: UiNode) {
        kind = 7
        delegate = node
        bits = 0L
    }

    override fun readFully(bArr: ByteArray, i: Int, i2: Int, z: Boolean): Boolean {
        return (delegate as DefaultInput).readFully(bArr, i, i2, z)
    }

    override fun peekFully(bArr: ByteArray, i: Int, i2: Int, z: Boolean): Boolean {
        return (delegate as DefaultInput).peekFully(bArr, i, i2, z)
    }

    override fun getPeekPosition(): Long {
        // Positions and length are reported relative to the offset, so a stream position of 1,000
        // with bits 200 reads as 800.
        return (delegate as DefaultInput).getPeekPosition() - bits
    }

    override fun advancePeekPosition(i: Int) {
        (delegate as DefaultInput).advancePeekPosition(i, false)
    }

    override fun getLength(): Long {
        return (delegate as DefaultInput).streamLength - bits
    }

    override fun getPosition(): Long {
        return (delegate as DefaultInput).streamPosition - bits
    }

    override fun resetPeekPosition() {
        (delegate as DefaultInput).peekOffset = 0
    }

    override fun skipFully(i: Int) {
        (delegate as DefaultInput).skipFully(i)
    }

    override fun endTracks() {
        (delegate as FrameOutput).endTracks()
    }

    /**
     * The three-argument read and peek overloads call the four-argument ones with false.
     */
    override fun peekFully(bArr: ByteArray, i: Int, i2: Int) {
        (delegate as DefaultInput).peekFully(bArr, i, i2, false)
    }

    override fun peek(bArr: ByteArray, i: Int, i2: Int): Int {
        return (delegate as DefaultInput).peek(bArr, i, i2)
    }

    override fun seekMap(mapping: SeekMapping) {
        // The mapping is wrapped together with this object before the output receives it.
        val shifted = ShiftedSeekMapping(this, mapping, mapping)
        (delegate as FrameOutput).seekMap(shifted)
    }

    fun clearBit(i: Int) {
        // Bits beyond the existing chain are already 0, so clearing never creates a block, unlike
        // setBit, getBit, insertBit and deleteBit.
        if (i >= 64) {
            val next = delegate as SparseBitSetInput?
            next?.clearBit(i - 64)
            return
        }
        bits = bits and (1L shl i).inv()
    }

    /** Number of set bits below position [i]. */
    fun countSetBitsBefore(i: Int): Int {
        // Counts this block's set bits below i and recurses for i of 64 or more. For example, bits
        // 1011 in binary with i 2 gives 2. At the last block, any i of 64 or more counts the whole
        // word.
        val next = delegate as SparseBitSetInput?
        if (next == null) {
            if (i >= 64) {
                return java.lang.Long.bitCount(bits)
            }
            return java.lang.Long.bitCount(bits and (1L shl i) - 1L)
        }
        if (i < 64) {
            return java.lang.Long.bitCount(bits and (1L shl i) - 1L)
        }
        val higher = next.countSetBitsBefore(i - 64)
        return java.lang.Long.bitCount(bits) + higher
    }

    override fun track(id: Int, type: Int): FrameTrack {
        return (delegate as FrameOutput).track(id, type)
    }

    fun ensureDelegate() {
        if ((delegate as SparseBitSetInput?) == null) {
            delegate = SparseBitSetInput(5)
        }
    }

    override fun readFully(bArr: ByteArray, i: Int, i2: Int) {
        (delegate as DefaultInput).readFully(bArr, i, i2, false)
    }

    fun getBit(i: Int): Boolean {
        if (i >= 64) {
            // Reading above bit 63 creates missing blocks through ensureDelegate, so a read can
            // lengthen the chain.
            ensureDelegate()
            return (delegate as SparseBitSetInput).getBit(i - 64)
        }
        return bits and (1L shl i) != 0L
    }

    /**
     * Inserts [bool] at position [i]; the bits from [i] upwards move up by one.
     * The bit pushed out of position 63 is inserted at position 0 of the delegate.
     */
    fun insertBit(i: Int, bool: Boolean) {
        if (i >= 64) {
            ensureDelegate()
            (delegate as SparseBitSetInput).insertBit(i - 64, bool)
            return
        }
        // Example: bits 101 in binary with insertBit(1, true) keeps bit 0, shifts 100 to 1000, and
        // setting bit 1 gives 1011.
        val current = bits
        val rightHigh = current and Long.MIN_VALUE != 0L
        val mask = (1L shl i) - 1L
        bits = (current and mask.inv()) shl 1 or (current and mask)
        if (bool) {
            setBit(i)
        } else {
            clearBit(i)
        }
        // A zero carry needs no new block, but an existing next block must still shift up. The
        // carry is therefore inserted whenever it is 1 or a block already follows.
        if (!rightHigh && (delegate as SparseBitSetInput?) == null) {
            return
        }
        ensureDelegate()
        (delegate as SparseBitSetInput).insertBit(0, rightHigh)
    }

    override fun toString(): String {
        when (kind) {
            5 -> {
                if ((delegate as SparseBitSetInput?) == null) {
                    return java.lang.Long.toBinaryString(bits)
                }
                // Higher blocks print first, separated by xx; toBinaryString drops leading zeros,
                // so the printed blocks differ in width.
                return (delegate as SparseBitSetInput).toString() + "xx" + java.lang.Long.toBinaryString(bits)
            }

            else -> return super.toString()
        }
    }

    fun deleteBit(i: Int): Boolean {
        if (i >= 64) {
            ensureDelegate()
            return (delegate as SparseBitSetInput).deleteBit(i - 64)
        }
        // Returns the removed bit; for example, 1011 in binary with deleteBit(1) returns true and
        // leaves 101.
        val m = 1L shl i
        val current = bits
        val bool = current and m != 0L
        val newBits = current and m.inv()
        bits = newBits
        // Bits below i stay; bits above i move down by one and 0 goes into the leftmost (63rd) bit.
        val mask = m - 1L
        bits = newBits and mask or java.lang.Long.rotateRight(mask.inv() and newBits, 1)
        // Pull bit 0 of the delegate into the 63rd bit of this long.
        val next = delegate as SparseBitSetInput?
        if (next != null) {
            // Deleting bit 0 of the next block in turn pulls from the block after it, so the shift
            // ripples along the whole chain.
            if (next.getBit(0)) {
                setBit(63)
            }
            (delegate as SparseBitSetInput).deleteBit(0)
        }
        return bool
    }

    /** Erase all bits to 0  */
    fun clearAll() {
        // Zeroes every block but keeps the chain of blocks in place.
        bits = 0L
        val next = delegate as SparseBitSetInput?
        next?.clearAll()
    }

    fun setBit(i: Int) {
        if (i >= 64) {
            ensureDelegate()
            (delegate as SparseBitSetInput).setBit(i - 64)
            return
        }
        bits = bits or (1L shl i)
    }

    /** Keeps the first exception and throws it, with later ones suppressed, once 100 ms have passed. */
    fun failAfterDelay(c: Exception?) {
        val now = SystemClock.elapsedRealtime()
        // Only the exception given when nothing is stored starts a round and its 100 ms deadline.
        // Exceptions passed to calls before the deadline are not kept.
        if ((delegate as Exception?) == null) {
            delegate = c
            bits = 100L + now
        }
        // At or after the deadline, the stored exception is thrown and delegate is cleared so the
        // next call starts a new round. For example, a round stored at 1,000 ms throws on a call
        // at 1,120 ms.
        if (now >= bits) {
            val first = delegate as Exception
            if (first !== c) {
                first.addSuppressed(c)
            }
            val pending = delegate as Exception
            delegate = null
            throw pending
        }
    }
}
