/*
 * Captures the arguments of LibraryTabs or of a_2.d so they can be replayed later as a (Composer,
 * Int) function. The two public constructors set kind to 0 or 1 and fill the same eleven fields,
 * and invoke casts each field back to the type that kind's call expects. The changed argument is
 * ignored, and the stored bits, with their lowest bit set, become the changed mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.tabs

import androidx.appcompat.app.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import episode.ui.EpisodeUIModel

class ScreenWrapper : (Composer, Int) -> Unit {
    /**
     * Only 0 and 1 are ever stored; 0 selects LibraryTabs and any other value selects the a_2.d
     * call.
     */
    private val kind: Int
    private val flag: Boolean
    private val flag2: Boolean
    /**
     * Used only as the changed mask after ORing in 1, so 4 becomes 5.
     */
    private val bits: Int
    /**
     * The field first is an ArrayList in kind 0 and a Modifier in kind 1, while last holds a
     * callback in kind 0 but a nullable Int in kind 1.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val onContextAction: Any?
    private val onItemClicked: Any?
    private val onItemLongClicked: Any?
    private val last: Any?
    
    private constructor(
        kind: Int,
        flag: Boolean,
        flag2: Boolean,
        bits: Int,
        first: Any?,
        second: Any?,
        third: Any?,
        onContextAction: Any?,
        onItemClicked: Any?,
        onItemLongClicked: Any?,
        last: Any?
    ) {
        this.kind = kind
        this.flag = flag
        this.flag2 = flag2
        this.bits = bits
        this.first = first
        this.second = second
        this.third = third
        this.onContextAction = onContextAction
        this.onItemClicked = onItemClicked
        this.onItemLongClicked = onItemLongClicked
        this.last = last
    }
    
    /**
     * Kind 0; all five callbacks, including last, are later cast to (Any?) -> Unit.
     */
    constructor(
        first: ArrayList<*>,
        second: ArrayList<*>,
        flag: Boolean,
        flag2: Boolean,
        third: Function1<*, *>,
        onContextAction: Function1<*, *>,
        onItemClicked: Function1<*, *>,
        onItemLongClicked: Function1<*, *>,
        last: Function1<*, *>,
        bits: Int
    ) : this(0, flag, flag2, bits, first, second, third, onContextAction, onItemClicked, onItemLongClicked, last)
    
    /**
     * Kind 1; last here is a nullable Int, passed through unchanged as the ninth argument of
     * a_2.d.
     */
    constructor(
        first: Modifier,
        second: EpisodeUIModel,
        third: Function1<*, *>,
        onContextAction: Function1<*, *>,
        onItemClicked: Function1<*, *>,
        onItemLongClicked: Function1<*, *>,
        flag: Boolean,
        flag2: Boolean,
        last: Int?,
        bits: Int
    ) : this(1, flag, flag2, bits, first, second, third, onContextAction, onItemClicked, onItemLongClicked, last)
    
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The argument order of each call differs from the field order: kind 1 places flag and
        // flag2 after the four callbacks.
        when (kind) {
            0 -> {
                ScreenComposables.LibraryTabs(
                    first as ArrayList<*>,
                    second as ArrayList<*>,
                    flag,
                    flag2,
                    third as (Any?) -> Unit,
                    onContextAction as (Any?) -> Unit,
                    onItemClicked as (Any?) -> Unit,
                    onItemLongClicked as (Any?) -> Unit,
                    last as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(bits or 1)
                )
            }
            else -> {
                a_2.d(
                    first as Modifier,
                    second as EpisodeUIModel,
                    third as (Any?) -> Unit,
                    onContextAction as (Any?) -> Unit,
                    onItemClicked as (Any?) -> Unit,
                    onItemLongClicked as (Any?) -> Unit,
                    flag,
                    flag2,
                    last as Int?,
                    composer,
                    updateChangedFlags(bits or 1)
                )
            }
        }
    }
}
