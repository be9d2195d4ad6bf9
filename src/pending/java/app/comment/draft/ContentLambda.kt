/*
 * Stores up to five values, a flag and a changed mask, then on invoke casts them back and passes
 * them, with the first invoke argument, to one of three functions chosen by kind. The first
 * constructor takes kind from the caller, while the second always sets kind 1 and fills the slots
 * with strings and a callback. The second invoke argument is never read, and every branch returns
 * Unit.
 */
package app.comment.draft

import H.D0
import java.io.Serializable
import nd.C_2
import app.premium2.t_2

class ContentLambda : Bd.e_2<Any?, Any?, Any?> {
    /**
     * Selects the invoke branch: 0 and 1 have their own cases, and every other value, including
     * negative ones, takes the last case.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val flag: Boolean
    @JvmField val second: Serializable?
    @JvmField val third: nd.f_2?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val changed: Int

    /**
     * Slots are filled in argument order: value goes to first, the two references to second and
     * third, and extra and callback to fourth and fifth; kind is stored as given.
     */
    constructor(
        value: Any?,
        flag: Boolean,
        firstReference: kotlin.jvm.internal.FunctionReferenceImpl?,
        secondReference: kotlin.jvm.internal.FunctionReferenceImpl?,
        extra: Any?,
        callback: Bd.a_2<Any?>?,
        changed: Int,
        kind: Int
    ) {
        this.kind = kind
        first = value
        this.flag = flag
        second = firstReference
        third = secondReference
        fourth = extra
        fifth = callback
        this.changed = changed
    }

    constructor(
        value: String?,
        hint: String?,
        callback: O8.l_2?,
        text: String?,
        placeholder: String?,
        flag: Boolean,
        changed: Int
    ) {
        // Fixed at 1, so an instance built here only reaches the second invoke branch, where these
        // strings and the callback are cast back.
        kind = 1
        first = value
        second = hint
        third = callback
        fourth = text
        fifth = placeholder
        this.flag = flag
        this.changed = changed
    }

    /**
     * Only composerValue is read, and it is passed as the last-but-one argument of each call;
     * changedValue is ignored.
     */
    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        when (kind) {
            0 -> {
                // fourth and fifth are cast to non-nullable types in this branch, so a kind-0
                // instance holding null in either slot throws here before the call is made.
                val composer = composerValue as V.p_2?
                val text = first as String?
                val state = second as D0?
                val searchState = third as Kb.d_2?
                val onClearClicked = fourth as Bd.a_2<Any?>
                val onCancelClicked = fifth as Bd.a_2<Any?>
                // Bit 0 is set on the stored mask before it goes through V.d_2.V; for example, a
                // stored changed of 6 is passed in as 7.
                val changedFlags = V.d_2.V(changed or 1)
                q_2.g(text, flag, state, searchState, onClearClicked, onCancelClicked, composer, changedFlags)
                return Unit
            }

            1 -> {
                // Unlike value, hint and callback, the fourth and fifth slots are cast as non-null
                // Strings, so a null in either throws.
                val composer = composerValue as V.p_2?
                val value = first as String?
                val hint = second as String?
                val callback = third as O8.l_2?
                val text = fourth as String
                val placeholder = fifth as String
                val changedFlags = V.d_2.V(changed or 1)
                androidx.appcompat.app.a_2.b(value, hint, callback, text, placeholder, flag, composer, changedFlags)
                return Unit
            }

            else -> {
                // Every slot is cast nullable here, so nulls pass straight through to
                // androidx.core.widget.d_2.u.
                val composer = composerValue as V.p_2?
                val details = first as ya.d_2?
                val primaryAction = second as t_2?
                val handler = third as qb.i_2?
                val info = fourth as ya.f_2?
                val secondaryAction = fifth as t_2?
                val changedFlags = V.d_2.V(changed or 1)
                androidx.core.widget.d_2.u(details, flag, primaryAction, handler, info, secondaryAction, composer, changedFlags)
                return Unit
            }
        }
    }
}
