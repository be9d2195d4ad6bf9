/*
 * Stores one set of list arguments and replays them when invoked with a composer and change mask.
 * The kind field picks the target, and only the constructor used sets it. The first constructor
 * takes books before enabled and sets kind 0. The second takes enabled before books and sets kind
 * 1. Apart from that, both store the same fields, so the order of the arguments at the call site
 * alone decides which function runs.
 */
package app.ui.compose

import V.p_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/** Recomposes the book list ([kind] 0) or the audio book list ([kind] 1) with the captured arguments. */
class BookListContent : Function2<p_2, Int, Unit> {

    private val kind: Int
    private val books: ArrayList<Any?>
    private val enabled: Boolean
    private val header: A6.C_2
    private val onBookClicked: Function1<Any?, Unit>
    private val footer: A6.C_2
    private val onScrollDirectionChanged: Function1<Any?, Unit>
    private val flags: Int

    /**
     * The incoming changed mask is ignored. Only the stored flags, with bit 0 forced on, are
     * passed on: flags 4 becomes 5, and flags 5 stays 5.
     */
    override fun invoke(composer: p_2, changed: Int) {
        when (kind) {
            // Both branches pass the same arguments in the same order, with the composer sixth and
            // books and enabled last. Kind 1 and any other value take the else branch.
            0 -> com.bumptech.glide.d_2.n(
                V.d_2.V(flags or 1),
                header,
                footer,
                onBookClicked,
                onScrollDirectionChanged,
                composer,
                books,
                enabled
            )
            else -> com.bumptech.glide.d_2.r(
                V.d_2.V(flags or 1),
                header,
                footer,
                onBookClicked,
                onScrollDirectionChanged,
                composer,
                books,
                enabled
            )
        }
    }

    /**
     * Overload resolution tells the two constructors apart only by whether the list or the Boolean
     * comes first.
     */
    constructor(
        books: ArrayList<Any?>,
        enabled: Boolean,
        header: A6.C_2,
        onBookClicked: Function1<Any?, Unit>,
        footer: A6.C_2,
        onScrollDirectionChanged: Function1<Any?, Unit>,
        flags: Int
    ) {
        this.kind = 0
        this.books = books
        this.enabled = enabled
        this.header = header
        this.onBookClicked = onBookClicked
        this.footer = footer
        this.onScrollDirectionChanged = onScrollDirectionChanged
        this.flags = flags
    }

    /**
     * Called with enabled first, so every value stored here runs the else branch.
     */
    constructor(
        enabled: Boolean,
        books: ArrayList<Any?>,
        header: A6.C_2,
        onBookClicked: Function1<Any?, Unit>,
        footer: A6.C_2,
        onScrollDirectionChanged: Function1<Any?, Unit>,
        flags: Int
    ) {
        this.kind = 1
        this.enabled = enabled
        this.books = books
        this.header = header
        this.onBookClicked = onBookClicked
        this.footer = footer
        this.onScrollDirectionChanged = onScrollDirectionChanged
        this.flags = flags
    }
}
