/*
 * Dispatches one callback argument to a handler chosen by caseIndex, so one FunctionReferenceImpl
 * subclass serves many one-argument callbacks across the home, section listing, media type,
 * account conflict, episode comments and audiobook details screens. Each branch casts the
 * inherited receiver to the fragment or view model it expects and casts p0 to the type it needs.
 * The caseIndex given at construction must therefore match both the receiver and the argument
 * type, or a ClassCastException follows. Some branches launch flows in the view model's
 * viewModelScope, while others navigate or show a message through the fragment.
 */
package app.home.screen

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import app.lambda.SectionItemClickParams
import app.interests.ui.StateUpdater
import app.actions.TogglePlaylistSubscription
import app.json.UserProfile
import app.podcast.ui.ComposeUiUtils
import app.home.sections2.HomeTab
import app.home.screen.ErrorHandlerAction
import app.home.model2.Playlist
import app.home.model2.SectionItem
import app.audiobook.details.AudioBookDetailsViewModel
import app.audiobook.details.AudioBookDetailsUiState
import app.audiobook.details.ActionAudioBookDetailsSelf
import app.audiobook.details.ActionAudioBookDetailsToPodcastDetails
import app.episode.EpisodeCommentsViewModel
import app.comments.Comment
import app.timeline.AddCommentInteractionParams
import app.accountconflict.presentation.AccountAlreadyExistAction
import app.accountconflict.presentation.AccountAlreadyExistViewModel
import app.auth.ui.NormeNoViewModel
import app.loader.DismissStateUpdater
import app.loader.StateUpdaterHolder
import app.services.AppServices
import app.common.flow.CatchHandler
import app.common.state.Loading
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.audio_book.presentation.AudioBookDetailsFragment
import com.telberia.podcast.modules.home.presentation.HomeFragment
import com.telberia.podcast.modules.home.presentation.SectionListingFragment
import com.telberia.podcast.modules.user.authentication.multi_auth.conflict.presentation.AccountAlreadyExistFragment
import com.telberia.podcast.modules.user.authentication.multi_auth.conflict.presentation.accountViewModel
import analytics2.AnalyticsEventType
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Bound function reference whose [invoke] dispatches on [caseIndex]. */
class CollectionUtils(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseIndex: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Values 0 to 28 each pick a branch, and any other value, negatives included, falls to the
     * else branch at the end; every branch returns Unit.
     */
    override fun invoke(p0: Any?): Unit {
        // Used only as the default value when the arguments bundle is null in branch 4.
        var fallback = false
        when (caseIndex) {
            0 -> {
                // p0 must be a Pair of a String and an ErrorType, which handlePair receives
                // unchanged; branch 8 does the same for the media type view model.
                val sectionItem = p0 as Pair<String, ErrorType>
                val homeFragment = this.receiver as PodcastViewModel
                homeFragment.handlePair(sectionItem)
            }

            1 -> {
                val objectOrNull = p0 as String
                val homeFragment2 = this.receiver as PodcastViewModel
                val selectedTab = (homeFragment2.state() as SectionListingUiState).selectedTab
                // The tab switch runs only when the requested id differs from the selected tab's
                // id and the status isn't Loading. For example, with "news" selected, p0 "news"
                // does nothing, p0 "music" while Loading is ignored, and p0 "music" otherwise
                // proceeds. A null selectedTab compares unequal to any id.
                if (selectedTab?.id != objectOrNull && (homeFragment2.state() as SectionListingUiState).status !is Loading) {
                    // The three running jobs are cancelled before the new load starts, so an
                    // earlier tab's results can't arrive after the newly selected tab's.
                    homeFragment2.cancelHomeJob()
                    homeFragment2.cancelLoadMoreJob()
                    homeFragment2.cancelSelectTabJob()
                    val tabs = (homeFragment2.state() as SectionListingUiState).tabs
                    // tab is null when tabs is null or no tab has the id; the null label then goes
                    // to analytics and the null tab into the ErrorHandlerAction update.
                    val tab: HomeTab? = tabs?.firstOrNull { homeTab: HomeTab -> homeTab.id == objectOrNull }
                    val tabLabel = tab?.label

                    homeFragment2.analytics.tag(tabLabel)
                    homeFragment2.update(ErrorHandlerAction(tab, 11))
                    // The launched Job is stored in sectionsFlow. Because flowOn sits after onEach
                    // and catch, the loading, onHomeSectionsLoaded and the LoadErrorHandler all
                    // run on the view model's dispatcher, and collection lives in viewModelScope.
                    homeFragment2.sectionsFlow = homeFragment2.loadSection(objectOrNull, false)
                        .onEach(homeFragment2::onHomeSectionsLoaded)
                        .catch(LoadErrorHandler(5, homeFragment2, null))
                        .flowOn(homeFragment2.dispatcher)
                        .launchIn(homeFragment2.viewModelScope)
                }
            }

            2 -> {

                val obj = this.receiver as HomeFragment
                val arguments = obj.arguments
                // Opens the multi-account destination with the fragment's own arguments forwarded,
                // popping up to the same action id inclusively; p0 is not read here.
                com.bumptech.glide.f_2.K(obj).navigate(
                    R.id.action_homeFragment_to_multiAccountUi, arguments,
                    NavOptions.Builder().setPopUpTo(R.id.action_homeFragment_to_multiAccountUi, true).build()
                )
            }

            3 -> {
                val message = (p0 as Number).toInt()
                val homeFragment8 = this.receiver as HomeFragment
                // Branches 3 and 5 convert p0 to an Int before building and showing the message
                // with the fragment's context. requireContext throws IllegalStateException if the
                // fragment isn't attached.
                val toast = androidx.appcompat.app.b_2.A(message, 3)
                val context5 = homeFragment8.requireContext()
                androidx.appcompat.app.b_2.Q(toast, context5)

            }

            4 -> {
                val message = p0 as UserProfile
                val homeFragment = this.receiver as HomeFragment
                val arguments2 = homeFragment.arguments
                // The Navigation library puts this key into a destination's arguments when the
                // destination was opened from a deep-link intent, so its presence marks a
                // deep-link launch; a null bundle counts as false.
                val s = "isLaunchedViaDeepLink: " + (arguments2?.containsKey("android-support-nav:controller:deepLinkIntent") ?: false)
                AppServices.logger().debug("HomeFragment", s)
                val arguments3 = homeFragment.arguments
                // finishLaunch runs only for a deep-link launch whose profile isn't public; a
                // public profile or a normal launch leaves the fragment as it is.
                if ((arguments3?.containsKey("android-support-nav:controller:deepLinkIntent") ?: fallback) && !message.isPublic) {
                    homeFragment.finishLaunch()
                }


            }

            5 -> {
                val message2 = (p0 as Number).toInt()
                val homeFragment = this.receiver as SectionListingFragment
                val toast = androidx.appcompat.app.b_2.A(message2, 3)
                val context5 = homeFragment.requireContext()
                androidx.appcompat.app.b_2.Q(toast, context5)
            }

            6 -> {
                val item = p0 as SectionItemClickParams
                val homeFragment3 = this.receiver as SectionListingFragment
                val id = item.sectionId
                // Branches on the itemType ordinal: 0 is podcast, 1 episode, 2 playlist, 4 audio
                // article and 5 audiobook details, each receiving sectionId as its id. Ordinal 3
                // does nothing, and any other ordinal throws NoWhenBranchMatchedException. For
                // example, ordinal 2 with sectionId "p7" navigates with
                // SectionListingToPlaylistDetailsAction("p7").
                when ((item.itemType).ordinal) {
                    0 -> ComposeUiUtils.navigateTo(SectionListingToPodcastDetailsAction(id), homeFragment3)

                    2 -> ComposeUiUtils.navigateTo(SectionListingToPlaylistDetailsAction(id), homeFragment3)

                    1 -> ComposeUiUtils.navigateTo(SectionListingToEpisodeDetailsAction(id), homeFragment3)

                    4 -> ComposeUiUtils.navigateTo(SectionListingToAudioArticleDetailsAction(id), homeFragment3)

                    5 -> ComposeUiUtils.navigateTo(SectionListingToAudioBookDetailsAction(id), homeFragment3)
                    3 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            7 -> {
                val tabId = p0 as String
                val fragment = this.receiver as MediaTypeViewModel

                fragment.selectTab(tabId)

            }

            8 -> {
                val pair = p0 as Pair<String, ErrorType>
                val fragment = this.receiver as MediaTypeViewModel

                fragment.handlePair(pair)
            }

            9 -> {
                val playlistId = p0 as String
                val context = this.receiver as MediaTypeViewModel

                val section = (context.state() as SectionListUiState).section
                // Searches the currently loaded section for the id. A null section, null items or
                // no matching id all reach error(), which throws IllegalStateException, and a
                // match that isn't a Playlist fails the cast below.
                val item = section?.items?.firstOrNull { playlist: SectionItem -> playlist.id == playlistId }
                    ?: error("item with id $playlistId not exist")
                val item2 = item as Playlist
                // The request asks for the opposite of the current state: a subscribed playlist
                // sends subscribe = false, and an unsubscribed one sends true.
                val subscribe = item2.isSubscribed.not()
                val subId = item2.id

                val action = TogglePlaylistSubscription(subId, subscribe)
                // Here flowOn moves only the toggle request onto the dispatcher.
                // PlaylistSectionUpdate and CatchHandler come after it, so they run in the
                // viewModelScope context where collection is launched.
                context.repository.toggle(action)
                    .flowOn(context.dispatcher)
                    .onEach(PlaylistSectionUpdate(context, item2, null))
                    .catch(CatchHandler(3, 7, null))
                    .launchIn(context.viewModelScope)


            }

            10 -> {
                val id = p0 as String
                val viewModel = this.receiver as MediaTypeViewModel

                viewModel.selectSection(id)
            }

            11 -> {
                val sectionId = p0 as String
                val mediaTypeViewModel = this.receiver as MediaTypeViewModel

                mediaTypeViewModel.loadMore(sectionId)
            }

            12 -> {
                // The rating is paired with the key APP_RATING as a Float and handed to
                // navigateToDestination together with the fragment; branch 27 does the same from
                // the audiobook details screen.
                val rating = (p0 as Number).toFloat()
                val sectionListingFragment = this.receiver as SectionListingFragment
                ComposeUiUtils.navigateToDestination(sectionListingFragment, android.support.v4.media.session.b_2.P(Pair("APP_RATING", rating)))
            }

            13 -> {
                val id = p0 as String
                val accountAlreadyExistFragment = this.receiver as StateUpdaterHolder
                // The holder's state is updated with a StateUpdater that carries the holder and
                // the id from p0.
                accountAlreadyExistFragment.update(StateUpdater(10, accountAlreadyExistFragment, id))
            }

            14 -> {
                (p0 as Number).toLong()
                (this.receiver as StateUpdaterHolder).update(DismissStateUpdater(0))
            }

            15 -> {
                val action = p0 as AccountAlreadyExistAction
                val fragment = this.receiver as AccountAlreadyExistFragment
                // Ordinal 0 starts login through accountViewModel, whose value must be a
                // NormeNoViewModel. Ordinal 1 pops the back stack to the current nav graph's id,
                // neither removing that entry nor saving state. Any other ordinal throws
                // NoWhenBranchMatchedException.
                when (action.ordinal) {
                    0 -> {
                        val context1 = fragment.accountViewModel
                        (context1.value as NormeNoViewModel).startLogin()
                    }

                    1 -> {
                        val navController = com.bumptech.glide.f_2.K(fragment)
                        val id = navController.graph.id
                        navController.popBackStack(id, false, false)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            16 -> {
                val throwable = p0 as Throwable
                val context = this.receiver as AccountAlreadyExistViewModel
                // The state is read and logged before the failure update below, so the debug line
                // records the state as it was when confirming failed, such as "tag
                // onConfirmFailure:-> state".
                val currentState = context.state()
                val value = context.tag
                val s = "$value onConfirmFailure:-> $currentState"

                val instance = context.crashReportingService
                instance.debug(s)

                instance.error(value, throwable)
                // After the throwable is reported under the view model's tag, it is passed into
                // the state update.
                context.update(StateUpdater(12, context, throwable))
            }

            17 -> {
                val id = p0 as String
                val audio = this.receiver as AudioBookDetailsFragment
                ComposeUiUtils.navigateTo(ActionAudioBookDetailsSelf(id), audio)
            }

            18 -> {
                // Branches 18 to 21, 23 and 24 forward p0 unchanged to the comments view model,
                // for reporting, liking, name input, mention clicks, reply clicks and analytics
                // tracking.
                val comment = p0 as Comment
                val viewModel = this.receiver as EpisodeCommentsViewModel

                viewModel.reportComment(comment)
            }

            19 -> {
                val infoReplyAction = p0 as AddCommentInteractionParams
                val episodeCommentsViewModel = this.receiver as EpisodeCommentsViewModel
                episodeCommentsViewModel.toggleLike(infoReplyAction)
            }

            20 -> {
                val query = p0 as String
                val episodeCommentsViewModel = this.receiver as EpisodeCommentsViewModel
                episodeCommentsViewModel.onNameChanged(query)
            }

            21 -> {
                val name = p0 as String
                val episodeCommentsViewModel = this.receiver as EpisodeCommentsViewModel
                episodeCommentsViewModel.onMentionClicked(name)
            }

            22 -> {
                val id = p0 as String
                val fragment = this.receiver as AudioBookDetailsFragment
                // Branch 17 opens another audiobook details screen for its id, while this branch
                // opens podcast details for the id from p0.
                ComposeUiUtils.navigateTo(ActionAudioBookDetailsToPodcastDetails(id), fragment)
            }

            23 -> {
                val commentId = p0 as String
                val fragment = this.receiver as EpisodeCommentsViewModel
                fragment.onReplyClicked(commentId)
            }

            24 -> {
                val event = p0 as AnalyticsEventType
                val fragment = this.receiver as EpisodeCommentsViewModel

                fragment.analytics.track(event)
            }

            25 -> {
                val id = p0 as String
                val viewModel = this.receiver as AudioBookDetailsViewModel
                // Branches 25 and 26 pass the id to the audiobook view model's media lookup and
                // episode click handling.
                viewModel.findMedia(id)
            }

            26 -> {
                val episodeId = p0 as String
                val bookDetailsViewModel = this.receiver as AudioBookDetailsViewModel
                bookDetailsViewModel.onEpisodeClicked(episodeId)
            }

            27 -> {
                val appRating = (p0 as Number).toFloat()
                val fragment = this.receiver as AudioBookDetailsFragment
                ComposeUiUtils.navigateToDestination(fragment, android.support.v4.media.session.b_2.P(Pair("APP_RATING", appRating)))
            }

            28 -> {
                val audioBookDetailsViewModel = this.receiver as AudioBookDetailsViewModel
                if ((audioBookDetailsViewModel.state() as AudioBookDetailsUiState).audioBook != null) {
                    // Nothing is done beyond reading the field.
                    audioBookDetailsViewModel.savedStateHandle
                }
            }

            else -> {
                // Any caseIndex outside 0 to 28 lands here and expects an AudioBookDetailsFragment
                // receiver. Like branch 2, it forwards the fragment's arguments to the
                // multi-account destination and pops up to that action id inclusively.
                val fragment = this.receiver as AudioBookDetailsFragment
                val arguments = fragment.arguments
                com.bumptech.glide.f_2.K(fragment).navigate(
                    R.id.action_audioBookDetailsFragment_to_multiAccountUi, arguments,
                    NavOptions.Builder().setPopUpTo(R.id.action_audioBookDetailsFragment_to_multiAccountUi, true).build()
                )
            }
        }
    }
}
