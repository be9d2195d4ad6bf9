/*
 * Stores the arguments shared by two composable calls and, on each invoke with a Composer, picks
 * OptionsBar when switchIndex is 0 and DraftActionCard for any other value. Both calls read the
 * same fields, so the fields are declared with loose types and each branch casts them back to what
 * its callee needs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.details.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.actions2.SaveDraftDialogAction
import app.comment.draft.DraftScreen
import app.ui.compose.ViewActionFunction
import app.ui4.PodcastComposables
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

// Re-runs the captured composable call when its composition scope restarts.
class SendDraftLambda(
    val showBar: Boolean,
    val enabled: Boolean,
    val loading: Boolean,
    val onSendClicked: Function0<Unit>,
    val onDraftClicked: Function0<Unit>,
    val draft: Function0<Unit>,
    val state: Any,
    changed: Int,
    private val switchIndex: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (switchIndex) {
            0 -> {
                // All four callback fields must also be ViewActionFunction values here, or the
                // cast fails when this branch runs.
                PodcastComposables.OptionsBar(
                    showBar,
                    enabled,
                    loading,
                    onSendClicked as ViewActionFunction,
                    onDraftClicked as ViewActionFunction,
                    draft as ViewActionFunction,
                    state as ViewActionFunction,
                    composer,
                    updateChangedFlags(1)
                )
            }
            else -> {
                // Passes the two click callbacks as declared, but draft must be a
                // SaveDraftDialogAction and state a Modifier. The mask is a fixed
                // updateChangedFlags(1572865).
                DraftScreen.DraftActionCard(
                    showBar,
                    enabled,
                    loading,
                    onSendClicked,
                    onDraftClicked,
                    draft as SaveDraftDialogAction,
                    state as Modifier,
                    composer,
                    updateChangedFlags(1572865)
                )
            }
        }
    }
}
