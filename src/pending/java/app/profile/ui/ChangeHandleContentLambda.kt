/*
 * Builds the change-handle screen as three composable slots, all from this one class and chosen by
 * index. Any index other than 0 or 1 composes the outer layout and creates two more instances with
 * indexes 0 and 1, which it passes to filterItems as wrapped slots. Index 0 supplies header
 * content with the change_handle string and a back action. Index 1 reads the view model's UI
 * state, derives a ChangeHandleUIModel and renders the form.
 */
package app.profile.ui

import androidx.compose.runtime.Composer
import app.backpress.UriAction
import ui.model.ChangeHandleUIModel
import h7.ContentSettings
import h7.EmptyState2
import app.common.state.FilteredState
import app.ui.compose3.ComposeUiHelpers
import app.ui4.UiUtils
import com.telberia.podcast.R
import com.telberia.podcast.modules.user.profile.presentation.ChangeHandleFragment

class ChangeHandleContentLambda(val fragment: ChangeHandleFragment, val index: Int) :
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // Skips recomposition when nothing has changed.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    android.support.v4.media.session.b_2.F(
                        UiUtils.getStringResource(R.string.change_handle, composer),
                        fragment::navigateBack,
                        null,
                        composer,
                        0
                    )
                }
            }
            1 -> {
                // Same skip test as the other branches. With changed = 2 the masked value is 2, so
                // the body is skipped when composer.skipping is true. With changed = 3 the masked
                // value is 3, so the body always runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = fragment.viewModel
                    val lifecycleState =
                        ComposeUiHelpers.rememberLifecycleState(viewModel.value.uiState(), composer)

                    // The UI model is rebuilt only when the state's hash code changes.
                    val hashCode = lifecycleState.value.hashCode()
                    // The start and end group calls must stay paired around the remember logic.
                    // Composer.Empty marks a first composition, when no model has been stored yet.
                    composer.startReplaceableGroup(-1811265965)
                    val keyChanged = composer.changed(hashCode)
                    var remembered = composer.rememberedValue()
                    if (keyChanged || remembered === Composer.Empty) {
                        val uiModel = lifecycleState.value
                        // Example: a ContentSettings request state with canSubmit true gives a
                        // null message and resend_text; empty is not shown, and submit is shown
                        // and enabled. An EmptyState2 state gives a null button text and shows
                        // empty, with submit hidden and disabled whatever canSubmit holds.
                        val created = ChangeHandleUIModel(
                            uiModel.handle,
                            if (uiModel.requestState is FilteredState) (uiModel.requestState as FilteredState).messageRes()
                            else null,
                            if (uiModel.requestState != null && uiModel.requestState is ContentSettings)
                                R.string.resend_text
                            else null,
                            uiModel.requestState is EmptyState2,
                            uiModel.requestState !is EmptyState2,
                            uiModel.canSubmit && uiModel.requestState !is EmptyState2
                        )
                        composer.updateRememberedValue(created)
                        remembered = created
                    }
                    val modifiedUIModel = remembered as ChangeHandleUIModel
                    composer.endReplaceableGroup()

                    // Runs after the group is closed, on every recomposition of this branch. A
                    // null event does nothing; otherwise the event receives a UriAction bound to
                    // this fragment.
                    lifecycleState.value.event?.consume(UriAction(fragment, 5))
                    // Both callbacks are bound to the view model's current value at this
                    // composition: edits go to onUpdateHandle and the second action goes to
                    // updateHandle.
                    fragment.ChangeHandleContent(
                        viewModel.value::onUpdateHandle,
                        viewModel.value::updateHandle,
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
                    // Each run of this branch creates fresh index 0 and index 1 instances. Each is
                    // wrapped with its own fixed integer key, so the two slots stay distinct.
                    ComposeUiHelpers.filterItems(
                        null,
                        d0.b_2.c(1896370411, ChangeHandleContentLambda(fragment, 0), composer),
                        d0.b_2.c(-454624980, ChangeHandleContentLambda(fragment, 1), composer),
                        composer,
                        3456,
                        3
                    )
                }
            }
        }
    }
}
