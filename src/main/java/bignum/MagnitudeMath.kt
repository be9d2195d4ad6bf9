package bignum

import data.tuple.FourTuple

/**
 * Low-level unsigned-magnitude arithmetic.
 *
 * All methods operate on IntArray unsigned magnitudes where index 0 is the least-
 * significant 32-bit digit. Words are treated as unsigned (Java Int treated as UInt).
 */
object MagnitudeMath {

    val EMPTY: IntArray = intArrayOf()

    /**
     * Port of Java's numberOfLeadingZeros for a 32-bit value.
     * Returns 32 if the input is 0.
     */
    fun numberOfLeadingZeros(value: Int): Int {
        // Halves the search window each step; when the last test finds nothing, x is 0 or 1, so
        // value 1 gives 31 and value 0 gives 32.
        var x = value
        var n = 32
        var y = x ushr 16
        if (y != 0) { n -= 16; x = y }
        y = x ushr 8
        if (y != 0) { n -= 8; x = y }
        y = x ushr 4
        if (y != 0) { n -= 4; x = y }
        y = x ushr 2
        if (y != 0) { n -= 2; x = y }
        y = x ushr 1
        return if (y != 0) n - 2 else n - x
    }

    /** Removes leading zeros from a magnitude array; returns EMPTY if all zeros. */
    fun trimLeadingZeroInts(magnitude: IntArray): IntArray {
        var newLen = magnitude.size
        var index = magnitude.size - 1
        while (index >= 0 && magnitude[index] == 0) {
            newLen--
            index--
        }
        // The result is always a fresh copy or the shared EMPTY instance, never the input array.
        return if (newLen == -1 || newLen == 0) {
            EMPTY
        } else {
            magnitude.copyOfRange(0, newLen)
        }
    }

    /**
     * Counts the zero words at the most significant end of [magnitude].
     * Arrays with at most one word give 0.
     */
    fun trailingZeroInts(magnitude: IntArray): Int {
        // The name says trailing, but this counts the zero words at the top end: [5, 0, 0] gives 2
        // and [0, 0] gives 2.
        if (magnitude.size <= 1) return 0
        var length = magnitude.size - 1
        var curr = magnitude[length]

        while (curr == 0 && length > 0) {
            length -= 1
            curr = magnitude[length]
        }
        if (magnitude[length] == 0) length -= 1

        return magnitude.size - length - 1
    }

    /**
     * Compares two unsigned magnitude IntArrays.
     * Returns: 1 if obj1 > obj2, -1 if obj1 < obj2, 0 if equal.
     */
    fun compareMagnitude(obj1: IntArray, obj2: IntArray): Int {
        // These are the effective lengths after the high zero words are dropped, so [7, 0] and [7]
        // compare as equal.
        val _trailingZerosObj1 = obj1.size - trailingZeroInts(obj1)
        val _trailingZerosObj2 = obj2.size - trailingZeroInts(obj2)

        if (_trailingZerosObj1 <= _trailingZerosObj2) {
            if (_trailingZerosObj2 <= _trailingZerosObj1) {
                var greater = false
                var isEquals = true
                // With equal lengths, the first differing word from the top decides. Words are
                // compared as unsigned, so 0xFFFFFFFF is greater than 1.
                for (index in _trailingZerosObj1 - 1 downTo 0) {
                    if (obj1[index].toUInt() > obj2[index].toUInt()) {

                        greater = true
                        isEquals = false
                        break
                    } else if (obj1[index].toUInt() < obj2[index].toUInt()) {
                        greater = false
                        isEquals = false
                        break
                    }
                }
                if (isEquals) {
                    return 0
                } else {
                    return if (greater) {
                        1
                    } else {
                        -1
                    }
                }
            } else return -1
        } else {
            return 1
        }
    }

