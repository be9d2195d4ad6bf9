/*
 * Builds the change-name screen from one class whose index picks the composable slot. Any index
 * other than 0 or 1 is the entry point: it composes filterItems and gives it two wrapped instances
 * of this class, index 0 and index 1. Index 0 renders header content from the change_name string
 * and a reference to the fragment's navigateBack. Index 1 follows the view model's UI state, turns
 * it into a remembered ChangeNameUIModel, handles any pending event and passes the model with two
 * view model callbacks to the fragment's ChangeNameContent.
 */
package app.profile.ui

import androidx.compose.runtime.Composer
import app.backpress.UriAction
import ui.model.ChangeNameUIModel
import h7.ContentSettings
import h7.EmptyState2
import app.common.state.FilteredState
import app.ui.compose3.ComposeUiHelpers
import app.ui4.UiUtils
import com.telberia.podcast.R
import com.telberia.podcast.modules.user.profile.presentation.ChangeNameFragment

class ChangeNameContentLambda(
        val fragment: ChangeNameFragment,
        val index: Int
) : Function2<Composer, Int, Unit> {

        override fun invoke(composer: Composer, changed: Int) {
                when (index) {
                        0 -> {
                                // Skips recomposition when nothing has changed.
                                if ((changed and 0xb) == 2 && composer.skipping) {
                                        // Only reached when the masked change bits equal 2 and the
                                        // composer also reports it may skip; any other combination
                                        // draws the header.
                                        composer.skipToGroupEnd()
                                } else {
                                        android.support.v4.media.session.b_2.F(
                                                UiUtils.getStringResource(R.string.change_name, composer),
                                                fragment::navigateBack,
                                                null,
                                                composer,
                                                0
                                        )
                                }
                        }
                        1 -> {
                                // Example: changed = 10 masks to 10, so the form is recomposed
                                // even if composer.skipping is true.
                                if ((changed and 0xb) == 2 && composer.skipping) {
                                        composer.skipToGroupEnd()
                                } else {
                                        val viewModel = fragment.viewModel
                                        // The state is re-read on every recomposition, and
                                        // lifecycleState.value is the snapshot used both for the
                                        // model and for the event below.
                                        val lifecycleState = ComposeUiHelpers.rememberLifecycleState(
                                                viewModel.value.uiState(),
                                                composer
                                        )

                                        // The UI model is rebuilt only when the state's hash code changes.
                                        val hashCode = lifecycleState.value.hashCode()
                                        // The group key must stay constant and match the
                                        // endReplaceableGroup call below. Moving the remember
                                        // steps outside this pair would misalign the stored value
                                        // with its slot.
                                        composer.startReplaceableGroup(-1582525392)
                                        val keyChanged = composer.changed(hashCode)
                                        var remembered = composer.rememberedValue()
                                        // A model is built on the first composition, when
                                        // rememberedValue returns Composer.Empty, or when changed
                                        // reports a new key; otherwise the stored instance is
                                        // reused unchanged.
                                        if (keyChanged || remembered === Composer.Empty) {
                                                val uiModel = lifecycleState.value
                                                // Example: a FilteredState request puts its
                                                // messageRes into screenTitle, leaves
                                                // submitButtonText null, and enables submit only if
                                                // canSubmit is true. A ContentSettings request sets
                                                // submitButtonText to R.string.save. An EmptyState2
                                                // request sets displayEmpty, hides the submit button
                                                // and forces enableSubmit to false. A null request
                                                // state gives nulls, no empty view, and a visible
                                                // button enabled by canSubmit alone.
                                                val created = ChangeNameUIModel(
                                                        displayName = uiModel.name,
                                                        screenTitle =
                                                                if (uiModel.requestState is FilteredState)
                                                                        (uiModel.requestState as FilteredState)
                                                                                .messageRes()
                                                                else null,
                                                        submitButtonText =
                                                                if (uiModel.requestState != null &&
                                                                                uiModel.requestState is ContentSettings
                                                                )
                                                                        R.string.save
                                                                else null,
                                                        displayEmpty = uiModel.requestState is EmptyState2,
                                                        displaySubmitButton = uiModel.requestState !is EmptyState2,
                                                        enableSubmit =
                                                                uiModel.canSubmit && uiModel.requestState !is EmptyState2
                                                )
                                                composer.updateRememberedValue(created)
                                                remembered = created
                                        }
                                        // The cast holds because only ChangeNameUIModel values are
                                        // ever stored under this group.
                                        val modifiedUIModel: ChangeNameUIModel = remembered as ChangeNameUIModel
                                        composer.endReplaceableGroup()

                                        // This call sits outside the remembered group, so it is
                                        // attempted on every recomposition of the form, not only
                                        // when the model changes. When event is null nothing is
                                        // consumed.
                                        lifecycleState.value.event?.consume(UriAction(fragment, 7))
                                        // The callbacks are bound to whichever view model instance
                                        // value returns at this moment: onUpdateName for edits and
                                        // submitNameUpdate for the submit action.
                                        fragment.ChangeNameContent(
                                                viewModel.value::onUpdateName,
                                                viewModel.value::submitNameUpdate,
                                                modifiedUIModel,
                                                composer,
                                                4096
                                        )
                                }
                        }
                        else -> {
                                if ((changed and 0xb) == 2 && composer.skipping) {
                                        composer.skipToGroupEnd()
                                } else {
                                        // A new pair of index 0 and index 1 lambdas is created on
                                        // each run; the distinct integer keys keep the header and
                                        // form slots apart.
                                        ComposeUiHelpers.filterItems(
                                                null,
                                                d0.b_2.c(1992771787, ChangeNameContentLambda(fragment, 0), composer),
                                                d0.b_2.c(-1258407540, ChangeNameContentLambda(fragment, 1), composer),
                                                composer,
                                                3456,
                                                3
                                        )
                                }
                        }
                }
        }
}
