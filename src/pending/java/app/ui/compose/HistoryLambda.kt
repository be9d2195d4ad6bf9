/*
 * Holds the arguments for one of two history composables, f_2.f or b_2.a, and calls the chosen one
 * with them when invoked with a Composer. The two public constructors take the same types in
 * different orders, so the argument order at the call site picks caseIndex 0 or 1. Both branches
 * receive the fields in one shared order.
 */
package app.ui.compose

import android.support.v4.media.session.b_2
import ui.history.HistoryUIModel
import app.main.FunctionAdapter
import app.premium2.PremiumActionReference
import androidx.compose.runtime.Composer
import V.d_2
import app.ui2.DelegatingFunction
import com.bumptech.glide.f_2

class HistoryLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val historyUIModel: HistoryUIModel,
    @JvmField val firstCallback: HistoryAction,
    @JvmField val uiState: PremiumActionReference,
    @JvmField val firstParams: FunctionAdapter,
    @JvmField val secondParams: FunctionAdapter,
    @JvmField val onScrollDirectionChanged: Function1<Any?, Unit>,
    @JvmField val themeHolder: DelegatingFunction,
    @JvmField val secondCallback: HistoryAction,
    @JvmField val flags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes caseIndex at 0; firstCallback and secondCallback share the type HistoryAction, and the
     * two params share FunctionAdapter, so swapping either pair still compiles.
     */
    constructor(
        historyUIModel: HistoryUIModel,
        firstParams: FunctionAdapter,
        secondParams: FunctionAdapter,
        themeHolder: DelegatingFunction,
        firstCallback: HistoryAction,
        uiState: PremiumActionReference,
        onScrollDirectionChanged: Function1<Any?, Unit>,
        secondCallback: HistoryAction,
        flags: Int
    ) : this(
        0, historyUIModel, firstCallback, uiState, firstParams, secondParams,
        onScrollDirectionChanged, themeHolder, secondCallback, flags
    )

    /**
     * Fixes caseIndex at 1 and is selected when the HistoryAction and PremiumActionReference come
     * right after the model.
     */
    constructor(
        historyUIModel: HistoryUIModel,
        firstCallback: HistoryAction,
        uiState: PremiumActionReference,
        firstParams: FunctionAdapter,
        secondParams: FunctionAdapter,
        onScrollDirectionChanged: Function1<Any?, Unit>,
        themeHolder: DelegatingFunction,
        secondCallback: HistoryAction,
        flags: Int
    ) : this(
        1, historyUIModel, firstCallback, uiState, firstParams, secondParams,
        onScrollDirectionChanged, themeHolder, secondCallback, flags
    )

    override fun invoke(composer: Composer, changed: Int) {
        // flags goes through V.d_2.V with its lowest bit set, so 2 becomes 3 and 3 stays 3.
        val nextRecomposeState = V.d_2.V(flags or 1)
        when (caseIndex) {
            0 -> f_2.f(
                nextRecomposeState, firstParams, secondParams,
                firstCallback, secondCallback, onScrollDirectionChanged, themeHolder, composer,
                historyUIModel, uiState
            )
            else -> b_2.a(
                nextRecomposeState, firstParams, secondParams,
                firstCallback, secondCallback, onScrollDirectionChanged, themeHolder, composer,
                historyUIModel, uiState
            )
        }
    }
}
