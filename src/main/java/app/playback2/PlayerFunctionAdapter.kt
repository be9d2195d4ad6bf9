/*
 * Routes a one-argument callback to one of many player, transcript, phone sign-in and notification
 * actions, choosing the branch by the kind number fixed at construction. Each branch casts the
 * bound receiver to the class it expects and p1 to its input type. A kind paired with the wrong
 * receiver therefore fails with a ClassCastException only when invoked. Several branches start
 * flow collections in viewModelScope that run until that scope is cancelled. Only transcript
 * searches keep a job per view model, so a new search can cancel the previous one, and every call
 * returns Unit.
 */
package app.playback2

import app.main.AppLogger
import Rc.LinkEffect
import datasource.auth.NoNetworkException as NetworkException
import app.navigation.navigateTo
import app.collector.ApiException as ServerException
import app.player2.PlayerStore as DefaultPlayerStore
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import app.player3.MediaType as PlayerMode
import app.player3.EpisodeScriptSearchParam as TranscriptSearchResult
import com.telberia.podcast.modules.timeline.notifications.presentation.NotificationsFragment
import com.telberia.podcast.modules.user.authentication.multi_auth.phone.presentation.PhoneAuthenticationFragment
import app.playback2.SafeLaunchBlock
import app.playback2.MessageEffect
import app.ui.compose4.ValueEffect
import app.ui.compose4.ViewModelTask
import app.search3.SearchQuery as TranscriptQuery
import h7.UiText
import app.playback2.PhoneNumberSelection
import app.playback2.StateReducer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.screens.CountryInfo as CountrySelection
import app.screens.PhoneAuthenticationViewModel as PhoneAuthViewModel
import app.screens.OtpVerifyingNavAction as VerifyPhoneDirections
import app.notifications5.NotificationsViewModel
import app.timeline2.TimelineToEpisodeDetailsAction as OpenNotificationDirections
import app.main.MainViewModel
import app.home.model2.Chapter as ChapterLink
import analytics2.AnalyticsEvent
import analytics2.ScreenEvent
import app.analytics2.AnalyticsHelper as AnalyticsProperties

/**
 * Extends FunctionReferenceImpl so each instance carries the reference metadata given by the
 * caller, while invoke itself uses only receiver and kind.
 */
