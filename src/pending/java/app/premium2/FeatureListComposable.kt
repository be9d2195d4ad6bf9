/*
 * Stores the arguments of a feature-list composable call as a (Composer, Int) -> Unit, so Compose
 * can call it again on recomposition. The Suppress annotation allows the call to
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.premium2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.layout.ListScrollState
import app.subscription2.SubscriptionHeader

class FeatureListComposable(
    val listScrollState: ListScrollState,
    val showHeader: Boolean,
    val headerState: SubscriptionHeader,
    val radioFeatures: ArrayList<*>,
    val appFeatures: ArrayList<*>,
    val isExpanded: Boolean,
    val listener: FeatureListListener,
    val bottomPadding: Float,
    val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * Forwards every stored value, then the composer, then the stored changed flags with bit 1
     * set; the force argument is not used.
     */
    override fun invoke(composer: Composer, force: Int) {
        androidx.core.widget.j.i(
            listScrollState,
            showHeader,
            headerState,
            radioFeatures,
            appFeatures,
            isExpanded,
            listener,
            bottomPadding,
            composer,
            updateChangedFlags(changed or 1)
        )
    }

}
