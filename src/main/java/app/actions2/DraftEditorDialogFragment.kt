/*
 * Runs one of a fixed set of screen actions, picked by an index fixed at construction, against a
 * receiver bound as a function reference. Indexes 0 to 28 each select a branch, and every other
 * index falls into the last branch. Most branches read the receiver's current UI state and first
 * check for a Loading status or a validity flag. They then build a chain from use cases,
 * repositories and handler coroutines, and pass it with the receiver's viewModelScope to H0_2.z.
 * The receiver's runtime type must match the chosen index, because each branch casts it directly.
 */
package app.actions2

import Pd.D_2
import Pd.F_2
import Pd.H0_2
import Pd.J_2
import Pd.f0_2
import Pd.k_2
import accountsettings.AccountAction
import accountsettings.AccountErrorCoroutine
import accountsettings.AccountResultCoroutine
import accountsettings.AccountSettingsUiState
import accountsettings.AccountSettingsViewModel
import accountsettings.AccountStateReducer
import accountsettings.ChangeHandleFormUiState
import accountsettings.ChangeHandleViewModel
import accountsettings.ChangeNameFormUiState
import accountsettings.ChangeNameViewModel
import accountsettings.HandleChangedCoroutine
import accountsettings.HandleErrorCoroutine
import accountsettings.NameChangedCoroutine
import accountsettings.NameErrorCoroutine
import accountsettings.NameLoadingCoroutine
import accountsettings.HandleLoadingCoroutine
import accountsettings.ConfirmActionCoroutine
import androidx.lifecycle.viewModelScope
import app.actions.SearchEpisodesParams
import podcast.params.SortOrder
import analytics2.AnalyticsEvent
import app.analytics.EventLogger
import app.base.viewmodel.FormStateReducer
import app.comments.data.CommentFlowMapper
import app.comments.data.EditCommentBlock
import app.comments.data.EditCommentFollowUp
import app.comments.drafts.ReplyBlock
import app.comments.drafts.ReplyRequest
import app.comments.drafts.SaveDraftBlock
import app.comments.model.DraftRequest
import app.common.flow.FlowSource
import app.common.state.Loading
import app.search.model.SearchQuery as TextChange
import app.episode.flow.c
import app.core.ErrorFallback
import app.episode.flow.EpisodesErrorCoroutine
import app.episode.flow.FollowAction
import app.episode.flow.PodcastActionResultCoroutine
import app.episode.flow.PodcastDetailsUIState as OblaViaState
import app.episode.flow.PodcastViewModel
import app.episode.flow.SearchCompletionCoroutine
import app.episode.flow.SearchResultCoroutine
import app.episode.flow.SearchStartCoroutine
import app.episode.flow.StateReducer
import app.content.MappedFlow
import app.lambda.UiStateReducer
import app.main.ActionLambda
import app.main.ActionSuspendLambda
import app.main.FlowBinding
import app.player2.IndexedFlow
import app.profile.data.ProfileRepository
import app.profile.data.ProfileRequestBlock
import app.support.SupportEntity
import app.support.data.SendSupportBlock
import app.support.data.SupportRemoteSource
import app.support2.SupportErrorCoroutine
import app.support2.SupportUiState
import app.support2.SupportViewModel
import com.telberia.podcast.modules.home.podcast.presentation.PodcastDetailsFragment
import com.telberia.podcast.modules.support.presentation.SupportFragment
import com.telberia.podcast.modules.user.profile.presentation.AccountSettingsFragment
import com.telberia.podcast.modules.user.profile.presentation.ChangeHandleFragment
import com.telberia.podcast.modules.user.profile.presentation.ChangeNameFragment
import java.util.Locale
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference that runs one of several view model or fragment actions, chosen by actionIndex.
class ViewModelActionInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val actionIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * Each branch casts receiver to the type it expects, so a receiver of any other type makes the
     * cast throw ClassCastException. Negative indexes and indexes above 28 reach the else branch,
     * which treats the receiver as a ChangeNameViewModel.
     */
    override fun invoke(): Any {
        when (actionIndex) {
            0 -> {
                val receiver = this.receiver as CommentsViewModel
                val draft = (receiver.currentUiState() as CommentsUiState).draft
                // Submitting needs a draft and no submit already in progress. While submitStatus
                // is Loading, repeated calls do nothing.
                if (draft != null && (receiver.currentUiState() as CommentsUiState).submitStatus !is Loading) {
                    val attachment = CommentsViewModel.toAttachmentBody(draft.attachment)
                    val isEdit = draft.isEdit
                    val id = draft.id
                    // A draft with isEdit set uses the edit use case: EditCommentBlock and
                    // EditCommentFollowUp share the same repository, id and attachment, and the
                    // chain is given the repository dispatcher and then the use case dispatcher.
                    // Any other draft goes through repository.postComment.
                    val flow = if (isEdit) {
                        val useCase = receiver.editCommentUseCase
                        val repository = useCase.repository
                        val block = EditCommentBlock(repository, id, attachment, null)
                        val source = k_2(block)
                        val mapped = CommentFlowMapper(source, 1)
                        val followUp = EditCommentFollowUp(repository, id, attachment, null)
                        H0_2.x(H0_2.x(f0_2(mapped, followUp, 1), repository.dispatcher), useCase.dispatcher)
                    } else {
                        val useCase = receiver.addCommentUseCase
                        H0_2.x(useCase.repository.postComment(id, attachment), useCase.dispatcher)
                    }
                    // The submit state is set only after the flow is built and before the chain is
                    // handed off. The draft passed to ActionLambda is the one read at the start,
                    // not a fresh read of the state.
                    receiver.startSubmit()
                    receiver.setState(ActionLambda(draft, 27))
                    val result = SubmitResultCoroutine(receiver, null)
                    val withResult = f0_2(flow, result, 1)
                    val onError = CommentsErrorCoroutine(receiver, null, 8)
                    H0_2.z(J_2(withResult, onError), receiver.viewModelScope)
                }
            }

            1 -> {
                val receiver = this.receiver as CommentsViewModel
                // Validation runs only when no validation is already Loading and the state reports
                // isValid. Otherwise the call has no effect.
                if ((receiver.currentUiState() as CommentsUiState).validationStatus !is Loading && (receiver.currentUiState() as CommentsUiState).isValid) {
                    val text = (receiver.currentUiState() as CommentsUiState).text
                    val flow = receiver.validationUseCase.validate(text)
                    // ValidationStartCoroutine, ValidationCompleteCoroutine and
                    // ValidationResultCoroutine are attached to the validate flow in that order,
                    // before the error handler.
                    val started = J_2(ValidationStartCoroutine(receiver, null), flow)
                    val completed = F_2(started, ValidationCompleteCoroutine(receiver, null))
                    val withResult = f0_2(completed, ValidationResultCoroutine(receiver, null), 1)
                    val onError = CommentsErrorCoroutine(receiver, null, 5)
                    H0_2.z(J_2(withResult, onError), receiver.viewModelScope)
                }
            }

            2 -> {
                val receiver = this.receiver as CommentsViewModel
                // Saving is skipped when the input text is empty or only whitespace. For example,
                // "   " saves nothing.
                if (!(receiver.currentUiState() as CommentsUiState).input.annotatedString.text.isBlank()) {
                    val clientId = Fd.e_2.a.e().toString()
                    val draft = (receiver.currentUiState() as CommentsUiState).draft
                    // This branch reads the text from input.annotatedString, while branches 1 and
                    // 4 read the separate text field of the state.
                    val text = (receiver.currentUiState() as CommentsUiState).input.annotatedString.text
                    val request = DraftRequest(clientId, draft, text)
                    val useCase = receiver.saveDraftUseCase
                    val block = SaveDraftBlock(useCase, request, null)
                    val flow = H0_2.x(k_2(block), useCase.dispatcher)
                    val saved = D_2(flow, ActionSuspendLambda(receiver, null, 3))
                    val onError = CommentsErrorCoroutine(receiver, null, 9)
                    H0_2.z(J_2(saved, onError), receiver.viewModelScope)
                }
            }

            3 -> {
                val receiver = this.receiver as CommentsViewModel
                val draft = (receiver.currentUiState() as CommentsUiState).draft
                // Replying needs a draft, and its id and attachment go into the ReplyRequest along
                // with the current input text.
                if (draft != null) {
                    val text = (receiver.currentUiState() as CommentsUiState).input.annotatedString.text
                    val attachment = CommentsViewModel.toAttachmentBody(draft.attachment)
                    val id = draft.id
                    val request = ReplyRequest(id, text, attachment)
                    val useCase = receiver.replyUseCase
                    // The use case source is cast to FlowSource and invoked, then wrapped in
                    // IndexedFlow before the ReplyBlock is combined with it.
                    val source = (useCase.source as FlowSource).invoke()
                    val trigger = IndexedFlow(source, 8)
                    val flow = H0_2.x(H0_2.w(ReplyBlock(useCase, request, null), trigger), useCase.dispatcher as Td.d_2)
                    val started = J_2(ReplyStartCoroutine(receiver, null), flow)
                    // ReplyResultCoroutine gets the draft captured at the start of this branch, so
                    // results are tied to that draft even if the state changes later.
                    val withResult = f0_2(started, ReplyResultCoroutine(receiver, draft, null), 1)
                    val onError = CommentsErrorCoroutine(receiver, null, 7)
                    H0_2.z(J_2(withResult, onError), receiver.viewModelScope)
                }
            }

            4 -> {
                val receiver = this.receiver as CommentsViewModel
                val textChanges = receiver.textChanges
                val text = (receiver.currentUiState() as CommentsUiState).text
                // The current text is wrapped with the flag true and passed to textChanges.c.
                // Branch 14 does the same with the podcast search query.
                textChanges.c(TextChange(text, true))
            }

            5 -> (this.receiver as CommentsViewModel).setState(UiStateReducer(8))
            6 -> (this.receiver as PodcastViewModel).loadEpisodes()
            7 -> {
                val receiver = this.receiver as PodcastViewModel
                // A blank query reloads the episode list instead of searching. A non-blank query
                // searches only when no search is Loading and canSearch is true, and otherwise
                // nothing happens.
                if ((receiver.currentUiState() as OblaViaState).searchQuery.isBlank()) {
                    receiver.loadEpisodes()
                } else if ((receiver.currentUiState() as OblaViaState).searchStatus !is Loading && (receiver.currentUiState() as OblaViaState).canSearch) {
                    val podcastId = (receiver.currentUiState() as OblaViaState).podcastId
                    val query = (receiver.currentUiState() as OblaViaState).searchQuery
                    val params = SearchEpisodesParams(podcastId, query)
                    val flow = receiver.searchEpisodesUseCase.search(params)
                    val started = J_2(SearchStartCoroutine(receiver, null), flow)
                    val withResults = f0_2(started, SearchResultCoroutine(receiver, null), 1)
                    val completed = F_2(withResults, SearchCompletionCoroutine(receiver, null))
                    val onError = EpisodesErrorCoroutine(receiver, null, 7)
                    H0_2.z(J_2(completed, onError), receiver.viewModelScope)
                }
            }

            8 -> {
                val receiver = this.receiver as PodcastViewModel
                val currentSort = (receiver.currentUiState() as OblaViaState).sortOrder
                val descending = SortOrder.DESC
                // Toggling maps DESC to ASC and any other value to DESC. So ASC becomes DESC, and
                // DESC becomes ASC.
                val newSort = if (currentSort == descending) SortOrder.ASC else descending
                receiver.setState(ActionLambda(newSort, 29))
                // The logged order is read back from the state after setState, not taken from
                // newSort.
                val sort = (receiver.currentUiState() as OblaViaState).sortOrder
                val podcast = (receiver.currentUiState() as OblaViaState).podcast
                val podcastName = podcast?.name
                val tracker = receiver.analyticsTracker
                // Under the key "newest_/_oldest", ASC is logged as "_oldest" and anything else as
                // "newest_". show_name falls back to an empty string when no podcast is loaded,
                // and linkedMapOf keeps the two entries in insertion order.
                val sortString = if (sort == SortOrder.ASC) "_oldest" else "newest_"
                val params = linkedMapOf(Pair("newest_/_oldest", sortString), Pair("show_name", podcastName ?: ""))
                val analyticsEvent = AnalyticsEvent("click_sorting", params)
                (tracker.analytics.logger as EventLogger).log(analyticsEvent)
                // Episodes are reloaded after the event is logged so the list follows the new
                // order.
                receiver.loadEpisodes()
            }

            9 -> {
                val receiver = this.receiver as PodcastViewModel
                // Indexes 9 and 12 run the same FollowAction variant, 1, without any guard. Index
                // 10 runs variant 0, and only when followStatus is not Loading.
                receiver.runWithUser(FollowAction(receiver, 1))
            }

            10 -> {
                val receiver = this.receiver as PodcastViewModel
                if ((receiver.currentUiState() as OblaViaState).followStatus !is Loading) {
                    receiver.runWithUser(FollowAction(receiver, 0))
                }
            }

            11 -> com.bumptech.glide.f_2.K(this.receiver as PodcastDetailsFragment).navigateUp()
            12 -> {
                val receiver = this.receiver as PodcastViewModel
                receiver.runWithUser(FollowAction(receiver, 1))
            }

            13 -> {
                val receiver = this.receiver as PodcastViewModel
                val podcast = (receiver.currentUiState() as OblaViaState).podcast
                // With no podcast in the state, nothing is requested.
                if (podcast != null) {
                    val request = com.bumptech.glide.c_2.U(podcast)
                    val flow = receiver.podcastActionUseCase.execute(request)
                    val result = PodcastActionResultCoroutine(receiver, podcast, null)
                    H0_2.z(f0_2(flow, result, 1), receiver.viewModelScope)
                }
            }

            14 -> {
                val receiver = this.receiver as PodcastViewModel
                val searchQueries = receiver.searchQueries
                val query = (receiver.currentUiState() as OblaViaState).searchQuery
                searchQueries.c(TextChange(query, true))
            }

            15 -> {
                val receiver = this.receiver as PodcastViewModel
                // Resetting search clears the query first, then calls b on searchQueries, then
                // applies a state reducer.
                receiver.setSearchQuery("")
                receiver.searchQueries.b()
                receiver.setState(UiStateReducer(21))
            }

            16 -> {
                val activity = (this.receiver as PodcastDetailsFragment).activity
                // activity is null when the fragment is not attached to an activity, and then the
                // app store is not opened.
                if (activity != null) {
                    app.home.AppUpdateManager(activity).openAppStore()
                }
            }

            17 -> com.bumptech.glide.f_2.K(this.receiver as SupportFragment).popBackStack()
            18 -> {
                val receiver = this.receiver as SupportViewModel
                // The state reducer is applied before the form fields are read, so the fields come
                // from the updated state.
                receiver.setState(StateReducer(8))
                val name = (receiver.currentUiState() as SupportUiState).title
                val email = (receiver.currentUiState() as SupportUiState).message
                // Using Locale.ROOT makes the lowercase category the same on every device locale.
                // For example, a form type named BUG always becomes "bug", even under a Turkish
                // locale that would otherwise produce a dotless i.
                val category = (receiver.currentUiState() as SupportUiState).selectedFormType.name.lowercase(Locale.ROOT)
                val attachments = (receiver.currentUiState() as SupportUiState).selectedImages
                val message = (receiver.currentUiState() as SupportUiState).contact
                // SupportEntity receives, in this order, the state's title, message, lowercase
                // category, contact and selected images.
                val entity = SupportEntity(name, email, category, message, attachments)
                val repository = receiver.supportRepository
                val remoteSource = repository.remoteSource as SupportRemoteSource
                val block = SendSupportBlock(entity, remoteSource, null)
                val flow = H0_2.x(MappedFlow(k_2(block), 16), remoteSource.dispatcher)
                // Two SupportErrorCoroutine handlers, built with 2 and 1, are attached at
                // different points in the send chain.
                val handled = D_2(flow, SupportErrorCoroutine(receiver, null, 2))
                H0_2.z(J_2(handled, SupportErrorCoroutine(receiver, null, 1)), receiver.viewModelScope)
            }

            19 -> (this.receiver as SupportFragment).imagePicker.launch("image/*")
            20 -> {
                val receiver = this.receiver as AccountSettingsViewModel
                val action = AccountAction(receiver, 1)
                // Indexes 20 and 25 differ only in the AccountAction variant. Both take the flow
                // from sessionProvider and give the action to ConfirmActionCoroutine.
                val flow = receiver.sessionProvider.invoke()
                val withSession = ConfirmActionCoroutine(action, receiver, null)
                H0_2.z(f0_2(flow, withSession, 1), receiver.viewModelScope)
            }

            21 -> (this.receiver as AccountSettingsFragment).imagePicker.launch("image/*")
            22 -> (this.receiver as AccountSettingsViewModel).loadProfile()
            23 -> {
                val receiver = this.receiver as AccountSettingsViewModel
                // The profile request starts only when neither an update nor a profile load is
                // Loading, which prevents overlapping requests.
                if ((receiver.currentUiState() as AccountSettingsUiState).updateStatus !is Loading && (receiver.currentUiState() as AccountSettingsUiState).profileStatus !is Loading) {
                    receiver.updateState(false, FormStateReducer(8))
                    val useCase = receiver.profileUseCase
                    val repository = useCase.repository as ProfileRepository
                    val block = ProfileRequestBlock(repository, null)
                    val source = k_2(block)
                    val mapped = MappedFlow(source, 2)
                    val fallback = ErrorFallback(3, 6, null)
                    // The mapped profile flow is combined with ErrorFallback and given the
                    // repository dispatcher, then bound to the use case and given the use case
                    // dispatcher.
                    val flow = H0_2.x(J_2(mapped, fallback), repository.dispatcher)
                    val bound = H0_2.x(FlowBinding(7, flow, useCase), useCase.dispatcher as Td.e_2)
                    val withResult = f0_2(bound, AccountResultCoroutine(receiver, null), 1)
                    val onError = AccountErrorCoroutine(receiver, null, 0)
                    // This chain runs in the receiver's viewModelScope, like every other branch.
                    H0_2.z(J_2(withResult, onError), receiver.viewModelScope)
                }
            }

            24 -> {
                val receiver = this.receiver as AccountSettingsViewModel
                // The two reducers are applied in this order, the fixed one first and then the one
                // built from the receiver.
                receiver.setState(FormStateReducer(7))
                receiver.setState(AccountStateReducer(receiver, 0))
            }

            25 -> {
                val receiver = this.receiver as AccountSettingsViewModel
                val action = AccountAction(receiver, 0)
                val flow = receiver.sessionProvider.invoke()
                val withSession = ConfirmActionCoroutine(action, receiver, null)
                H0_2.z(f0_2(flow, withSession, 1), receiver.viewModelScope)
            }

            26 -> com.bumptech.glide.f_2.K(this.receiver as ChangeHandleFragment).popBackStack()
            27 -> {
                val receiver = this.receiver as ChangeHandleViewModel
                // The first form update runs whether or not the form is valid. The second update
                // and the handle request happen only when isValid is true.
                receiver.updateState(false, FormStateReducer(16))
                if ((receiver.currentUiState() as ChangeHandleFormUiState).isValid) {
                    receiver.updateState(false, FormStateReducer(15))
                    val handle = (receiver.currentUiState() as ChangeHandleFormUiState).handle
                    val flow = receiver.profileRepository.changeHandle(handle)
                    val started = J_2(flow, HandleLoadingCoroutine(receiver, null, 1))
                    val changed = f0_2(started, HandleChangedCoroutine(receiver, null), 1)
                    // Here the error handler is attached with f0_2, as in the name branch, while
                    // most other branches attach their error handler with J_2.
                    H0_2.z(f0_2(changed, HandleErrorCoroutine(receiver, null), 1), receiver.viewModelScope)
                }
            }

            28 -> com.bumptech.glide.f_2.K(this.receiver as ChangeNameFragment).popBackStack()
            else -> {
                val receiver = this.receiver as ChangeNameViewModel
                // This branch follows the same steps as the handle branch: an unconditional form
                // update, a validity check, a second update, then changeName with the name read
                // after both updates.
                receiver.updateState(false, FormStateReducer(20))
                if ((receiver.currentUiState() as ChangeNameFormUiState).isValid) {
                    receiver.updateState(false, FormStateReducer(19))
                    val name = (receiver.currentUiState() as ChangeNameFormUiState).name
                    val flow = receiver.profileRepository.changeName(name)
                    val started = J_2(flow, NameLoadingCoroutine(receiver, null, 1))
                    val changed = f0_2(started, NameChangedCoroutine(receiver, null), 1)
                    H0_2.z(f0_2(changed, NameErrorCoroutine(receiver, null), 1), receiver.viewModelScope)
                }
            }
        }
        // Every branch, including those that do nothing, returns Unit.
        return Unit
    }
}
