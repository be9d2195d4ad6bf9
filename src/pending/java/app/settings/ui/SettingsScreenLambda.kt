/*
 * Stores twelve values plus a kind and, when called with a Composer, casts them to the types one
 * of two screens needs and passes them on. Kind 0 calls e_2.s with a DownloadUiModel, settings
 * action references, a SettingsClickAction and a ClickActionHandler. Any other kind calls
 * PodcastScreen.showScreen with library callbacks, premium action references and a state update
 * lambda. The fields are typed loosely so the same slots can hold either set, and the kind must
 * match what was stored or a cast throws.
 */
package app.settings.ui

import Bd.Function1
import Bd.Function2
import Bd.ZeroArgFunction
import H0.DelegatingFunction
import V.Composer

import W7.ClickActionHandler
import W7.SettingsActionReference
import android.support.v4.media.session.e_2
import app.download.DownloadUiModel
import kotlin.jvm.internal.FunctionReferenceImpl as j
import nd.FunctionMarker
import app.timeline2.FragmentCallbackAdapter
import app.premium2.PremiumActionReference
import app.premium2.StateUpdateLambda
import app.library.ui.LibraryFragmentCallbacks
import app.library.ui.PodcastScreen

class SettingsScreenLambda(
    private val uiModel: Any?,
    private val state1: j,
    private val settings: FunctionMarker,
    private val state2: j,
    private val state3: j,
    private val state4: j,
    private val state5: j,
    private val state6: j,
    private val state7: j,
    private val onAudioSettingsClicked: FunctionMarker,
    private val state8: FunctionMarker,
    private val state9: FunctionMarker,
    changed: Int,
    private val kind: Int,
) : Function2<Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any) {
        val composer = p1 as Composer
        when (kind) {
            0 -> {
                p2 as Int
                val model = uiModel as DownloadUiModel
                val issueCategorySelected = state1 as SettingsActionReference
                // In kind 0, settings goes third to e_2.s as a SettingsClickAction, between state1
                // and state2, rather than following field order.
                val onIssueCategoryConfirm = settings as SettingsClickAction
                val issueDescriptionChanged = state2 as SettingsActionReference
                val onSubmitSuccess = state3 as SettingsActionReference
                val onSubmitFailed = state4 as SettingsActionReference
                // state5 is the only kind-0 slot cast to ClickActionHandler instead of
                // SettingsActionReference.
                val submitIssueRequest = state5 as ClickActionHandler
                val showIssueFormState = state6 as SettingsActionReference
                val onResetIssueForm = state7 as SettingsActionReference
                val issueCategorySelectedState = onAudioSettingsClicked as ZeroArgFunction<*>
                // state8 and state9 are cast inline as the last two references before the
                // composer.
                e_2.s(model, issueCategorySelected, onIssueCategoryConfirm, issueDescriptionChanged, onSubmitSuccess, onSubmitFailed, submitIssueRequest, showIssueFormState, onResetIssueForm, issueCategorySelectedState, state8 as SettingsActionReference, state9 as SettingsActionReference, composer, V.d_2.V(805306369))
            }

            else -> {
                p2 as Int
                // Kind 1 reads the same slots as other types: uiModel and onAudioSettingsClicked
                // both become FragmentCallbackAdapter, state1 to state5 become
                // LibraryFragmentCallbacks, and settings becomes DelegatingFunction.
                val callbacks = uiModel as FragmentCallbackAdapter
                val queueUpdatish = state1 as LibraryFragmentCallbacks
                val queueRefreshNeeded = settings as DelegatingFunction
                val queueContentChanged = state2 as LibraryFragmentCallbacks
                val queueSectionsChanged = state3 as LibraryFragmentCallbacks
                val episodeDurationChanged = state4 as LibraryFragmentCallbacks
                val queueScrollToTop = state5 as LibraryFragmentCallbacks
                // state6 and state7 become PremiumActionReference, state8 a plain Function1, and
                // state9 a StateUpdateLambda.
                val podcastId = state6 as PremiumActionReference
                val podcastName = state7 as PremiumActionReference
                val onPodcastClicked = onAudioSettingsClicked as FragmentCallbackAdapter
                val onPodcastPreview = state8 as Function1<*, *>
                val onPlayButtonPressed = state9 as StateUpdateLambda
                PodcastScreen.showScreen(callbacks, queueUpdatish, queueRefreshNeeded, queueContentChanged, queueSectionsChanged, episodeDurationChanged, queueScrollToTop, podcastId, podcastName, onPodcastClicked, onPodcastPreview, onPlayButtonPressed, composer, V.d_2.V(1))
            }
        }
    }
}
