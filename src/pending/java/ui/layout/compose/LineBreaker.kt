/*
 * Decides whether an item fits on the current line of a flowing layout, and builds the
 * DeviceRequestClient to place when a container ends. fitLine compares packed sizes, high 32 bits
 * against high and low against low, with the remaining space. When the item or its trailing size
 * does not fit, it recurses onto a fresh line whose high part is the constraints' maxWidth.
 * makeResult then reads the first or second measurable, size and placeable from the shared
 * TextLayoutCache.
 */
package ui.layout.compose

import collection.PackedPair
import common.Ordinals
import errors.IllegalStateError
import androidx.compose.ui.layout.Measurable
import layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * leadingSpace is subtracted from an item's high part, and trailingSpace from the low part of the
 * space, whenever a new line is started.
 */
class LineBreaker
    (
    @JvmField val spanCache: TextLayoutCache,
    @JvmField val constraints: Long,
    @JvmField val leadingSpace: Int,
    @JvmField val trailingSpace: Int,
) {

    // Returns FitResult(false, false) only when the item and any trailing size both fit. For
    // example, with a space of 100 high and 50 low, an item of 60 and 20, leadingSpace 5 and a
    // trailing high of 30: 50 ≥ 20 and 100-60-5-30 = 5 ≥ 0, so both fit.
    fun fitLine(
        isVertical: Boolean,
        lineIndex: Int,
        availableWidth: Long,
        previousOffset: PackedPair?,
        subBlock: Int,
        baseWidth: Int,
        nextWidth: Int,
        covered: Boolean,
        end: Boolean
    ): FitResult {
        val totalWidth = baseWidth + nextWidth
        if (previousOffset == null) return FitResult(true, true)
        val cache = spanCache
        if (subBlock < Int.MAX_VALUE) {
            val itemSize = previousOffset.packed
            // When the low part of the item exceeds the low part of the space, the code skips to
            // the final FitResult(true, true).
            if ((availableWidth and 0xffffffffL).toInt() - (itemSize and 0xffffffffL).toInt() >= 0) {
                val quoteCount = leadingSpace
                val blankLine = trailingSpace
                val max = constraints
                // The item does not fit on this line: continue on the next one.
                if (lineIndex != 0 && (lineIndex >= Int.MAX_VALUE || (availableWidth shr 32).toInt() - (itemSize shr 32).toInt() < 0)) {
                    // A covered item is never moved again, which stops the recursion after one new
                    // line.
                    if (covered) {
                        return FitResult(true, true)
                    }
                    val nextSpace = PackedPair.pack(Constraints.maxWidth(max), (availableWidth and 0xffffffffL).toInt() - blankLine - nextWidth)
                    val outSpread = PackedPair.pack((itemSize shr 32).toInt() - quoteCount, (itemSize and 0xffffffffL).toInt())
                    // The recursive call passes lineIndex 0, so the overflow test above cannot
                    // fire again inside it.
                    val firstLineWidth = fitLine(isVertical, 0, nextSpace, PackedPair(outSpread), subBlock + 1, totalWidth, 0, true, false)
                    return FitResult(true, firstLineWidth.endsContainer)
                }
                val bubbleHeight = (itemSize and 0xffffffffL).toInt()
                // The line height grows to the larger of nextWidth and the item's low part, plus
                // baseWidth.
                val lineHeight = Math.max(nextWidth, bubbleHeight) + baseWidth
                val trailing = if (end) null else cache.sizeFor(subBlock, isVertical, lineHeight)
                if (trailing != null && (lineIndex + 1 >= Int.MAX_VALUE
                            || (availableWidth shr 32).toInt() - (itemSize shr 32).toInt() - quoteCount - (trailing.packed shr 32).toInt() < 0)) {
                    if (end) {
                        return FitResult(true, true)
                    }
                    // Places the trailing size alone on a fresh line and passes the result of that
                    // line through for both fields.
                    val lastLine = fitLine(
                        false,
                        0,
                        PackedPair.pack(Constraints.maxWidth(max), (availableWidth and 0xffffffffL).toInt() - blankLine - Math.max(nextWidth, bubbleHeight)),
                        trailing,
                        subBlock + 1, lineHeight, 0, true, true
                    )
                    val endsContainer = lastLine.endsContainer
                    return FitResult(endsContainer, endsContainer)
                }
                return FitResult(false, false)
            }
        }
        return FitResult(true, true)
    }


    // Returns null unless fitResult ends the container and the ordinal is 2 or 3. Ordinals 0 and 1
    // give null, and any other ordinal throws IllegalStateError.
    fun makeResult(
        fitResult: FitResult,
        isVertical: Boolean,
        lineIndex: Int,
        counter: Int,
        subBlock: Int,
        canvasDimension2: Int
    ): DeviceRequestClient? {
        if (fitResult.endsContainer) {
            val cache = spanCache
            val mode = Ordinals.ordinal(2)
            val fits = true
            val result: DeviceRequestClient?
            if (mode != 0 && mode != 1) {
                if (mode != 2 && mode != 3) {
                    throw IllegalStateError()
                }
                val measurable: Measurable?
                val size: PackedPair?
                val placeable: Placeable?
                if (isVertical) {
                    measurable = cache.firstMeasurable
                    size = cache.firstSize
                    placeable = cache.firstPlaceable
                } else {
                    // The second measurable is used only when lineIndex is at least -1 and counter
                    // is at least 0.
                    measurable = if (lineIndex >= -1 && counter >= 0) cache.secondMeasurable else null
                    size = cache.secondSize
                    placeable = cache.secondPlaceable
                }
                result = if (measurable != null) {
                    // size is asserted non-null whenever a measurable exists.
                    DeviceRequestClient(measurable, placeable, size!!.packed)
                } else {
                    null
                }
            } else {
                result = null
            }
            if (result != null) {
                // fitsLine is false for a negative lineIndex. When canvasDimension2 is nonzero, it
                // is also false if subBlock is below the size's high part, for example 40 against
                // 50, or if canvasDimension2 equals Int.MAX_VALUE.
                result.fitsLine = if (lineIndex < 0 || canvasDimension2 != 0 && (subBlock - (result.size shr 32).toInt() < 0 || canvasDimension2 >= Int.MAX_VALUE)) false else fits
                return result
            }
        }
        return null
    }
}
