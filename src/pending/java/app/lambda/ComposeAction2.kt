/*
 * Stores the arguments for one of five composable calls in one Function2 object. Each secondary
 * constructor fixes a selector from 0 to 4 and puts its arguments into the shared slots passed0 to
 * passed4, each in its own order. invoke switches on selector, casts the slots back and makes the
 * matching call with the composer. The slot a constructor fills and the cast that invoke applies
 * to it must stay in step, or the cast throws when the call runs.
 */
package app.lambda

import androidx.compose.ui.Modifier
import app.dialogs.ChooseEpisodePickerDialog
import app.dialogs.DialogRequest
import app.downloads.LpButton
import app.downloads.RowAppearance
import app.models.TrimmerUIModel
import app.sections.NumericInput
import app.download2.DownloadState

/**
 * What each untyped slot holds depends on selector, so this constructor is private and only the
 * typed constructors below reach it.
 */
class ComposeAction2 private constructor(
    val selector: Int,
    val passed0: Any?,
    val passed1: Function<*>?,
    val passed2: Any?,
    val passed3: Boolean,
    val passed4: Any?,
    val changedA: Int,
    val changedB: Int,
) : Function2<V.p_2, Int, Unit> {

    /**
     * Selector 0 keeps declaration order, with arg1 in passed0 through arg5 in passed4.
     */
    constructor(
        arg1: String,
        arg2: Function0<Unit>?,
        arg3: Modifier?,
        arg4: Boolean,
        arg5: String?,
        changedA: Int,
        changedB: Int,
    ) : this(
        selector = 0,
        passed0 = arg1,
        passed1 = arg2,
        passed2 = arg3,
        passed3 = arg4,
        passed4 = arg5,
        changedA = changedA,
        changedB = changedB
    )

    /**
     * Selector 1 puts the Boolean arg2 in passed3 and arg4 in passed1, so invoke reads them back
     * in LpButton's argument order.
     */
    constructor(
        arg1: DownloadState,
        arg2: Boolean,
        arg3: Modifier?,
        arg4: Function0<Unit>?,
        arg5: Function0<Unit>?,
        changedA: Int,
        changedB: Int,
    ) : this(
        selector = 1,
        passed0 = arg1,
        passed1 = arg4,
        passed2 = arg3,
        passed3 = arg2,
        passed4 = arg5,
        changedA = changedA,
        changedB = changedB
    )

    /**
     * Selector 2 takes changedA as an ordinary argument in the middle of its list; invoke sets the
     * low bit on changedB instead.
     */
    constructor(
        arg1: Boolean,
        arg2: Modifier?,
        changedA: Int,
        arg3: Function1<String, Unit>,
        arg4: Function0<Unit>?,
        arg5: String?,
        changedB: Int,
    ) : this(
        selector = 2,
        passed0 = arg5,
        passed1 = arg4,
        passed2 = arg2,
        passed3 = arg1,
        passed4 = arg3,
        changedA = changedA,
        changedB = changedB
    )

    /**
     * Selector 3 stores arg5 in passed2 and arg4 in passed4; invoke swaps them back.
     */
    constructor(
        arg1: DialogRequest,
        arg2: Function0<Unit>,
        arg3: Boolean,
        arg4: f1.o?,
        arg5: d0.a_2?,
        changedA: Int,
        changedB: Int,
    ) : this(
        selector = 3,
        passed0 = arg1,
        passed1 = arg2,
        passed2 = arg5,
        passed3 = arg3,
        passed4 = arg4,
        changedA = changedA,
        changedB = changedB
    )

    /**
     * Selector 4 stores arg1 in passed4, arg3 in passed1, arg4 in passed0 and arg5 in passed2.
     */
    constructor(
        arg1: TrimmerUIModel?,
        arg2: Boolean,
        arg3: Function1<*, *>,
        arg4: String?,
        arg5: RowAppearance?,
        changedA: Int,
        changedB: Int,
    ) : this(
        selector = 4,
        passed0 = arg4,
        passed1 = arg3,
        passed2 = arg5,
        passed3 = arg2,
        passed4 = arg1,
        changedA = changedA,
        changedB = changedB
    )

    /**
     * Each branch ORs 1 into one stored changed value before V.d_2.V. For example, a changedA of 4
     * becomes 5.
     */
    override fun invoke(c: V.p_2, p: Int) {
        when (selector) {
            0 -> {
                NumericInput(
                    passed0 as String,
                    passed1 as Function0<Unit>?,
                    passed2 as Modifier?,
                    passed3,
                    passed4 as String?,
                    c,
                    V.d_2.V(changedA or 1),
                    changedB
                )
            }
            1 -> {
                LpButton(
                    passed0 as DownloadState,
                    passed3,
                    passed2 as Modifier?,
                    passed1 as Function0<Unit>?,
                    passed4 as Function0<Unit>?,
                    c,
                    V.d_2.V(changedA or 1),
                    changedB
                )
            }
            // This branch passes changedA through unchanged as the third argument and has no
            // separate changedB argument.
            2 -> {
                androidx.core.widget.j.r(
                    passed3,
                    passed2 as Modifier?,
                    changedA,
                    passed4 as Function1<String, Unit>,
                    passed1 as Function0<Unit>?,
                    passed0 as String?,
                    c,
                    V.d_2.V(changedB or 1)
                )
            }
            3 -> {
                ChooseEpisodePickerDialog(
                    passed0 as DialogRequest,
                    passed1 as Function0<Unit>,
                    passed3,
                    passed4 as f1.o?,
                    passed2 as d0.a_2?,
                    c,
                    V.d_2.V(changedA or 1),
                    changedB
                )
            }
            else -> androidx.appcompat.widget.z_2.F(
                    passed4 as TrimmerUIModel?,
                    passed3,
                    passed1 as Function1<*, *>,
                    passed0 as String?,
                    passed2 as RowAppearance?,
                    c,
                    V.d_2.V(changedA or 1),
                    changedB
                )
        }
    }
}