    /**
     * Subtracts magnitude [other] from [digits] (unsigned two's-complement borrow).
     * Swaps operands if needed so the result is non-negative; caller must track sign.
     */
    @OptIn(ExperimentalUnsignedTypes::class)
    fun subtract(digits: IntArray, other: IntArray): IntArray {
        val digits = trimLeadingZeroInts(digits)
        val other = trimLeadingZeroInts(other)
        val (
            mMagLen,
            sMagLen,
            minuend,
            subtrahend
        ) = if (compareMagnitude(digits, other) == 1) {
            // x > y
            FourTuple(
                digits.size,
                other.size,
                digits.asUIntArray(),
                other.asUIntArray()
            )
        } else {
            FourTuple(
                other.size,
                digits.size,
                other.asUIntArray(),
                digits.asUIntArray()
            )
        }

        var result = IntArray(mMagLen + 1) { 0 }
        var carry: ULong = 0u
        for (i in 0 until sMagLen) {
            if (i >= minuend.size) println("Breakpoint")
            if (i >= subtrahend.size) println("Breakpoint")
            // When a word borrows, the ULong wraps and bit 32 is set. For example, 0 - 1 - 0 gives
            // 0xFFFFFFFFFFFFFFFF, so the borrow is 1 and the word is 0xFFFFFFFF.
            val difference = minuend[i].toULong() - subtrahend[i].toULong() - carry
            result[i] = difference.toInt()
            carry = (difference.toULong() shr 32) and 1u
        }
        var i = sMagLen
        // Carries the borrow past the end of the subtrahend. It stops within the minuend because
        // the minuend is the larger value.
        while (carry != 0uL) {
            val difference = minuend[i].toULong() - carry
            result[i] = difference.toInt()
            carry = (difference.toULong() shr 32) and 1u
            i++
        }
        while (i < mMagLen) {
            result[i] = minuend[i].toInt()
            i++
        }
        // a result without any zero word is returned as EMPTY
        val leadingZero = mutableListOf<UInt>()
        for (i in 0 until mMagLen + 1) {
            if (result[i] == 0) {
                leadingZero.add(result[i].toUInt())
            }
        }
        if (leadingZero.isEmpty()) return EMPTY
        var indexToTrim = mMagLen
        while (indexToTrim >= 0) {

            if (result[indexToTrim] != 0) break
            indexToTrim--
        }
        indexToTrim++


        // drop the zero words above the highest non-zero word
        result = result.copyOfRange(0, indexToTrim)
        return result
    }


    /**
     * Shifts [digits] left by [n] bits.
     */
    fun shiftLeft(digits: IntArray, n: Int): IntArray {
        // When nothing is shifted, the same array instance is returned, not a copy.
        if (digits.size == 0 || n == 0) return digits


        val availableShiftsBefore = numberOfLeadingZeros(digits[digits
            .size - 1])


        // an extra word is needed only when the bit shift exceeds the free leading bits
        val majorDigitsToAdd = (n / 32)
        val minorDigitsToAdd = n % 32
        // For example, [0x80000000] shifted by 1 has no free top bit, so it needs one extra word
        // and gives [0, 1].
        val offset = if (minorDigitsToAdd > availableShiftsBefore) {
            majorDigitsToAdd + 1
        } else majorDigitsToAdd


        if (minorDigitsToAdd == 0) {
            // Pure whole-word left shift
            val result = IntArray(digits.size + offset) { 0 }
            for (i in result.indices) {
                val arrayDigitPosition = i - majorDigitsToAdd
                val value = if (arrayDigitPosition < 0) 0 else digits[arrayDigitPosition]
                result[i] = value
            }
            return result
        } else {
            val result = IntArray(digits.size + offset)

            for (i in result.indices) {

                val word = if (i < 0) {
                    0
                } else if (i < majorDigitsToAdd) {
                    0
                } else if (i == majorDigitsToAdd) {
                    digits[i - majorDigitsToAdd] shl minorDigitsToAdd
                } else if (i < digits.size + majorDigitsToAdd && i >= majorDigitsToAdd + 1) {
                    (digits[i - majorDigitsToAdd] shl minorDigitsToAdd) or
                            (digits[i - majorDigitsToAdd - 1] ushr (32 - minorDigitsToAdd))
                } else if (i == digits.size + offset - 1) {
                    digits[i -
                            offset] ushr (32 - minorDigitsToAdd)
                } else {
                    throw RuntimeException("Invalid case " + i)
                }


                result[i] = word
            }
            return result
        }
    }

    /**
     * Multiplies an unsigned magnitude [x] by a single 32-bit word [factor].
     * Output length = x.size + 1; trimmed to remove leading zeros.
     * Caller handles sign.
     */
    fun multiplyByWord(x: IntArray, factor: Int): IntArray {
        val result = IntArray(x.size + 1)
        var i = 0
        val xLength = x.size
        while (i < xLength) {
            // The 64-bit product cannot overflow ULong. For example, 0xFFFFFFFF * 2 stores
            // 0xFFFFFFFE and puts 1 in the next word.
            val f = factor.toUInt().toULong() * x[i].toUInt().toULong()
            val s = result[i].toUInt().toULong() + (f and 4294967295u).toInt().toUInt().toULong()
            result[i] = (s and 4294967295u).toInt()
            // The high half of the product plus the carry from s becomes the starting value of the
            // next word, which the next step adds into.
            result[i + 1] = ((f shr 32).toInt() + ((s shr 32).toInt()))
            i = i + 1
        }
        // A zero factor or an empty x gives EMPTY.
        return trimLeadingZeroInts(
            result
        )
    }

    /** Number of significant bits in the magnitude. */
    fun bitLength(digits: IntArray): Int {
        if (digits.size == 0) {
            return 0
        }

        // This assumes the top word is non-zero. For example, [0, 1] gives 32 + 1 = 33.
        val lastValue = digits[digits.size - 1]
        val zeros = 32 - (numberOfLeadingZeros(lastValue))
        return ((digits.size - 1) * 32 + zeros)
    }
}