class PlayerFunctionAdapter(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField
    val kind: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), Function1<Any?, Any?> {

    private companion object {
        /**
         * Weak keys let a view model's entry disappear once nothing else holds it, though its job
         * still runs until viewModelScope ends; because WeakHashMap is not thread-safe, every
         * access below locks the map itself.
         */
        val searchJobs = java.util.WeakHashMap<FullPlayerViewModel, Job>()
    }

    /**
     * p1 must have the type that the branch for kind casts to; a null p1 fails the cast in every
     * branch that reads it.
     */
    override fun invoke(p1: Any?): Any? {
        // Returned on every path, including the early exit in kind 10 when no chapter matches.
        val result = Unit
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            // Kinds 0 and 14 both pass the clicked text to onTextLinkClicked on the dialog.
            0 -> (receiver as MiniPlayerDialogFragment).onTextLinkClicked(p1 as String)
            1 -> (receiver as MainViewModel).onUrlSelected(p1 as String)
            // The screen event goes straight to the main view model's tracker, with no episode
            // properties added.
            2 -> (receiver as MainViewModel).eventTracker.track(p1 as ScreenEvent)
            3 -> (receiver as FullPlayerViewModel).onWaitForPriraRaClicked(p1 as String)
            4 -> (receiver as FullPlayerViewModel).togglePlayingWithDisabledPriraRa(p1 as String)
            5 -> {
                // Kind 5 accepts any Number and converts it to Float; the dialog is dismissed
                // before the value reaches the player view model as a ValueEffect with code 2.
                val percent = (p1 as Number).toFloat()
                val fragment = receiver as MiniPlayerDialogFragment
                fragment.dismiss()
                val p = fragment.playerViewModel()
                p.sendEffect(ValueEffect(percent, 2))
            }
            6 -> {
                // Kind 6 ignores p1 and places a fresh MiniPlayerDialogFragment over the
                // activity's content view, whatever the calling fragment is showing.
                val fragment = receiver as MiniPlayerDialogFragment
                val dialog = MiniPlayerDialogFragment()
                val manager = fragment.requireActivity().supportFragmentManager
                val append = manager.beginTransaction()
                // Fade animations apply on enter and exit only; the two zeros leave the pop
                // transitions without animation.
                append.setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                    0,
                    0
                )
                append.add(
                    android.R.id.content,
                    dialog,
                    null
                )
                // Adding the transaction to the back stack under the class's simple name lets back
                // navigation remove the dialog again.
                append.addToBackStack(MiniPlayerDialogFragment::class.simpleName)
                append.commit()
            }
            7 -> {
                // Kind 7: a blank query sends PlayerEffect 13, any other query tracks
                // transcript_search with the episode properties plus search_query, and in both
                // cases the search below still runs.
                val action = p1 as TranscriptQuery
                val h = receiver as FullPlayerViewModel
                val query = action.text
                if (query.isBlank()) {
                    val condition = PlayerEffect(13)
                    h.sendEffect(condition)
                } else {
                    val episode = (h.currentState() as FullPlayerUIState).episode
                    val user =
                        h.analytics
                    val payload = user.episodeProperties(episode)
                    // Adding a Pair to a map yields a new map, so the episode properties stay
                    // unchanged, and an existing search_query key would be replaced by the query.
                    val paramMap = payload + Pair("search_query", query)
                    val newEvent =
                        AnalyticsEvent("transcript_search", paramMap)
                    user.provider.tracker.track(newEvent)
                }
                // The state is read again because the first read exists only in the non-blank
                // branch; with no episode the search runs over an empty segment list.
                val episode = (h.currentState() as FullPlayerUIState).episode
                val segments = episode?.segments() ?: emptyList()
                val details = TranscriptSearchResult(
                    action,
                    segments
                )
                val search = h.transcriptSearch
                val collector = TranscriptSearchCollector(
                    h,
                    action,
                    null
                )
                // Each call replaces the previous collection for this view model; it lasts
                // until the next search or until viewModelScope is cancelled. The query is sent
                // after the new collection has started (viewModelScope starts it at once on the
                // main thread), so this query's own collector gets its result.
                synchronized(searchJobs) {
                    searchJobs[h]?.cancel()
                    searchJobs[h] = search.matches
                        .onEach(collector)
                        .launchIn(h.viewModelScope)
                }
                (search.results as MutableSharedFlow<TranscriptSearchResult>).tryEmit(details)
            }
            8 -> {
                // Kind 8: both paths wrap the mode in MediaTypeSelectionAction and collect
                // observePlayback() in viewModelScope. They differ only in the action variant, 0
                // for Audio and 1 otherwise, and in whether OnPlayerReady or OnPlayerStateChanged
                // handles the emissions. Unlike kind 7, these collections are not tracked, so each
                // call adds another one.
                val mode = p1 as PlayerMode
                val viewModel = receiver as FullPlayerViewModel
                val audio = PlayerMode.Audio
                val playback = viewModel.observePlayback
                if (mode == audio) {
                    val action = MediaTypeSelectionAction(
                        viewModel,
                        mode,
                        0
                    )
                    val flow = playback.invoke()
                    val onReady = OnPlayerReady(
                        viewModel,
                        action,
                        null
                    )
                    flow.onEach(onReady).launchIn(viewModel.viewModelScope)
                } else {
                    val action = MediaTypeSelectionAction(
                        viewModel,
                        mode,
                        1
                    )
                    val flow = playback.invoke()
                    val onChanged = OnPlayerStateChanged(
                        viewModel,
                        action,
                        null
                    )
                    flow.onEach(onChanged).launchIn(viewModel.viewModelScope)
                }
            }
            9 -> {
                // Kind 9 seeks to a fraction of the duration on the player directly, then runs the
                // follow-up task on the player's scope.
                val percentage = (p1 as Number).toFloat()
                val state = receiver as PlayerViewModel
                val store = state.playerController.playbackSource as DefaultPlayerStore
                val logger = debugLogger()
                logger.debug("DefaultPlayerStore", "seekBy() called with: percentage = $percentage")
                // For example, a duration of 600000 and a percentage of 0.25 give a target of
                // 150000.
                val position = store.duration() * percentage
                // A backwards seek resets the position kept by the playback tracker
                if (position < store.playingTime.value) {
                    val tracker = store.session.tracker
                    if (tracker != null) {
                        tracker.listenProgress.lastReportedPosition = 0L
                    }
                }
                // toLong truncates the fractional part of the product, so 150000.7 becomes 150000.
                store.player().seekTo(position.toLong())
                val task = SeekByPercentageTask(
                    state,
                    percentage,
                    null
                )
                // SeekByPercentageTask runs inside SafeLaunchBlock on playerScope rather than
                // viewModelScope, with false passed as the block's flag.
                state.playerScope.value.launch(
                    block = SafeLaunchBlock(
                        state,
                        task,
                        false,
                        null
                    )
                )
            }
            10 -> {
                // Kind 10 jumps to the first chapter whose j.a0 value equals the index. Nothing
                // happens when there is no episode, no chapter list or no match. Otherwise
                // ChapterSeekAction runs through OnPlayerReady on emissions of observePlayback().
                val index = (p1 as Number).toInt()
                val viewModel = receiver as FullPlayerViewModel
                val episode = (viewModel.currentState() as FullPlayerUIState).episode
                if (episode != null) {
                    val chapters = episode.chapters()
                    if (chapters != null) {
                        val chapter = chapters.firstOrNull {
                            androidx.core.widget.j.a0(it) == index
                        } ?: return result
                        val seekAction = ChapterSeekAction(
                            chapter,
                            viewModel,
                            index
                        )
                        val flow = viewModel.observePlayback.invoke()
                        val onReady = OnPlayerReady(
                            viewModel,
                            seekAction,
                            null
                        )
                        flow.onEach(onReady).launchIn(viewModel.viewModelScope)
                    }
                }
            }
            11 -> {
                // Kind 11 tracks copy_chapter_link with the episode properties, the chapter title
                // and its url, using an empty string when the url is null. Only a non-null url is
                // then passed with the context and title to z_2.Y.
                val chapter = p1 as ChapterLink
                val fragment = receiver as MiniPlayerDialogFragment
                val detailsViewModel = fragment.detailsViewModel()
                val title = chapter.title
                val episode = (detailsViewModel.currentState() as FullPlayerUIState).episode
                val user =
                    detailsViewModel.analytics
                val pairs = Pair("chapter_title", title)
                val link = chapter.url
                val chapterParams = mapOf(
                    pairs,
                    Pair("chapter_link", link ?: "")
                )
                // The chapter keys are added last, so they replace any episode property with the
                // same name.
                val paramMap = (user.episodeProperties(episode) + chapterParams).toMutableMap()
                val dimensions =
                    AnalyticsEvent(
                        "copy_chapter_link",
                        paramMap
                    )
                user.provider.tracker.track(dimensions)
                if (link != null) {
                    val context = fragment.requireContext()
                    androidx.appcompat.widget.z_2.Y(
                        context,
                        link,
                        title
                    )
                }
            }
            12 -> {
                // Kind 12 seeks to an absolute millisecond position. When media exists, j.f0 is
                // false for it and the user lacks access, it sends PlayerEffect 17 instead and
                // does not seek. A null playableMedia always allows the seek.
                val millis = (p1 as Number).toLong()
                val viewModel = receiver as PlayerViewModel
                val state = viewModel.currentState() as FullPlayerUIState
                val episode = state.playableMedia
                if (episode != null && !androidx.core.widget.j.f0(episode) && !state.hasAccess) {
                    val condition = PlayerEffect(17)
                    viewModel.sendEffect(condition)
                } else {
                    viewModel.playerController.seekTo(millis)
                }
            }
            13 -> {
                // Kind 13 tracks click_description_link with the episode's properties and the
                // clicked link, and does nothing when no episode is loaded. The properties come
                // from AnalyticsProperties.forEpisode, while the view model's analytics only
                // supplies the tracker.
                val s = p1 as String
                val oldState = receiver as FullPlayerViewModel
                val episode = (oldState.currentState() as FullPlayerUIState).episode
                val previous = oldState.analytics
                if (episode != null) {
                    val params = AnalyticsProperties.forEpisode(episode)
                    val pairs = Pair(
                        "link",
                        s
                    )
                    val defaultProgram = params + pairs
                    val event =
                        AnalyticsEvent(
                            "click_description_link",
                            defaultProgram
                        )
                    previous.provider.tracker.track(event)
                }
            }
            14 -> {
                val s = p1 as String
                val fragment = receiver as MiniPlayerDialogFragment
                fragment.onTextLinkClicked(s)
            }
            15 -> {
                // Kinds 15 and 17 both call onPrimaryAction, and kinds 16 and 18 both call
                // onSecondaryAction, on the same view model type.
                val s = p1 as String
                val viewModel = receiver as ContentActionsViewModel
                viewModel.onPrimaryAction(s)
            }
            16 -> {
                val s = p1 as String
                val viewModel = receiver as ContentActionsViewModel
                viewModel.onSecondaryAction(s)
            }
            17 -> {
                val s = p1 as String
                val viewModel = receiver as ContentActionsViewModel
                viewModel.onPrimaryAction(s)
            }
            18 -> {
                val s = p1 as String
                val viewModel = receiver as ContentActionsViewModel
                viewModel.onSecondaryAction(s)
            }
            19 -> {
                // Kind 19 navigates to phone verification, passing the selected country's dial
                // code together with the selection's target.
                val selection = p1 as PhoneNumberSelection
                val fragment = receiver as PhoneAuthenticationFragment
                val dialCode = selection.country.phoneCode
                val target = selection.target
                val action = VerifyPhoneDirections(
                    dialCode,
                    target
                )
                navigateTo(
                    action,
                    fragment
                )
            }
            20 -> {
                val fragment = receiver as PhoneAuthenticationFragment
                // f_2.K yields the NavController used below. In popBackStack, inclusive false
                // keeps the start destination on the stack, and saveState false discards the
                // popped entries' state.
                val navController = com.bumptech.glide.f_2.K(fragment)
                // Return to the start destination of the graph
                navController.popBackStack(
                    navController.graph.startDestinationId,
                    false,
                    false
                )
            }
            21 -> {
                // Kinds 21 and 22 both hand a ViewModelTask to launchAction with false as the
                // first argument: code 13 carries the entered string and code 12 the chosen
                // country.
                val s = p1 as String
                val viewModel = receiver as PhoneAuthViewModel
                viewModel.launchAction(
                    false,
                    ViewModelTask(
                        13,
                        s,
                        viewModel
                    )
                )
            }
            22 -> {
                val country = p1 as CountrySelection
                val viewModel = receiver as PhoneAuthViewModel
                viewModel.launchAction(
                    false,
                    ViewModelTask(12, country, viewModel)
                )
            }
            23 -> {
                // Kind 23 logs the tag together with the current state, records the exception
                // under the tag, picks a user message by error type and shows it through updateUi
                // with StateReducer 18.
                val error = p1 as Throwable
                val viewModel = receiver as PhoneAuthViewModel
                val state = viewModel.currentState()
                val label = viewModel.tag
                val final = "$label -> state=$state"
                val logger = viewModel.logger
                logger.log(final)
                logger.recordException(label, error)
                // The network exception is checked first. A server error shows its own
                // serverMessage, and any other error gets the resource chosen by errorMessageRes.
                val message = when (error) {
                    is NetworkException -> UiText(2131951829)
                    is ServerException -> UiText(error.serverMessage)
                    else -> UiText(viewModel.errorMessageRes(error))
                }
                viewModel.updateUi(
                    true,
                    MessageEffect(
                        message,
                        3
                    ),
                    StateReducer(
                        18
                    )
                )
            }
            24 -> {
                // Kind 24 ignores p1 and navigates to a destination id with the fragment's current
                // arguments. Popping up to that same id inclusively removes any existing copy of
                // it first, so only the new entry stays on top.
                val fragment = receiver as NotificationsFragment
                com.bumptech.glide.f_2.K(fragment).navigate(
                    2131362457,
                    fragment.arguments,
                    NavOptions.Builder()
                        .setPopUpTo(2131362457, true)
                        .build()
                )
            }
            25 -> {
                // Kind 25 passes the link to the notifications view model as a LinkEffect with
                // code 15.
                val s = p1 as String
                val viewModel = receiver as NotificationsViewModel
                val condition = LinkEffect(
                    s,
                    15
                )
                viewModel.sendEffect(condition)
            }
            26 -> {
                // Kind 26 opens the notification's target screen through the
                // timeline-to-episode-details direction built from the string.
                val s = p1 as String
                val fragment = receiver as NotificationsFragment
                val action = OpenNotificationDirections(s)
                navigateTo(action, fragment)
            }
            27 -> {
                // Kinds 27 and 28 accept or decline the follow request identified by the string.
                val s = p1 as String
                val viewModel = receiver as NotificationsViewModel
                viewModel.acceptFollowRequest(s)
            }
            28 -> {
                val s = p1 as String
                val viewModel = receiver as NotificationsViewModel
                viewModel.declineFollowRequest(s)
            }
            else -> {
                // Every kind not matched above, including negative values and values past 28, ends
                // here and needs a NotificationsFragment receiver.
                val s = p1 as String
                val fragment = receiver as NotificationsFragment
                fragment.openLink(s)
            }
        }
        return result
    }
}
