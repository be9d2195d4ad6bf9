/*
 * Renders the screen bodies of many fragments and one activity through a single callable class,
 * ScreenContentLambda, whose kind number picks a branch in invoke. The larger screen methods
 * collect view-model states and rebuild a cached UI model only when a state's hashCode changes.
 * They create dialog and sheet holders once in remembered slots, route events to callbacks, and
 * then pass it all to a screen composable. Some kinds nest another ScreenContentLambda of a
 * different kind, so the target and payload a caller supplies must match that kind's casts. Every
 * branch begins with the same skip check on changedArg.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.bridge

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import app.actions.ActionCallback
import app.actions.ActionHandler
import app.main.ActionLambda
import app.actions.ActionReference
import app.articles.ArticleCallback
import app.bridge.ArticleDetailsView as ArticleDetailsState
import app.bridge.ArticleScreenContent
import app.articleui.ArticleUiState
import app.audiobook.AudioBookCallback
import app.audiobook.details.AudioBookDetailsUIState as AudioBookDetailsState
import app.audiobookui.AudioBookUiState
import app.actions.ActionHandler as AudioPlayerCallback
import app.audiocallbacks.AudioStateCallback
import app.bridge.PairContent
import app.blocks.PairHandler
import app.bridge.TripleContent
import A6.C_2 as BookmarksItemReference
import app.bookmarks.BookmarksReference
import app.bookmarks.BookmarksViewModel
import app.bookmarks2.BookmarksUiModel as BookmarksUiState
import app.ui.compose.ViewActionFunction as CallbackReference
import app.callbacks.ContextCallback
import app.callbacks.FragmentContent
import app.callbacks.PairAction
import app.callbacks.StateAction
import app.callbacks.StateCallback
import app.callbacks.WrappedAction
import app.cardmodels.CardModel
import app.cards.Cards
import app.collections.ListBuilders
import app.comments.ArgReference
import app.comments.NoArgReference
import app.home.model2.MediaComment as Comment
import app.commentsmodel.CommentInputState
import app.commentsmodel.CommentItem
import app.commentsmodel.CommentsUiState
import app.commentsmodel.DefaultCommentsOrder
import app.episode.EpisodeCommentsUIState as CommentsState
import app.commentstate.PriraRaInfo
import app.commentsui.CommentsHeaderState
import app.common.ContentData
import app.common.Dates
import app.common.Dimens
import app.composables.Composables
import app.settings.DownloadSettingsUIState as DownloadSettingsUiState
import app.settings.DownloadSettingsViewModel
import app.episodes.ArticleItems
import app.episodes.AudioBookItems
import app.helpers.UiHelpers
import app.home.AppUpdateManager
import app.home.HomeAction
import app.bridge.HomeContent
import app.bridge.HomeEffect
import app.home.HomeReference
import app.home.screen.HomeUiState as HomeState
import app.home.screen.HomeViewModel as HomeStateHolder
import app.home.model2.Playlist as SectionDetails
import app.homestate.UserHeader
import app.homestate.WebSection
import app.info.InfoHeader
import app.info.InfoItem
import app.likes.LikeButtonState
import app.lists.ListScreens
import app.mappers.Mappers
import app.mappers.UserMappers
import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.CommentSummary as CommentsSummary
import app.models.LoginAccess
import app.home.model2.Playlist
import app.models.PremiumAccess
import app.models.PurchaseAccess
import app.settings.ui.NotificationsSubscriptionsViewModel as NotificationsSettingsViewModel
import app.download.SubscriptionNotificationsSettingsUIModel as NotificationsSettingsUiState
import app.bridge.PlaylistAction
import app.playlist.PlaylistCallback
import app.playlist2.PlaylistCommentsUIState as PlaylistCommentsState
import app.bridge.PlaylistComposables
import app.playlist.PlaylistReference
import app.playlist.PlaylistStateCallback
import app.playlist2.FansUIState as PlaylistUsersState
import app.playlist.PlaylistUsersUiState
import app.playlist2.PlaylistFansViewModel as PlaylistUsersViewModel
import app.playlist2.PlaylistViewModel
import app.playlist.StateTransferCallback
import app.playlist2.PlaylistUIState as PlaylistHeaderState
import app.playlist2.PlaylistViewModel as PlaylistHeaderViewModel
import app.podcast.EmptyAction
import app.podcast.FragmentCallback
import app.podcast.PodcastCallback
import app.ui4.PodcastComposables
import app.podcast.PodcastMethodReference
import app.podcast.PodcastSheetCallback
import app.bridge.PodcastSheetContent
import app.podcast.PodcastStateCallback
import app.episode.flow.PodcastViewModel
import app.podcast.SheetStateCallback
import app.podcastrefs.PodcastReference
import app.episode.flow.PodcastDetailsUIState as PodcastDetailsState
import app.episode.flow.PodcastViewModel as PodcastStateHolder
import app.queryrefs.QueryReference
import app.recommended.RecommendedCallback
import app.recommended.RecommendedPlaylistsViewModel
import app.recommended.ResultReference
import app.recommended.ViewContent
import app.playlists.recommended.RecommendedPlaylistsUIState as RecommendedPlaylistsState
import app.recommendedui.RecommendedPlaylistsUiState
import app.references.MethodReference
import app.refresh.RefreshState
import app.refresh.RefreshViewModel
import app.search.SearchBars
import app.sections.SectionCallback
import app.prinolin.PodcastDetailsUiState as PrinoLinState
import app.prinolin.PrinoLinViewModel
import app.series.SeriesCallback
import app.bridge.SeriesComposables
import app.series.SeriesReference
import app.series.SeriesSheetCallback
import app.seriesui.NotifyAction
import app.seriesui.SeriesHeader
import app.seriesui.SeriesUiState
import app.seriesui.ShareAction
import app.sheets.DialogHidden
import app.ui.compose4.DialogState
import app.sheets.SheetHidden
import app.sheets.SheetState
import app.sheets.Sheets
import app.sheets.SubtitleContent
import app.snackbar.SnackbarMessage
import app.snackbar.SnackbarType
import app.state.ContentError
import app.state.ContentLoaded
import app.state.ContentLoading
import app.state.Event
import app.common.state.FilteredState as RequestFailure
import h7.EmptyState as RequestLoading
import h7.ContentSettings as RequestSuccess
import app.state.StatusError
import app.state.StatusIdle
import app.state.StatusLoading
import app.rssfeed.SubscribedPlaylistsUIState as SubscribedPlaylistsState
import app.rssfeed.SubscribedPlaylistsViewModel
import app.subscribedplaylistsui.SubscribedPlaylistsUiState
import app.suggestions.SuggestionsCallback
import app.imagefullscreen.ExploreUsersViewModel as UsersSuggestionsViewModel
import app.users.UsersSuggestionsUIState as UsersSuggestionsState
import app.suggestionsui.UsersSuggestionsUiState
import app.support2.SupportViewModel
import app.support2.SupportFormCallback
import app.actions2.ViewModelActionInvoker
import support.SupportUIModel as SupportFormState
import theme.AppColors
import theme.AppTypography
import theme.Palette
import app.state.UserTimelineProfileScreenUiModel as TimelineProfile
import app.ui.RequestStatus
import app.ui.downloadSettings
import com.bumptech.glide.n
import com.bumptech.glide.y
import app.ui.ScreenStatus
import app.bridge.UsernameUIState as UsernameState
import app.users.User
import app.widgets.Widgets
import com.telberia.podcast.modules.core.presentation.WebviewActivity
import com.telberia.podcast.modules.home.article.presentation.ArticleDetailsFragment
import com.telberia.podcast.modules.home.article.series.presentation.PrinoLinDetailsFragment
import com.telberia.podcast.modules.home.audio_book.presentation.AudioBookDetailsFragment
import com.telberia.podcast.modules.home.playlist.presentation.PlaylistDetailsFragment
import com.telberia.podcast.modules.home.playlist.presentation.recommended_playlists.RecommendedPlaylistsFragment
import com.telberia.podcast.modules.home.podcast.presentation.PodcastDetailsFragment
import com.telberia.podcast.modules.home.presentation.HomeFragment
import com.telberia.podcast.modules.home.sections.presentation.EpisodesSectionListingFragment
import com.telberia.podcast.modules.home.settings.presentation.DownloadSettingsFragment
import com.telberia.podcast.modules.home.settings.presentation.SubscriptionsNotificationsSettingsFragment
import com.telberia.podcast.modules.library.saves.presentation.BookmarksFragment
import com.telberia.podcast.modules.library.subscriptions.presentation.SubscribedPlaylistsFragment
import com.telberia.podcast.modules.search.presentation.SearchDiscoverFragment
import com.telberia.podcast.modules.support.presentation.SupportFragment
import com.telberia.podcast.modules.timeline.explore.presentation.UsersSuggestionsFragment
import com.telberia.podcast.modules.timeline.user.presentation.fragment.UserTimelineProfileFragment
import com.telberia.podcast.modules.user.authentication.otp_authentication.username.presentation.UsernameFragment
import com.telberia.podcast.modules.user.profile.presentation.LanguagesSelectionFragment
import nd.C_2

/**
 * kind selects the branch of invoke. target and payload are cast there to whatever that branch
 * needs, so a wrong pair fails with a ClassCastException during composition. The order of the pair
 * differs per kind: kind 18 takes a HomeFragment as target and an H0.o0_2 view as payload, while
 * kind 9 takes a SubscribedPlaylistsUiState as target and the SubscribedPlaylistsFragment as
 * payload.
 */
class ScreenContentLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : Bd.e_2<Any?, Any?, Any?> {

    /**
     * Kind 7. Target is the RecommendedPlaylistsFragment and payload the H0.o0_2 view handed to
     * ViewContent variant 0. It maps the view-model state to a RecommendedPlaylistsUiState and
     * lays out a screenScaffold whose body is kind 6 of this class.
     */
    private fun renderRecommendedPlaylists(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as V.p_2
        // 0xb keeps bits 0, 1 and 3 of changedArg. The body is skipped with skipToGroupEnd only
        // when that masked value is exactly 2 and composer.skipping is true. For example,
        // changedArg 2 masks to 2 and may skip, while 3 masks to 3 and 10 masks to 10, so both of
        // those always run the body.
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fragment = target as RecommendedPlaylistsFragment
            // collectState returns a holder. Every later read goes through getValue() on it, so
            // each cast below reads the holder's current value rather than a copy taken here.
            val state = ScreenStatus.collectState(
                (fragment.viewModel.getValue() as RecommendedPlaylistsViewModel).state,
                composer,
            )
            // The requestNotificationPermission event goes to RecommendedCallback variant 0 on
            // every composition in which the state still carries a non-null event.
            val refreshEvent = (state.getValue() as RecommendedPlaylistsState).requestNotificationPermission
            refreshEvent?.handle(RecommendedCallback(fragment, 0))
            val hashCode = (state.getValue() as RecommendedPlaylistsState).hashCode()
            // Group 375239274 holds one cached slot. composer.changed(hashCode) compares the new
            // hash with the stored one. The model is rebuilt when the hash differs or when the
            // slot still equals V.l_2.a, so a new state whose hashCode equals the previous one
            // keeps the old RecommendedPlaylistsUiState.
            composer.startReplaceGroup(375239274)
            val changed = composer.changed(hashCode)
            var remembered = composer.rememberedValue()
            if (changed || remembered === V.l_2.a) {
                val value = state.getValue() as RecommendedPlaylistsState
                val playlists = value.playlists as Iterable<*>
                val list = ArrayList<Any?>(od.n_2.x0(playlists, 10))
                for (playlist in playlists) {
                    // Each Playlist becomes a card through Mappers.toPlaylistCard, with null and 3
                    // as its other arguments. The list order follows the state's playlists.
                    list.add(Mappers.toPlaylistCard(playlist as Playlist, null, 3))
                }
                val loadStatus = value.action
                // RequestLoading gives StatusLoading and RequestSuccess gives StatusIdle. Anything
                // else gives StatusError with the resource returned by b_2.e0, or 2131952767 when
                // e0 returns null. For example, a status that is neither loading nor success and
                // that e0 maps to null still shows StatusError(2131952767).
                val listStatus: ScreenStatus = if (loadStatus is RequestLoading) {
                    StatusLoading
                } else if (loadStatus is RequestSuccess) {
                    StatusIdle
                } else {
                    StatusError(android.support.v4.media.session.b_2.e0(loadStatus) ?: 2131952767)
                }
                val errorStatus = value.subscriptionSideEffect
                // A snackbar message exists only when e0 finds something for
                // subscriptionSideEffect. Its text comes from UiHelpers.errorMessageRes and its
                // type is SnackbarType.Error; otherwise the third field of the UI model is null.
                val error = if (android.support.v4.media.session.b_2.e0(errorStatus) != null) {
                    SnackbarMessage(UiHelpers.errorMessageRes(errorStatus), SnackbarType.Error, null, 12)
                } else {
                    null
                }
                val created = RecommendedPlaylistsUiState(list, listStatus, error)
                // The new model is written to the slot before the group ends, so the next
                // composition with an unchanged hash reads it back from rememberedValue.
                composer.updateRememberedValue(created)
                remembered = created
            }
            val uiState = remembered as RecommendedPlaylistsUiState
            // endReplaceGroup runs on both the rebuild path and the reuse path, closing the group
            // opened before changed().
            composer.endReplaceGroup()
            // The second lambda is kind 6 of this class, with the fragment as target and the
            // cached uiState as payload, which matches the casts in that branch.
            ScreenStatus.screenScaffold(
                null,
                d0.b_2.c(708387611, ViewContent(payload as H0.o0_2, 0), composer),
                d0.b_2.c(-45636678, ScreenContentLambda(6, fragment, uiState), composer),
                composer,
                3456,
                3,
            )
        }
        return Unit
    }

    /**
     * Kind 8. Target is an ArticleDetailsFragment and payload its H0.o0_2 view. It combines the
     * comments, refresh and article states, owns the dialog, sheet, player and PriraRa holders,
     * and dispatches the article and comments events. Everything is then handed to
     * ArticleScreenContent variant 0 inside ScreenStatus.modalLayout.
     */
    private fun renderArticleDetails(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as V.p_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fragment = target as ArticleDetailsFragment
            // The comments state is turned into a CommentsUiState by androidx.core.widget.d_2.o0.
            // The result is cached under group -531204752 and recomputed only when the comments
            // state's hashCode changes, or on the first pass.
            val commentsState = ScreenStatus.collectState(fragment.commentsViewModel().state, composer)
            val hashCode = (commentsState.getValue() as CommentsState).hashCode()
            composer.startReplaceGroup(-531204752)
            val commentsChanged = composer.changed(hashCode)
            var comments = composer.rememberedValue()
            // empty is read once here and compared by identity in every slot check that follows in
            // this method.
            val empty = V.l_2.a
            if (commentsChanged || comments === empty) {
                comments = androidx.core.widget.d_2.o0(commentsState.getValue() as CommentsState)
                composer.updateRememberedValue(comments)
            }
            val commentsUiState = comments as CommentsUiState
            composer.endReplaceGroup()
            // The refresh state comes from a separate RefreshViewModel held by the fragment. Only
            // its refreshEvent is read further down.
            val refreshState = ScreenStatus.collectState(
                (fragment.refreshViewModel.getValue() as RefreshViewModel).state(),
                composer,
            )
            val state = ScreenStatus.collectState(fragment.viewModel().state, composer)
            // The Context is read from LocalContext. It serves the link callback and the comments
            // error message below.
            val context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context
            val hashCode1 = (state.getValue() as ArticleDetailsState).hashCode()
            composer.startReplaceGroup(-531194561)
            val stateChanged = composer.changed(hashCode1)
            var remembered = composer.rememberedValue()
            // The article UI model is cached under group -531194561, keyed on the hashCode of the
            // ArticleDetailsState, with the same rebuild rule as the comments model above.
            if (stateChanged || remembered === empty) {
                val value = state.getValue() as ArticleDetailsState
                val article = value.article
                // progress is the share of the article already reached: position 45 with duration
                // 180 gives 0.25. A duration of 0 short-circuits to 0.0f, since 45f / 0 would give
                // Infinity and 0f / 0 would give NaN. progress stays null when there is no
                // article.
                val progress: Float? = if (article != null) {
                    val info = article.info
                    val duration = info.duration
                    if (duration == 0) 0.0f else info.position.toFloat() / duration
                } else {
                    null
                }
                val isPlaying = value.isPlaying
                // ArticleItems.toArticleItem receives isPlaying and isCurrent from the state, plus
                // 120. Without an article there is no item.
                val item = if (article != null) {
                    ArticleItems.toArticleItem(article, isPlaying, value.isCurrent, 120)
                } else {
                    null
                }
                // content is ContentLoaded whenever an item exists, whatever loadStatus says. Only
                // without an item does a RequestFailure give ContentError; every other status then
                // gives ContentLoading.
                val content: ContentData = if (item != null) {
                    ContentLoaded(item)
                } else {
                    val loadStatus = value.loadStatus
                    if (loadStatus is RequestFailure) ContentError(UiHelpers.errorMessageRes(loadStatus)) else ContentLoading
                }
                val hasAccess = value.hasAccess
                // Label of the play button, by access rules and listening progress
                val buttonLabel: Int = if (article != null) {
                    val info = article.info
                    // Branch order decides the label, and access checks run first. So an item
                    // without access that is PremiumAccess gets 2131952232 even while playing.
                    // With access: playing gives 2131951690; not playing, progress 0.25 and not
                    // completed gives 2131951768; completed gives 2131951680; progress 0.0 and not
                    // completed falls through to 2131951691.
                    if (!hasAccess && info.access == PremiumAccess) {
                        2131952232
                    } else if (!hasAccess && info.access == LoginAccess) {
                        2131952156
                    } else if (!hasAccess && info.access is PurchaseAccess) {
                        2131952262
                    } else if (isPlaying) {
                        2131951690
                    } else if (progress != 0.0f && !isPlaying && !info.isCompleted) {
                        2131951768
                    } else if (info.isCompleted) {
                        2131951680
                    } else {
                        2131951691
                    }
                } else {
                    2131951691
                }
                // ArticleUiState gets null as its second field. The button label and hasAccess
                // come from the rebuild above.
                remembered = ArticleUiState(content, null, buttonLabel, hasAccess)
                composer.updateRememberedValue(remembered)
            }
            val uiState = remembered as ArticleUiState
            // Four holders follow: the confirmation dialog starting DialogHidden, PriraRa info
            // starting null, player expanded starting FALSE, and the comments sheet starting
            // SheetHidden. Each is built by V.d_2.K with the shared policy, only while its slot
            // equals empty and with no key. It therefore keeps its value across recompositions and
            // is shared with the callbacks and ArticleScreenContent below.
            var confirmDialog = androidx.fragment.app.D0.h(-531190383, composer, false)
            val policy = V.P.f
            if (confirmDialog === empty) {
                confirmDialog = V.d_2.K(DialogHidden, policy)
                composer.updateRememberedValue(confirmDialog)
            }
            val confirmDialogState = confirmDialog as V.W_2<*>
            var priraRa = androidx.fragment.app.D0.h(-531184080, composer, false)
            if (priraRa === empty) {
                priraRa = V.d_2.K(null, policy)
                composer.updateRememberedValue(priraRa)
            }
            val priraRaState = priraRa as V.W_2<*>
            // The player expanded flag feeds both systemBars and ArticleScreenContent, so both
            // read the same holder.
            var playerExpanded = androidx.fragment.app.D0.h(-531180563, composer, false)
            if (playerExpanded === empty) {
                playerExpanded = V.d_2.K(java.lang.Boolean.FALSE, policy)
                composer.updateRememberedValue(playerExpanded)
            }
            val playerExpandedState = playerExpanded as V.W_2<*>
            var commentsSheet = androidx.fragment.app.D0.h(-531177142, composer, false)
            if (commentsSheet === empty) {
                commentsSheet = V.d_2.K(SheetHidden, policy)
                composer.updateRememberedValue(commentsSheet)
            }
            val commentsSheetState = commentsSheet as V.W_2<*>
            // This closes the group opened at -531194561. Every slot read in between must keep its
            // position, which is why the holders are created unconditionally in a fixed order.
            composer.endReplaceGroup()
            val activity = fragment.requireActivity()
            val view = payload as H0.o0_2
            val rootView = view.rootView
            // The system bars depend on three values: whether content is loaded, the state's
            // statusBarColor, and the current value of the player expanded holder.
            RequestStatus.systemBars(
                activity,
                rootView,
                uiState.content is ContentLoaded,
                (state.getValue() as ArticleDetailsState).statusBarColor,
                playerExpandedState.getValue() as Boolean?,
                composer,
                72,
            )
            // A refresh request from the RefreshViewModel is forwarded to
            // ArticleDetailsFragment.refreshFragment through a MethodReference built on each
            // composition.
            val refreshEvent = (refreshState.getValue() as RefreshState).refreshEvent
            refreshEvent?.handle(
                MethodReference(
                    1, fragment, ArticleDetailsFragment::class.java, "refreshFragment",
                    "refreshFragment(Lkotlin/Unit;)V", 0, 3,
                ),
            )
            // Links open through ContextCallback variant 3, bound to the composition's Context.
            // Navigation goes to ArticleCallback variant 0.
            val openLinkEvent = (state.getValue() as ArticleDetailsState).openLinkEvent
            openLinkEvent?.handle(ContextCallback(context, 3))
            val navigateEvent = (state.getValue() as ArticleDetailsState).navigateEvent
            navigateEvent?.handle(ArticleCallback(fragment, 0))
            // renderArticleEffects runs on every composition with the current article, which may
            // be null while loading.
            fragment.renderArticleEffects((state.getValue() as ArticleDetailsState).article, composer, 72)
            val priraRaEvent = (state.getValue() as ArticleDetailsState).priraRaEvent
            // The outer group -531150408 is opened whether or not an event exists, and the inner
            // group holds the callback slot. When an event appears, the slots of the groups after
            // it therefore keep their positions.
            composer.startReplaceGroup(-531150408)
            if (priraRaEvent != null) {
                composer.startReplaceGroup(-531150160)
                var callback = composer.rememberedValue()
                // Created only when the slot reads `empty`, with no key. It captures
                // priraRaState, which is also created once above and never replaced, so the
                // stored callback always writes to the current dialog state.
                if (callback === empty) {
                    callback = StateCallback(priraRaState, 14)
                    composer.updateRememberedValue(callback)
                }
                val handler = callback as Bd.c_2<*, *>
                composer.endReplaceGroup()
                priraRaEvent.handle(handler)
            }
            composer.endReplaceGroup()
            val shareEvent = (state.getValue() as ArticleDetailsState).shareEvent
            // Share goes through ArticleCallback variant 1.
            shareEvent?.handle(ArticleCallback(fragment, 1))
            val playerEvent = (state.getValue() as ArticleDetailsState).playerEvent
            // The player event gets ActionHandler variant 15 with the fragment and the cached
            // uiState, so it sees the label and access flag built in this composition.
            playerEvent?.handle(ActionHandler(15, fragment, uiState))
            // An open-sheet request in the comments state writes into commentsSheetState through
            // StateCallback variant 15, created once in group -531132857.
            val commentsSheetEvent = (commentsState.getValue() as CommentsState).commentsSheetEvent
            composer.startReplaceGroup(-531133105)
            if (commentsSheetEvent != null) {
                composer.startReplaceGroup(-531132857)
                var callback = composer.rememberedValue()
                if (callback === empty) {
                    callback = StateCallback(commentsSheetState, 15)
                    composer.updateRememberedValue(callback)
                }
                val handler = callback as Bd.c_2<*, *>
                composer.endReplaceGroup()
                commentsSheetEvent.handle(handler)
            }
            composer.endReplaceGroup()
            // The music-removal dialog can be opened from two sources, the screen state and the
            // comments state. Both write into the same priraRaState, through different
            // StateCallback variants.
            val commentsPriraRaEvent = (commentsState.getValue() as CommentsState).priraRaEvent
            composer.startReplaceGroup(-531128234)
            if (commentsPriraRaEvent != null) {
                composer.startReplaceGroup(-531127986)
                var callback = composer.rememberedValue()
                if (callback === empty) {
                    callback = StateCallback(priraRaState, 16)
                    composer.updateRememberedValue(callback)
                }
                val handler = callback as Bd.c_2<*, *>
                composer.endReplaceGroup()
                commentsPriraRaEvent.handle(handler)
            }
            composer.endReplaceGroup()
            // A comments error is shown through androidx.appcompat.app.b_2.Q with this Context,
            // but only when e0 yields a resource for it. The check runs on every composition in
            // which the comments state still holds an errorStatus.
            val errorStatus = (commentsState.getValue() as CommentsState).errorStatus
            if (errorStatus != null) {
                val messageRes = android.support.v4.media.session.b_2.e0(errorStatus)
                if (messageRes != null) {
                    androidx.appcompat.app.b_2.Q(androidx.appcompat.app.b_2.z(messageRes), context)
                }
            }
            // modalLayout receives ArticleScreenContent variant 0 with the fragment, uiState, the
            // raw state holder, the view, commentsUiState and all four holders.
            // renderAudioBookDetails passes the same class with variant 1.
            ScreenStatus.modalLayout(
                48,
                composer,
                d0.b_2.c(
                    1640597200,
                    ArticleScreenContent(
                        fragment, uiState, state, view, confirmDialogState, playerExpandedState,
                        commentsSheetState, commentsUiState, priraRaState, 0,
                    ),
                    composer,
                ),
                false,
            )
        }
        return Unit
    }

    /**
     * Kind 10. Target is the SubscribedPlaylistsFragment and payload the view for ViewContent
     * variant 1. It builds a SubscribedPlaylistsUiState cached by the state's hashCode and shows
     * it through kind 9.
     */
    private fun renderSubscribedPlaylists(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as V.p_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fragment = target as SubscribedPlaylistsFragment
            val state = ScreenStatus.collectState(
                (fragment.viewModel.getValue() as SubscribedPlaylistsViewModel).state,
                composer,
            )
            val hashCode = (state.getValue() as SubscribedPlaylistsState).hashCode()
            composer.startReplaceGroup(1944465210)
            val changed = composer.changed(hashCode)
            var remembered = composer.rememberedValue()
            if (changed || remembered === V.l_2.a) {
                val value = state.getValue() as SubscribedPlaylistsState
                // playlists is indexed directly, so the list keeps the state's order and its
                // capacity is exactly the source size. Each entry maps through
                // Mappers.toPlaylistCard, as in kind 7.
                val playlists = value.playlists as List<*>
                val list = ArrayList<Any?>(playlists.size)
                val size = playlists.size
                for (index in 0 until size) {
                    list.add(Mappers.toPlaylistCard(playlists[index] as Playlist, null, 3))
                }
                val loadStatus = value.action
                // Same status mapping as kind 7, including the 2131952767 fallback, but this model
                // carries no snackbar message.
                val listStatus: ScreenStatus = if (loadStatus is RequestLoading) {
                    StatusLoading
                } else if (loadStatus is RequestSuccess) {
                    StatusIdle
                } else {
                    StatusError(android.support.v4.media.session.b_2.e0(loadStatus) ?: 2131952767)
                }
                remembered = SubscribedPlaylistsUiState(list, listStatus)
                composer.updateRememberedValue(remembered)
            }
            val uiState = remembered as SubscribedPlaylistsUiState
            composer.endReplaceGroup()
            // Unlike kind 6, kind 9 expects the UI state as target and the fragment as payload.
            // That is why the arguments are passed here as (uiState, fragment).
            ScreenStatus.screenScaffold(
                null,
                d0.b_2.c(-1232446762, ViewContent(payload as H0.o0_2, 1), composer),
                d0.b_2.c(-887883403, ScreenContentLambda(9, uiState, fragment), composer),
                composer,
                3456,
                3,
            )
        }
        return Unit
    }

    /**
     * Kind 12. Target is a PodcastDetailsFragment and payload its view. It collects the podcast
     * and refresh states, keeps dialog and sheet holders, dispatches events and renders through
     * fragment.renderPodcast. It then draws, in order, the notifications dialog, unsubscribe
     * confirmation, sort sheet, download snackbar, options sheet and, while set, the PriraRa
     * dialog.
     */
    private fun renderPodcastDetails(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as V.p_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fragment = target as PodcastDetailsFragment
            // uiState is cast to Pd.C0_2 before collecting. The resulting holder is also handed to
            // callbacks that are keyed on it.
            val state = ScreenStatus.collectState(
                (fragment.viewModel.getValue() as PodcastStateHolder).uiState as Pd.C0_2<*>,
                composer,
            )
            val refreshState = ScreenStatus.collectState(
                (fragment.refreshViewModel.getValue() as RefreshViewModel).state(),
                composer,
            )
            // Group 1330987473 holds five holders: unsubscribe dialog, options sheet,
            // notifications dialog, PriraRa info starting null, and sort sheet. Each is created
            // once, when its slot equals empty, and keeps its value across recompositions.
            composer.startReplaceGroup(1330987473)
            var unsubscribeDialog = composer.rememberedValue()
            val empty = V.l_2.a
            val policy = V.P.f
            if (unsubscribeDialog === empty) {
                unsubscribeDialog = V.d_2.K(DialogHidden, policy)
                composer.updateRememberedValue(unsubscribeDialog)
            }
            val unsubscribeDialogState = unsubscribeDialog as V.W_2<*>
            var optionsSheet = androidx.fragment.app.D0.h(1330993322, composer, false)
            if (optionsSheet === empty) {
                optionsSheet = V.d_2.K(SheetHidden, policy)
                composer.updateRememberedValue(optionsSheet)
            }
            val optionsSheetState = optionsSheet as V.W_2<*>
            var notificationsDialog = androidx.fragment.app.D0.h(1330998993, composer, false)
            if (notificationsDialog === empty) {
                notificationsDialog = V.d_2.K(DialogHidden, policy)
                composer.updateRememberedValue(notificationsDialog)
            }
            val notificationsDialogState = notificationsDialog as V.W_2<*>
            var priraRa = androidx.fragment.app.D0.h(1331005296, composer, false)
            if (priraRa === empty) {
                priraRa = V.d_2.K(null, policy)
                composer.updateRememberedValue(priraRa)
            }
            val priraRaState = priraRa as V.W_2<*>
            var sortSheet = androidx.fragment.app.D0.h(1331009866, composer, false)
            if (sortSheet === empty) {
                sortSheet = V.d_2.K(SheetHidden, policy)
                composer.updateRememberedValue(sortSheet)
            }
            val sortSheetState = sortSheet as V.W_2<*>
            composer.endReplaceGroup()
            val activity = fragment.requireActivity()
            val rootView = (payload as H0.o0_2).rootView
            // The collapsed flag comes from the state's headerCollapsed rather than from a local
            // holder. The loaded flag is content is ContentLoaded.
            RequestStatus.systemBars(
                activity,
                rootView,
                (state.getValue() as PodcastDetailsState).content is ContentLoaded,
                (state.getValue() as PodcastDetailsState).statusBarColor,
                (state.getValue() as PodcastDetailsState).headerCollapsed,
                composer,
                72,
            )
            // Refresh, browser, message and network events each forward to the
            // PodcastDetailsFragment method named in their reference: refreshFragment,
            // openBrowser, showMessage and showNetworkMessage. These references are rebuilt on
            // every composition.
            val refreshEvent = (refreshState.getValue() as RefreshState).refreshEvent
            refreshEvent?.handle(
                MethodReference(
                    1, fragment, PodcastDetailsFragment::class.java, "refreshFragment",
                    "refreshFragment(Lkotlin/Unit;)V", 0, 24,
                ),
            )
            val browserEvent = (state.getValue() as PodcastDetailsState).browserEvent
            browserEvent?.handle(
                MethodReference(
                    1, fragment, PodcastDetailsFragment::class.java, "openBrowser",
                    "openBrowser(Ljava/lang/String;)V", 0, 26,
                ),
            )
            val messageEvent = (state.getValue() as PodcastDetailsState).messageEvent
            messageEvent?.handle(
                PodcastMethodReference(
                    1, fragment, PodcastDetailsFragment::class.java, "showMessage", "showMessage(I)V", 0, 1,
                ),
            )
            val networkEvent = (state.getValue() as PodcastDetailsState).networkEvent
            networkEvent?.handle(
                PodcastMethodReference(
                    1, fragment, PodcastDetailsFragment::class.java, "showNetworkMessage",
                    "showNetworkMessage(Lkotlin/Unit;)V", 0, 2,
                ),
            )
            // The state's PriraRa event is handled by StateCallback variant 20, bound to
            // priraRaState and remembered once inside group 1331034411.
            val priraRaEvent = (state.getValue() as PodcastDetailsState).priraRaEvent
            composer.startReplaceGroup(1331034163)
            if (priraRaEvent != null) {
                composer.startReplaceGroup(1331034411)
                var callback = composer.rememberedValue()
                if (callback === empty) {
                    callback = StateCallback(priraRaState, 20)
                    composer.updateRememberedValue(callback)
                }
                val handler = callback as Bd.c_2<*, *>
                composer.endReplaceGroup()
                priraRaEvent.handle(handler)
            }
            composer.endReplaceGroup()
            val navigateEvent = (state.getValue() as PodcastDetailsState).navigateEvent
            navigateEvent?.handle(PodcastCallback(fragment, 1))
            val optionsEvent = (state.getValue() as PodcastDetailsState).optionsEvent
            // The options callback is keyed on the state holder: composer.changed(state) makes it
            // rebuild when a different holder is passed. StateTransferCallback variant 1 captures
            // both that state and notificationsDialogState.
            composer.startReplaceGroup(1331047873)
            if (optionsEvent != null) {
                composer.startReplaceGroup(1331048121)
                val stateChanged = composer.changed(state)
                var callback = composer.rememberedValue()
                if (stateChanged || callback === empty) {
                    callback = StateTransferCallback(state, notificationsDialogState, 1)
                    composer.updateRememberedValue(callback)
                }
                val handler = callback as Bd.c_2<*, *>
                composer.endReplaceGroup()
                optionsEvent.handle(handler)
            }
            composer.endReplaceGroup()
            // Each of the three messages sits in its own group. One message appearing or vanishing
            // therefore leaves the slots of the others, and of later calls, in place.
            val subscriptionMessage = (state.getValue() as PodcastDetailsState).subscriptionMessage
            composer.startReplaceGroup(1331058993)
            if (subscriptionMessage != null) {
                ContentData.showSnackbar(subscriptionMessage, composer, 0)
            }
            composer.endReplaceGroup()
            val notificationMessage = (state.getValue() as PodcastDetailsState).notificationMessage
            composer.startReplaceGroup(1331062769)
            if (notificationMessage != null) {
                ContentData.showSnackbar(notificationMessage, composer, 0)
            }
            composer.endReplaceGroup()
            val orderMessage = (state.getValue() as PodcastDetailsState).orderMessage
            composer.startReplaceGroup(1331066609)
            if (orderMessage != null) {
                ContentData.showSnackbar(orderMessage, composer, 0)
            }
            composer.endReplaceGroup()
            // value is a snapshot taken once for renderPodcast. The callbacks below are bound to
            // fragment.podcastViewModel() or to the fragment itself and are rebuilt on every
            // composition.
            val value = state.getValue() as PodcastDetailsState
            val headerCollapsed = (state.getValue() as PodcastDetailsState).headerCollapsed
            val getPodcast = PodcastReference(
                0, fragment.podcastViewModel(), PodcastViewModel::class.java, "getPodcast", "getPodcast()V", 0, 6,
            )
            // fragment.podcastViewModel() is called again for every reference, so each one binds
            // the instance that call returns.
            val onLoadMoreEpisodes = PodcastReference(
                0, fragment.podcastViewModel(), PodcastViewModel::class.java, "onLoadMoreEpisodes",
                "onLoadMoreEpisodes()V", 0, 7,
            )
            val togglePlayingEpisode = MethodReference(
                1, fragment.podcastViewModel(), PodcastViewModel::class.java, "togglePlayingEpisode",
                "togglePlayingEpisode(Ljava/lang/String;)V", 0, 22,
            )
            val onEpisodeClick = PodcastCallback(fragment, 2)
            val onContextActionClicked = MethodReference(
                1, fragment.podcastViewModel(), PodcastViewModel::class.java, "onContextActionClicked",
                "onContextActionClicked(Lkotlin/Pair;)V", 0, 23,
            )
            val onToggleOrder = PodcastReference(
                0, fragment.podcastViewModel(), PodcastViewModel::class.java, "onToggleOrder",
                "onToggleOrder()V", 0, 8,
            )
            val toggleNotification = PodcastReference(
                0, fragment.podcastViewModel(), PodcastViewModel::class.java, "toggleNotification",
                "toggleNotification()V", 0, 9,
            )
            val toggleSubscription = PodcastReference(
                0, fragment.podcastViewModel(), PodcastViewModel::class.java, "toggleSubscription",
                "toggleSubscription()V", 0, 10,
            )
            val navigateBack = PodcastReference(
                0, fragment, PodcastDetailsFragment::class.java, "navigateBack", "navigateBack()V", 0, 11,
            )
            // The unsubscribe action is cached under group 1331097849 and keyed on the state
            // holder. PodcastStateCallback variant 0 captures the state and
            // unsubscribeDialogState.
            composer.startReplaceGroup(1331097849)
            val stateChanged = composer.changed(state)
            var unsubscribe = composer.rememberedValue()
            if (stateChanged || unsubscribe === empty) {
                unsubscribe = PodcastStateCallback(state, unsubscribeDialogState, 0)
                composer.updateRememberedValue(unsubscribe)
            }
            val onUnsubscribe = unsubscribe as Bd.a_2<*>
            composer.endReplaceGroup()
            // Arguments are positional and must follow renderPodcast's parameter order. The
            // options and sort sheets open through PodcastSheetCallback variants 0 and 1, each
            // holding its own sheet holder. searchQuery is read fresh from the state rather than
            // from value.
            fragment.renderPodcast(
                value,
                headerCollapsed,
                getPodcast,
                onLoadMoreEpisodes,
                togglePlayingEpisode,
                onEpisodeClick,
                onContextActionClicked,
                onToggleOrder,
                toggleNotification,
                toggleSubscription,
                navigateBack,
                onUnsubscribe,
                PodcastSheetCallback(fragment, optionsSheetState, 0),
                PodcastReference(
                    0, fragment.podcastViewModel(), PodcastViewModel::class.java, "sharePodcast",
                    "sharePodcast()V", 0, 13,
                ),
                PodcastReference(
                    0, fragment.podcastViewModel(), PodcastViewModel::class.java, "onSearchClicked",
                    "onSearchClicked()V", 0, 14,
                ),
                (state.getValue() as PodcastDetailsState).searchQuery,
                PodcastReference(
                    0, fragment.podcastViewModel(), PodcastViewModel::class.java, "onClearQuery",
                    "onClearQuery()V", 0, 15,
                ),
                QueryReference(
                    1, fragment.podcastViewModel(), PodcastViewModel::class.java, "onQueryUpdated",
                    "onQueryUpdated(Ljava/lang/String;)Ljava/lang/String;", 8, 1,
                ),
                PodcastSheetCallback(fragment, sortSheetState, 1),
                MethodReference(
                    1, fragment.podcastViewModel(), PodcastViewModel::class.java, "onHeaderCollapseStateChanged",
                    "onHeaderCollapseStateChanged(Z)V", 0, 25,
                ),
                composer,
                8,
            )
            // The notifications dialog shows whatever DialogState the options callback last
            // stored. Dismissal runs StateAction variant 27, created once, on the same holder.
            val notificationsDialogValue = notificationsDialogState.getValue() as DialogState
            composer.startReplaceGroup(1331145114)
            var dismissNotifications = composer.rememberedValue()
            if (dismissNotifications === empty) {
                dismissNotifications = StateAction(notificationsDialogState, 27)
                composer.updateRememberedValue(dismissNotifications)
            }
            val onDismissNotifications = dismissNotifications as Bd.a_2<*>
            composer.endReplaceGroup()
            Sheets.dialog(
                notificationsDialogValue, onDismissNotifications, false, null,
                PodcastComposables.dialogContent, composer, 25008, 8,
            )
            // The confirmation dialog reads unsubscribeDialogState and dismisses through
            // StateAction 28. On confirm it runs PodcastCallback variant 0 on the fragment.
            composer.startReplaceGroup(1331157136)
            var dismissUnsubscribe = composer.rememberedValue()
            if (dismissUnsubscribe === empty) {
                dismissUnsubscribe = StateAction(unsubscribeDialogState, 28)
                composer.updateRememberedValue(dismissUnsubscribe)
            }
            val onDismissUnsubscribe = dismissUnsubscribe as Bd.a_2<*>
            composer.endReplaceGroup()
            Widgets.confirmDialog(
                onDismissUnsubscribe,
                PodcastCallback(fragment, 0),
                unsubscribeDialogState.getValue() as DialogState,
                composer,
                6,
            )
            // The sort sheet dismisses through SheetStateCallback variant 0. Its body is
            // PodcastSheetContent variant 0, which receives the state holder.
            val sortSheetValue = sortSheetState.getValue() as SheetState
            composer.startReplaceGroup(1331169637)
            var dismissSort = composer.rememberedValue()
            if (dismissSort === empty) {
                dismissSort = SheetStateCallback(sortSheetState, 0)
                composer.updateRememberedValue(dismissSort)
            }
            val onDismissSort = dismissSort as Bd.a_2<*>
            composer.endReplaceGroup()
            Sheets.bottomSheet(
                sortSheetValue, onDismissSort, false, false, null, 0.0f,
                d0.b_2.c(-708987065, PodcastSheetContent(fragment, state, 0), composer),
                composer, 1572912, 60,
            )
            // The download message sits between the sort sheet and the options sheet, in its own
            // group 1331183175.
            val downloadMessage = (state.getValue() as PodcastDetailsState).downloadMessage
            composer.startReplaceGroup(1331183175)
            if (downloadMessage != null) {
                ContentData.showSnackbar(downloadMessage, composer, 0)
            }
            composer.endReplaceGroup()
            // The options sheet body, PodcastSheetContent variant 1, receives optionsSheetState
            // itself rather than the podcast state. Dismissal goes through SheetStateCallback
            // variant 1.
            val optionsSheetValue = optionsSheetState.getValue() as SheetState
            composer.startReplaceGroup(1331188113)
            var dismissOptions = composer.rememberedValue()
            if (dismissOptions === empty) {
                dismissOptions = SheetStateCallback(optionsSheetState, 1)
                composer.updateRememberedValue(dismissOptions)
            }
            val onDismissOptions = dismissOptions as Bd.a_2<*>
            composer.endReplaceGroup()
            Sheets.bottomSheet(
                optionsSheetValue, onDismissOptions, false, false, null, 0.0f,
                d0.b_2.c(336898366, PodcastSheetContent(fragment, optionsSheetState, 1), composer),
                composer, 1572912, 60,
            )
            // The music-removal dialog is composed only while the state holds a PriraRaInfo.
            // Its dismiss callback sits in its own slot inside this branch.
            val priraRaValue = priraRaState.getValue() as PriraRaInfo?
            if (priraRaValue != null) {
                // These four references exist only while the PriraRa dialog is present. Two call
                // into PodcastViewModel with a String argument and two call PodcastDetailsFragment
                // methods.
                val onWaitForPriraRa = MethodReference(
                    1, fragment.podcastViewModel(), PodcastViewModel::class.java, "onWaitForPriraRaClicked",
                    "onWaitForPriraRaClicked(Ljava/lang/String;)V", 0, 28,
                )
                val togglePlayingWithoutRemoval = MethodReference(
                    1, fragment.podcastViewModel(), PodcastViewModel::class.java,
                    "togglePlayingWithDisabledPriraRa",
                    "togglePlayingWithDisabledPriraRa(Ljava/lang/String;)V", 0, 29,
                )
                val navigateToSupport = PodcastMethodReference(
                    1, fragment, PodcastDetailsFragment::class.java, "navigateToSupportFragment",
                    "navigateToSupportFragment(F)V", 0, 0,
                )
                val openPlayStoreRating = PodcastReference(
                    0, fragment, PodcastDetailsFragment::class.java, "openPlayStoreRating",
                    "openPlayStoreRating()V", 0, 16,
                )
                composer.startReplaceGroup(-1933955779)
                var dismissPriraRa = composer.rememberedValue()
                if (dismissPriraRa === empty) {
                    // Dismissal uses SheetStateCallback variant 2 on priraRaState. Group
                    // -1933955779 exists only while this branch runs.
                    dismissPriraRa = SheetStateCallback(priraRaState, 2)
                    composer.updateRememberedValue(dismissPriraRa)
                }
                val onDismissPriraRa = dismissPriraRa as Bd.a_2<*>
                composer.endReplaceGroup()
                // androidx.core.widget.j.g receives the current PriraRaInfo, the four references
                // and the dismiss callback, in that order, with 196608.
                androidx.core.widget.j.g(
                    priraRaValue, onWaitForPriraRa, togglePlayingWithoutRemoval, navigateToSupport,
                    openPlayStoreRating, onDismissPriraRa, composer, 196608,
                )
            }
        }
        return Unit
    }

    /**
     * Kind 13. Target is an InfoHeader and payload a List of InfoItem. It emits one layout node
     * holding spacers, two S.V0_2.g calls around Composables.infoHeader, and one
     * Composables.infoRow per item.
     */
    private fun renderInfoList(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as V.p_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = h0.n_2.a
            // columnPolicy is derived from A.k_2.c and h0.b_2.x. It is written into the node below
            // together with the composition locals and the materialized modifier.
            val columnPolicy = A.y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
            val compositeKey = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = h0.a_2.c(composer, modifier)
            val constructor = G0.j.b
            // The node follows a fixed sequence: startReusableNode; then createNode with G0.j.b
            // while inserting, or useNode when the node already exists; then property writes and
            // children; then a matching endNode at the end.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The node receives values through the G0.j members f, e, g and d in that order. Every
            // node in this class repeats this order.
            V.d_2.R(G0.j.f, composer, columnPolicy)
            V.d_2.R(G0.j.e, composer, locals)
            val setCompositeKey = G0.j.g
            // The compound key is written only while inserting, or when the remembered value
            // differs from compoundKeyHash, so an unchanged key causes no write.
            if (composer.inserting || composer.rememberedValue() != compositeKey) {
                l2.c_2.p(compositeKey, composer, compositeKey, setCompositeKey)
            }
            V.d_2.R(G0.j.d, composer, materialized)
            A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 4))
            val handleModifier = androidx.compose.foundation.layout.d_2.l(modifier, 24, 3)
            S.V0_2.g(0.0f, 0, 6, 0L, composer, UiHelpers.align(h0.b_2.y, handleModifier))
            // padding 16f is shared by the spacers and by the horizontal padding of the header and
            // of the line drawn below it.
            val padding = 16f
            A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, padding))
            val headerModifier = androidx.compose.foundation.layout.a_2.m(modifier, padding, 0.0f, 2)
            Composables.infoHeader(target as InfoHeader, headerModifier, composer, 48)
            A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, padding))
            S.V0_2.g(
                0.0f, 6, 6, 0L, composer,
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1), padding, 0.0f, 2,
                ),
            )
            composer.startReplaceGroup(1953006661)
            // Items are drawn in list order inside group 1953006661. An empty list leaves the
            // group empty, while the header part is still drawn.
            val items = payload as List<*>
            for (item in items) {
                Composables.infoRow(item as InfoItem, composer, 0)
            }
            composer.endReplaceGroup()
            // endNode closes the node started above, so every child call must come before it.
            composer.endNode()
        }
        return Unit
    }

    /**
     * Kind 14. Target is a SupportFragment and payload the SupportFormState. It builds one
     * callback per form field and action, bound to fragment.supportViewModel() or to the fragment.
     * These are passed, with a fill modifier padded by Dimens.bottomPadding, to
     * com.bumptech.glide.f_2.n.
     */
    private fun renderSupport(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as V.p_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.d_2.c, 0.0f, 0.0f, 0.0f, Dimens.bottomPadding, 7,
            )
            val fragment = target as SupportFragment
            val onTitleUpdated = SupportFormCallback(
                1, fragment.supportViewModel(), SupportViewModel::class.java, "onTitleUpdated",
                "onTitleUpdated(Ljava/lang/String;)V", 0, 4,
            )
            val onMessageUpdated = SupportFormCallback(
                1, fragment.supportViewModel(), SupportViewModel::class.java, "onMessageUpdated",
                "onMessageUpdated(Ljava/lang/String;)V", 0, 5,
            )
            val onFormTypeUpdated = SupportFormCallback(
                1, fragment.supportViewModel(), SupportViewModel::class.java, "onFormTypeUpdated",
                "onFormTypeUpdated(Lcom/telberia/podcast/modules/support/presentation/FormType;)V", 0, 6,
            )
            val onContactUpdated = SupportFormCallback(
                1, fragment.supportViewModel(), SupportViewModel::class.java, "onContactUpdated",
                "onContactUpdated(Ljava/lang/String;)V", 0, 7,
            )
            val sendFeedback = ViewModelActionInvoker(
                0, fragment.supportViewModel(), SupportViewModel::class.java, "sendFeedback",
                "sendFeedback()V", 0, 18,
            )
            val openImageGallery = ViewModelActionInvoker(
                0, fragment, SupportFragment::class.java, "openImageGallery", "openImageGallery()V", 0, 19,
            )
            val onRemoveImage = SupportFormCallback(
                1, fragment.supportViewModel(), SupportViewModel::class.java, "onRemoveImage",
                "onRemoveImage(Landroid/net/Uri;)V", 0, 8,
            )
            // imePadding is read from the fragment's own holder and may be null; it is passed on
            // as it is.
            val imePadding = fragment.imePadding.getValue() as Float?
            com.bumptech.glide.f_2.n(
                payload as SupportFormState, modifier, onTitleUpdated, onMessageUpdated, onContactUpdated,
                onFormTypeUpdated, openImageGallery, onRemoveImage, sendFeedback, imePadding, composer, 0,
            )
        }
        return Unit
    }

    /**
     * Kind 15. Target is the H0.o0_2 view, used by ViewContent variant 2, and payload is the
     * LanguagesSelectionFragment, used by FragmentContent variant 8. This is the reverse of the
     * pair order that kind 7 uses.
     */
    private fun renderLanguagesSelection(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as V.p_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ScreenStatus.screenScaffold(
                null,
                d0.b_2.c(-74819701, ViewContent(target as H0.o0_2, 2), composer),
                d0.b_2.c(502376012, FragmentContent(payload as LanguagesSelectionFragment, 8), composer),
                composer,
                3456,
                3,
            )
        }
        return Unit
    }

    /**
     * Kind 16. The target is an PrinoLinDetailsFragment and the payload is the H0.o0_2 view
     * used for the root view.
     */
    private fun renderPrinoLin(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as V.p_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fragment = target as PrinoLinDetailsFragment
            // The series state is collected from fragment.seriesViewModel(). The UI model below is
            // cached under group 78149199 and rebuilt only on a new hashCode or on first
            // composition.
            val state = ScreenStatus.collectState(fragment.seriesViewModel().state, composer)
            val hashCode = (state.getValue() as PrinoLinState).hashCode()
            composer.startReplaceGroup(78149199)
            val changed = composer.changed(hashCode)
            var remembered = composer.rememberedValue()
            val empty = V.l_2.a
            if (changed || remembered === empty) {
                val value = state.getValue() as PrinoLinState
                val query = value.query
                // Search results are shown only while a query is typed
                var articles = value.searchResults
                // With searchResults [a, b] and Kd.h_2.A0(query) false, articles is [a, b]. If A0
                // returns true, the results are dropped and value.articles is used. With no
                // searchResults at all, value.articles is used directly.
                if (articles != null) {
                    if (Kd.h_2.A0(query)) {
                        articles = null
                    }
                    if (articles == null) {
                        articles = value.articles
                    }
                } else {
                    articles = value.articles
                }
                val list: ArrayList<Any?>?
                if (articles != null) {
                    val size = articles.size
                    list = ArrayList(size)
                    val count = articles.size
                    // Only the item whose id equals currentArticleId is marked current, and it is
                    // marked playing only if isPlaying is also true. Every other item gets false
                    // for both.
                    for (index in 0 until count) {
                        val article = articles[index] as Article
                        val id = article.info.id
                        val isCurrent = value.currentArticleId == id
                        list.add(ArticleItems.toArticleItem(article, isCurrent && value.isPlaying, isCurrent, 124))
                    }
                } else {
                    list = null
                }
                val loadStatus = value.loadStatus
                // A non-null list, even an empty one, counts as loaded. Without one, a
                // RequestFailure gives ContentError and anything else gives ContentLoading.
                val content: ContentData = if (list != null) {
                    ContentLoaded(list)
                } else if (loadStatus is RequestFailure) {
                    val messageRes = UiHelpers.errorMessageRes(loadStatus)
                    ContentError(messageRes)
                } else {
                    ContentLoading
                }
                val series = value.series
                val header: SeriesHeader?
                if (series != null) {
                    val order = value.order
                    // Minutes are whole and truncated: 3599 seconds gives 59.98, stored as 59, and
                    // 59 seconds gives 0.
                    val minutes = (series.durationSeconds / 60.0).toInt()
                    val isSubscribed = series.isSubscribed
                    // The notification icon is Widgets.downloadedIcon() only when the series is
                    // both subscribed and has notifications enabled. In the other two cases it is
                    // com.bumptech.glide.f_2.M().
                    val notificationIcon = if (!isSubscribed) {
                        com.bumptech.glide.f_2.M()
                    } else if (series.notificationsEnabled) {
                        Widgets.downloadedIcon()
                    } else {
                        com.bumptech.glide.f_2.M()
                    }
                    val subscribed = series.isSubscribed
                    // Subscribed series get Mappers.checkIcon() and label 2131951703. Others get
                    // Composables.addIcon() and 2131951701.
                    val subscribeIcon = if (subscribed) Mappers.checkIcon() else Composables.addIcon()
                    val subscribeLabel = if (subscribed) 2131951703 else 2131951701
                    // The header actions always hold NotifyAction with the subscribed flag first
                    // and ShareAction second, built into a list by ListBuilders.build.
                    val actions = ListBuilders.newList()
                    actions.add(NotifyAction(subscribed))
                    actions.add(ShareAction(2131952054, 2131231424))
                    val headerActions = ListBuilders.build(actions)
                    val tags = series.tags
                    val description = series.description
                    val imageUrl = series.imageUrl
                    val author = series.author
                    val count = series.count
                    val notificationsEnabled = series.notificationsEnabled
                    val id = series.id
                    val title = series.title
                    val color = series.color
                    val rank = series.rank
                    // SeriesHeader takes positional arguments. minutes is passed rather than
                    // durationSeconds, and isSubscribed and notificationsEnabled are passed beside
                    // the icons derived from them.
                    header = SeriesHeader(
                        id, title, description, imageUrl, color, author, minutes, count, isSubscribed,
                        subscribeIcon, subscribeLabel, notificationIcon, headerActions, order,
                        notificationsEnabled, tags, rank,
                    )
                } else {
                    header = null
                }
                // RequestLoading with a series gives StatusIdle, so a reload keeps the header
                // shown, while RequestLoading without a series stays StatusLoading. RequestSuccess
                // gives StatusIdle and RequestFailure gives StatusError. Any other status gives
                // StatusIdle only if a series exists, and StatusLoading otherwise.
                val loading = loadStatus is RequestLoading
                var status: ScreenStatus = StatusLoading
                if (loading) {
                    if (series != null) {
                        status = StatusIdle
                    }
                } else if (loadStatus is RequestSuccess) {
                    status = StatusIdle
                } else if (loadStatus is RequestFailure) {
                    val messageRes = UiHelpers.errorMessageRes(loadStatus)
                    status = StatusError(messageRes)
                } else if (series != null) {
                    status = StatusIdle
                }
                val subscriptionStatus = value.subscriptionStatus
                // On RequestSuccess the message depends on the series' isSubscribed flag:
                // subscribed uses 2131952432 with icon 2131231452, and unsubscribed uses
                // 2131952434 as an Alert. A RequestFailure gives an Error message from
                // messageRes(). Any other status gives no message.
                val subscriptionMessage: SnackbarMessage? = if (subscriptionStatus == RequestSuccess) {
                    if (series!!.isSubscribed) {
                        SnackbarMessage(2131952432, null, 2131231452, 6)
                    } else {
                        SnackbarMessage(2131952434, SnackbarType.Alert, null, 12)
                    }
                } else if (subscriptionStatus is RequestFailure) {
                    val messageRes = subscriptionStatus.messageRes()
                    SnackbarMessage(messageRes, SnackbarType.Error, null, 12)
                } else {
                    null
                }
                val loadMoreStatus = value.loadMoreStatus
                // showLoader is true while either the main load or the load-more request is
                // RequestLoading, but only once a series exists. Before that, the status trace
                // above yields StatusLoading.
                val showLoader = (loading || loadMoreStatus is RequestLoading) && series != null
                // Refresh and search errors become messages only when the b_2.e0 or b_2.f0 lookup
                // yields a value. f0 receives both searchStatus and loadMoreStatus.
                val refreshMessageRes = android.support.v4.media.session.b_2.e0(value.refreshStatus)
                val refreshMessage = if (refreshMessageRes != null) {
                    androidx.appcompat.app.b_2.z(refreshMessageRes.toInt())
                } else {
                    null
                }
                val searchStatus = value.searchStatus
                // searching needs a RequestLoading search status and Kd.h_2.A0(query) to be false.
                val searching = searchStatus is RequestLoading && !Kd.h_2.A0(query)
                val searchMessageRes = android.support.v4.media.session.b_2.f0(searchStatus, loadMoreStatus)
                val searchMessage = if (searchMessageRes != null) {
                    androidx.appcompat.app.b_2.z(searchMessageRes.toInt())
                } else {
                    null
                }
                // notificationsBlocked adds an Alert message built from 2131951826; otherwise that
                // field is null.
                val blockedMessage = if (value.notificationsBlocked) {
                    SnackbarMessage(2131951826, SnackbarType.Alert, null, 12)
                } else {
                    null
                }
                val filters = value.filters
                val total = value.total
                val statusBarColor = value.statusBarColor
                // SeriesUiState's fourth argument is null. query is stored in the model so that
                // renderSeries can receive uiState.query rather than reading the raw state.
                remembered = SeriesUiState(
                    content, header, subscriptionMessage, null, status, showLoader, filters, refreshMessage,
                    total, statusBarColor, query, searching, searchMessage, blockedMessage,
                )
                composer.updateRememberedValue(remembered)
            }
            val uiState = remembered as SeriesUiState
            composer.endReplaceGroup()
            val refreshState = ScreenStatus.collectState(
                (fragment.refreshViewModel.getValue() as RefreshViewModel).state(),
                composer,
            )
            // Group 78156321 holds five holders: unsubscribe dialog, sort sheet, notifications
            // dialog, PriraRa info starting null, and options sheet. Each is created once and
            // reused.
            composer.startReplaceGroup(78156321)
            var unsubscribeDialog = composer.rememberedValue()
            val policy = V.P.f
            if (unsubscribeDialog === empty) {
                unsubscribeDialog = V.d_2.K(DialogHidden, policy)
                composer.updateRememberedValue(unsubscribeDialog)
            }
            val unsubscribeDialogState = unsubscribeDialog as V.W_2<*>
            var sortSheet = androidx.fragment.app.D0.h(78162170, composer, false)
            if (sortSheet === empty) {
                sortSheet = V.d_2.K(SheetHidden, policy)
                composer.updateRememberedValue(sortSheet)
            }
            val sortSheetState = sortSheet as V.W_2<*>
            var notificationsDialog = androidx.fragment.app.D0.h(78167809, composer, false)
            if (notificationsDialog === empty) {
                notificationsDialog = V.d_2.K(DialogHidden, policy)
                composer.updateRememberedValue(notificationsDialog)
            }
            val notificationsDialogState = notificationsDialog as V.W_2<*>
            var priraRa = androidx.fragment.app.D0.h(78174112, composer, false)
            if (priraRa === empty) {
                priraRa = V.d_2.K(null, policy)
                composer.updateRememberedValue(priraRa)
            }
            val priraRaState = priraRa as V.W_2<*>
            var optionsSheet = androidx.fragment.app.D0.h(78178682, composer, false)
            if (optionsSheet === empty) {
                optionsSheet = V.d_2.K(SheetHidden, policy)
                composer.updateRememberedValue(optionsSheet)
            }
            val optionsSheetState = optionsSheet as V.W_2<*>
            composer.endReplaceGroup()
            val activity = fragment.requireActivity()
            val rootView = (payload as H0.o0_2).rootView
            // The loaded flag here is uiState.status is StatusIdle. By the status trace above, a
            // reload with a series already present therefore still counts as loaded.
            RequestStatus.systemBars(
                activity,
                rootView,
                uiState.status is StatusIdle,
                (state.getValue() as PrinoLinState).statusBarColor,
                (state.getValue() as PrinoLinState).headerCollapsed,
                composer,
                72,
            )
            // Refresh, message and network events forward to PrinoLinDetailsFragment methods.
            // Navigation goes to SeriesCallback variant 0.
            val refreshEvent = (refreshState.getValue() as RefreshState).refreshEvent
            refreshEvent?.handle(
                PodcastMethodReference(
                    1, fragment, PrinoLinDetailsFragment::class.java, "refreshFragment",
                    "refreshFragment(Lkotlin/Unit;)V", 0, 17,
                ),
            )
            val navigateEvent = (state.getValue() as PrinoLinState).navigateEvent
            navigateEvent?.handle(SeriesCallback(fragment, 0))
            val messageEvent = (state.getValue() as PrinoLinState).messageEvent
            messageEvent?.handle(
                PodcastMethodReference(
                    1, fragment, PrinoLinDetailsFragment::class.java, "showMessage", "showMessage(I)V", 0, 23,
                ),
            )
            val networkEvent = (state.getValue() as PrinoLinState).networkEvent
            networkEvent?.handle(
                PodcastMethodReference(
                    1, fragment, PrinoLinDetailsFragment::class.java, "showNetworkMessage",
                    "showNetworkMessage(Lkotlin/Unit;)V", 0, 24,
                ),
            )
            // The PriraRa event is handled by StateCallback variant 22, bound to priraRaState and
            // created once in group 78207675.
            val priraRaEvent = (state.getValue() as PrinoLinState).priraRaEvent
            composer.startReplaceGroup(78207427)
            if (priraRaEvent != null) {
                composer.startReplaceGroup(78207675)
                var callback = composer.rememberedValue()
                if (callback === empty) {
                    callback = StateCallback(priraRaState, 22)
                    composer.updateRememberedValue(callback)
                }
                val handler = callback as Bd.c_2<*, *>
                composer.endReplaceGroup()
                priraRaEvent.handle(handler)
            }
            composer.endReplaceGroup()
            val shareEvent = (state.getValue() as PrinoLinState).shareEvent
            shareEvent?.handle(SeriesCallback(fragment, 1))
            val optionsEvent = (state.getValue() as PrinoLinState).optionsEvent
            // The options event is handled by ActionHandler variant 22 with uiState and
            // notificationsDialogState. It is built on every composition, whereas the podcast
            // screen remembers a StateTransferCallback keyed on its state.
            optionsEvent?.handle(ActionHandler(22, uiState, notificationsDialogState))
            // Refresh and search messages come from the cached uiState. Each sits in its own
            // group, so one appearing does not move the other's slots.
            composer.startReplaceGroup(78232257)
            val refreshMessage = uiState.refreshMessage
            if (refreshMessage != null) {
                ContentData.showSnackbar(refreshMessage, composer, 0)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(78235937)
            val searchMessage = uiState.searchMessage
            if (searchMessage != null) {
                ContentData.showSnackbar(searchMessage, composer, 0)
            }
            composer.endReplaceGroup()
            val headerCollapsed = (state.getValue() as PrinoLinState).headerCollapsed
            // These callbacks for renderSeries are bound to fragment.seriesViewModel(), or to the
            // fragment for navigateBack, and rebuilt on every composition.
            val getDetails = SeriesReference(
                0, fragment.seriesViewModel(), PrinoLinViewModel::class.java, "getPrinoLinDetails",
                "getPrinoLinDetails()V", 0, 0,
            )
            val onLoadMoreArticles = SeriesReference(
                0, fragment.seriesViewModel(), PrinoLinViewModel::class.java, "onLoadMoreArticles",
                "onLoadMoreArticles()V", 0, 1,
            )
            val togglePlayingEpisode = PodcastMethodReference(
                1, fragment.seriesViewModel(), PrinoLinViewModel::class.java, "togglePlayingEpisode",
                "togglePlayingEpisode(Ljava/lang/String;)V", 0, 14,
            )
            val onArticleClicked = PodcastMethodReference(
                1, fragment.seriesViewModel(), PrinoLinViewModel::class.java, "onArticleClicked",
                "onArticleClicked(Ljava/lang/String;)V", 0, 15,
            )
            val onContextActionClicked = PodcastMethodReference(
                1, fragment.seriesViewModel(), PrinoLinViewModel::class.java, "onContextActionClicked",
                "onContextActionClicked(Lkotlin/Pair;)V", 0, 16,
            )
            val toggleNotification = SeriesReference(
                0, fragment.seriesViewModel(), PrinoLinViewModel::class.java, "toggleNotification",
                "toggleNotification()V", 0, 2,
            )
            val toggleSubscription = SeriesReference(
                0, fragment.seriesViewModel(), PrinoLinViewModel::class.java, "toggleSubscription",
                "toggleSubscription()V", 0, 3,
            )
            val navigateBack = SeriesReference(
                0, fragment, PrinoLinDetailsFragment::class.java, "navigateBack", "navigateBack()V", 0, 4,
            )
            val shareSeries = SeriesReference(
                0, fragment.seriesViewModel(), PrinoLinViewModel::class.java, "shareArticlesSeries",
                "shareArticlesSeries()V", 0, 5,
            )
            val onHeaderCollapseStateChanged = PodcastMethodReference(
                1, fragment.seriesViewModel(), PrinoLinViewModel::class.java, "onHeaderCollapseStateChanged",
                "onHeaderCollapseStateChanged(Z)V", 0, 18,
            )
            val onClearQuery = SeriesReference(
                0, fragment.seriesViewModel(), PrinoLinViewModel::class.java, "onClearQuery",
                "onClearQuery()V", 0, 6,
            )
            val onQueryUpdated = QueryReference(
                1, fragment.seriesViewModel(), PrinoLinViewModel::class.java, "onQueryUpdated",
                "onQueryUpdated(Ljava/lang/String;)Ljava/lang/String;", 8, 2,
            )
            val onToggleOrder = SeriesReference(
                0, fragment.seriesViewModel(), PrinoLinViewModel::class.java, "onToggleOrder",
                "onToggleOrder()V", 0, 7,
            )
            val onSearchClicked = SeriesReference(
                0, fragment.seriesViewModel(), PrinoLinViewModel::class.java, "onSearchClicked",
                "onSearchClicked()V", 0, 8,
            )
            // renderSeries gets the derived uiState rather than the raw state. Unsubscribe goes
            // through PairAction 19 with uiState and unsubscribeDialogState. The sort and options
            // sheets open through SeriesSheetCallback variants 0 and 1.
            fragment.renderSeries(
                uiState, headerCollapsed, getDetails, onLoadMoreArticles, togglePlayingEpisode, onArticleClicked,
                onContextActionClicked, toggleNotification, toggleSubscription, navigateBack,
                PairAction(19, uiState, unsubscribeDialogState), SeriesSheetCallback(fragment, sortSheetState, 0),
                shareSeries, SeriesSheetCallback(fragment, optionsSheetState, 1), onHeaderCollapseStateChanged,
                onSearchClicked, uiState.query, onClearQuery, onQueryUpdated, onToggleOrder, composer, 8,
            )
            // The notifications dialog dismisses through SheetStateCallback variant 8, and its
            // content is SeriesComposables.dialogContent.
            val notificationsDialogValue = notificationsDialogState.getValue() as DialogState
            composer.startReplaceGroup(78312937)
            var dismissNotifications = composer.rememberedValue()
            if (dismissNotifications === empty) {
                dismissNotifications = SheetStateCallback(notificationsDialogState, 8)
                composer.updateRememberedValue(dismissNotifications)
            }
            val onDismissNotifications = dismissNotifications as Bd.a_2<*>
            composer.endReplaceGroup()
            Sheets.dialog(
                notificationsDialogValue, onDismissNotifications, false, null,
                SeriesComposables.dialogContent, composer, 25008, 8,
            )
            composer.startReplaceGroup(78325344)
            var dismissUnsubscribe = composer.rememberedValue()
            if (dismissUnsubscribe === empty) {
                dismissUnsubscribe = SheetStateCallback(unsubscribeDialogState, 9)
                composer.updateRememberedValue(dismissUnsubscribe)
            }
            val onDismissUnsubscribe = dismissUnsubscribe as Bd.a_2<*>
            composer.endReplaceGroup()
            // Confirming the unsubscribe dialog calls the same toggleSubscription reference that
            // renderSeries received, so both paths reach PrinoLinViewModel.toggleSubscription.
            Composables.confirmDialog(
                onDismissUnsubscribe,
                toggleSubscription,
                unsubscribeDialogState.getValue() as DialogState,
                composer,
                6,
            )
            val optionsSheetValue = optionsSheetState.getValue() as SheetState
            composer.startReplaceGroup(78337845)
            var dismissOptions = composer.rememberedValue()
            if (dismissOptions === empty) {
                dismissOptions = SheetStateCallback(optionsSheetState, 11)
                composer.updateRememberedValue(dismissOptions)
            }
            val onDismissOptions = dismissOptions as Bd.a_2<*>
            composer.endReplaceGroup()
            // The options sheet body is PairContent variant 9 with uiState and the fragment. The
            // sort sheet below uses variant 10 with the fragment and sortSheetState.
            Sheets.bottomSheet(
                optionsSheetValue, onDismissOptions, false, false, null, 0.0f,
                d0.b_2.c(845664444, PairContent(9, uiState, fragment), composer),
                composer, 1572912, 60,
            )
            // The subscription message sits between the options sheet and the sort sheet, in its
            // own group 78350497.
            composer.startReplaceGroup(78350497)
            val subscriptionMessage = uiState.subscriptionMessage
            if (subscriptionMessage != null) {
                ContentData.showSnackbar(subscriptionMessage, composer, 0)
            }
            composer.endReplaceGroup()
            val sortSheetValue = sortSheetState.getValue() as SheetState
            composer.startReplaceGroup(78356737)
            var dismissSort = composer.rememberedValue()
            if (dismissSort === empty) {
                dismissSort = SheetStateCallback(sortSheetState, 12)
                composer.updateRememberedValue(dismissSort)
            }
            val onDismissSort = dismissSort as Bd.a_2<*>
            composer.endReplaceGroup()
            Sheets.bottomSheet(
                sortSheetValue, onDismissSort, false, false, null, 0.0f,
                d0.b_2.c(273093989, PairContent(10, fragment, sortSheetState), composer),
                composer, 1572912, 60,
            )
            // The PriraRa dialog is drawn while priraRaState holds a PriraRaInfo. It uses
            // references to PrinoLinViewModel and PrinoLinDetailsFragment and dismisses through
            // SheetStateCallback variant 13, created once.
            val priraRaValue = priraRaState.getValue() as PriraRaInfo?
            if (priraRaValue != null) {
                val onWaitForPriraRa = PodcastMethodReference(
                    1, fragment.seriesViewModel(), PrinoLinViewModel::class.java,
                    "onWaitForPriraRaClicked", "onWaitForPriraRaClicked(Ljava/lang/String;)V", 0, 20,
                )
                val togglePlayingWithoutRemoval = PodcastMethodReference(
                    1, fragment.seriesViewModel(), PrinoLinViewModel::class.java,
                    "togglePlayingWithDisabledPriraRa",
                    "togglePlayingWithDisabledPriraRa(Ljava/lang/String;)V", 0, 21,
                )
                val navigateToSupport = PodcastMethodReference(
                    1, fragment, PrinoLinDetailsFragment::class.java, "navigateToSupportFragment",
                    "navigateToSupportFragment(F)V", 0, 22,
                )
                val openPlayStoreRating = SeriesReference(
                    0, fragment, PrinoLinDetailsFragment::class.java, "openPlayStoreRating",
                    "openPlayStoreRating()V", 0, 10,
                )
                composer.startReplaceGroup(-1079544659)
                var dismissPriraRa = composer.rememberedValue()
                if (dismissPriraRa === empty) {
                    dismissPriraRa = SheetStateCallback(priraRaState, 13)
                    composer.updateRememberedValue(dismissPriraRa)
                }
                val onDismissPriraRa = dismissPriraRa as Bd.a_2<*>
                composer.endReplaceGroup()
                androidx.core.widget.j.g(
                    priraRaValue, onWaitForPriraRa, togglePlayingWithoutRemoval, navigateToSupport,
                    openPlayStoreRating, onDismissPriraRa, composer, 196608,
                )
            }
        }
        return Unit
    }

    /**
     * Kind 18. Target is the HomeFragment and payload its view. It collects the home and refresh
     * states, keeps sheet and dialog holders, dispatches events, and lays out a screenScaffold
     * whose first lambda is kind 17 of this class and whose second is HomeContent. Unlike the
     * other methods, it returns early when skipped.
     */
    private fun renderHome(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as V.p_2
        val changed = (changedArg as Number).toInt() and 0xb
        val unit = Unit
        if (changed == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return unit
        }
        val fragment = target as HomeFragment
        val state = ScreenStatus.collectState(
            (fragment.viewModel.getValue() as HomeStateHolder).uiState as Pd.C0_2<*>,
            composer,
        )
        val refreshState = ScreenStatus.collectState(
            (fragment.refreshViewModel.getValue() as RefreshViewModel).state(),
            composer,
        )
        // The holders in group 32342501 start as null for PriraRa, SheetHidden for the sheets and
        // DialogHidden for the dialog. Each is created once, and those used later are handed to
        // HomeContent.
        composer.startReplaceGroup(32342501)
        var priraRa = composer.rememberedValue()
        val empty = V.l_2.a
        val policy = V.P.f
        if (priraRa === empty) {
            priraRa = V.d_2.K(null, policy)
            composer.updateRememberedValue(priraRa)
        }
        val priraRaState = priraRa as V.W_2<*>
        var firstSheet = androidx.fragment.app.D0.h(32347583, composer, false)
        if (firstSheet === empty) {
            firstSheet = V.d_2.K(SheetHidden, policy)
            composer.updateRememberedValue(firstSheet)
        }
        val unusedSheetState = firstSheet as V.W_2<*>
        var optionsSheet = androidx.fragment.app.D0.h(32352799, composer, false)
        if (optionsSheet === empty) {
            optionsSheet = V.d_2.K(SheetHidden, policy)
            composer.updateRememberedValue(optionsSheet)
        }
        val optionsSheetState = optionsSheet as V.W_2<*>
        var dialog = androidx.fragment.app.D0.h(32358470, composer, false)
        if (dialog === empty) {
            dialog = V.d_2.K(DialogHidden, policy)
            composer.updateRememberedValue(dialog)
        }
        val dialogState = dialog as V.W_2<*>
        composer.endReplaceGroup()
        val activity = fragment.requireActivity()
        val rootView = (payload as H0.o0_2).rootView
        val colorScheme = AppColors.defaultScheme
        // Home always passes true for loaded content and false for the collapsed flag to
        // systemBars. The color comes from AppColors.background for the value read from S.X_2.a
        // and is passed through o0.N.z.
        RequestStatus.systemBars(
            activity,
            rootView,
            true,
            o0.N.z(AppColors.background(composer.consume(S.X_2.a) as S.V_2, composer)),
            false,
            composer,
            25032,
        )
        // Refresh, message and deep-link events forward to HomeFragment.refreshFragment,
        // showMessage and checkDeepLinkNavigation, through HomeReference objects built on each
        // composition.
        val refreshEvent = (refreshState.getValue() as RefreshState).refreshEvent
        refreshEvent?.handle(
            HomeReference(1, fragment, HomeFragment::class.java, "refreshFragment", "refreshFragment(Lkotlin/Unit;)V", 0, 2),
        )
        val messageEvent = (state.getValue() as HomeState).messageEvent
        messageEvent?.handle(
            HomeReference(1, fragment, HomeFragment::class.java, "showMessage", "showMessage(I)V", 0, 3),
        )
        val deepLinkEvent = (state.getValue() as HomeState).deepLinkEvent
        deepLinkEvent?.handle(
            HomeReference(
                1, fragment, HomeFragment::class.java, "checkDeepLinkNavigation",
                "checkDeepLinkNavigation(Lcom/telberia/podcast/modules/user/domain/model/UserProfile;)V", 0, 4,
            ),
        )
        // The PriraRa, sheet and dialog events write into priraRaState, optionsSheetState and
        // dialogState through StateCallback variants 25, 26 and 27. Each callback is created once
        // inside its own inner group.
        val priraRaEvent = (state.getValue() as HomeState).priraRaEvent
        composer.startReplaceGroup(32378702)
        if (priraRaEvent != null) {
            composer.startReplaceGroup(32378950)
            var callback = composer.rememberedValue()
            if (callback === empty) {
                callback = StateCallback(priraRaState, 25)
                composer.updateRememberedValue(callback)
            }
            val handler = callback as Bd.c_2<*, *>
            composer.endReplaceGroup()
            priraRaEvent.handle(handler)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(32390997)
        composer.endReplaceGroup()
        val sheetEvent = (state.getValue() as HomeState).sheetEvent
        composer.startReplaceGroup(32396096)
        if (sheetEvent != null) {
            composer.startReplaceGroup(32396344)
            var callback = composer.rememberedValue()
            if (callback === empty) {
                callback = StateCallback(optionsSheetState, 26)
                composer.updateRememberedValue(callback)
            }
            val handler = callback as Bd.c_2<*, *>
            composer.endReplaceGroup()
            sheetEvent.handle(handler)
        }
        composer.endReplaceGroup()
        val dialogEvent = (state.getValue() as HomeState).dialogEvent
        composer.startReplaceGroup(32400369)
        if (dialogEvent != null) {
            composer.startReplaceGroup(32400586)
            var callback = composer.rememberedValue()
            if (callback === empty) {
                callback = StateCallback(dialogState, 27)
                composer.updateRememberedValue(callback)
            }
            val handler = callback as Bd.c_2<*, *>
            composer.endReplaceGroup()
            dialogEvent.handle(handler)
        }
        composer.endReplaceGroup()
        // The state's snackbar is shown in group 32405090 whenever it is non-null.
        val snackbar = (state.getValue() as HomeState).snackbar
        composer.startReplaceGroup(32405090)
        if (snackbar != null) {
            ContentData.showSnackbar(snackbar, composer, 0)
        }
        composer.endReplaceGroup()
        V.d_2.f(HomeEffect(fragment, null), composer, unit)
        // The first lambda is kind 17, with the fragment as target and the collected state holder
        // as payload, matching renderHomeHeader. HomeContent gets the same state plus the options
        // sheet, dialog and PriraRa holders.
        ScreenStatus.screenScaffold(
            null,
            d0.b_2.c(1185211556, ScreenContentLambda(17, fragment, state), composer),
            d0.b_2.c(-970915867, HomeContent(fragment, state, optionsSheetState, dialogState, priraRaState, 0), composer),
            composer,
            3456,
            3,
        )
        return unit
    }

    /**
     * Kind 17. Target is the HomeFragment and payload the collected home state holder. It emits
     * one node with a background from AppColors.background, a spacer, and fragment.renderHeader
     * with the header data and actions.
     */
    private fun renderHomeHeader(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as V.p_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = h0.n_2.a
            val colorScheme = AppColors.defaultScheme
            val background = androidx.compose.foundation.a_2.b(
                modifier,
                AppColors.background(composer.consume(S.X_2.a) as S.V_2, composer),
                o0.N.a,
            )
            val columnPolicy = A.y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
            val compositeKey = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = h0.a_2.c(composer, background)
            val constructor = G0.j.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            V.d_2.R(G0.j.f, composer, columnPolicy)
            V.d_2.R(G0.j.e, composer, locals)
            val setCompositeKey = G0.j.g
            if (composer.inserting || composer.rememberedValue() != compositeKey) {
                l2.c_2.p(compositeKey, composer, compositeKey, setCompositeKey)
            }
            V.d_2.R(G0.j.d, composer, materialized)
            A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 40))
            // Each header field is read through getValue on the holder passed in as payload, not
            // from a snapshot.
            val state = payload as V.W_2<*>
            val userHeader = (state.getValue() as HomeState).userHeader
            val fragment = target as HomeFragment
            // The profile, notifications and settings actions go through
            // ListBuilders.rememberAction. The profile action is PairAction 27 with the fragment
            // and state; the others are HomeAction variants 1 and 2, and variant 3 is passed last.
            val onProfileClick = ListBuilders.rememberAction(PairAction(27, fragment, state), composer)
            val hasNotifications = (state.getValue() as HomeState).hasNotifications
            val onNotificationsClick = ListBuilders.rememberAction(HomeAction(fragment, 1), composer)
            val onSettingsClick = ListBuilders.rememberAction(HomeAction(fragment, 2), composer)
            val unreadCount = (state.getValue() as HomeState).unreadCount
            val isPremium = (state.getValue() as HomeState).isPremium
            val navigateToPremiumSettings = SeriesReference(
                0, fragment, HomeFragment::class.java, "navigateToPremiumSettings",
                "navigateToPremiumSettings()V", 0, 12,
            )
            // renderHeader takes positional arguments. navigateToPremiumSettings is a
            // SeriesReference to the HomeFragment method of that name.
            fragment.renderHeader(
                userHeader, unreadCount, isPremium, (state.getValue() as HomeState).greeting, hasNotifications,
                onProfileClick, onNotificationsClick, onSettingsClick, navigateToPremiumSettings,
                ListBuilders.rememberAction(HomeAction(fragment, 3), composer), composer, 0,
            )
            // endNode closes the node opened at startReusableNode; the header must be rendered
            // before it.
            composer.endNode()
        }
        return Unit
    }

    /**
     * Kind 19. Target is an AppUpdateManager and payload a String, which is passed last to
     * Widgets.appStorePrompt.
     */
    private fun renderAppStorePrompt(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as V.p_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1012588258)
            val updateManager = target as AppUpdateManager
            val changed = composer.changed(updateManager)
            var remembered = composer.rememberedValue()
            // The openAppStore reference is cached in group -1012588258 and rebuilt only when
            // composer.changed reports a different manager, or on first composition.
            if (changed || remembered === V.l_2.a) {
                remembered = ResultReference(
                    0, updateManager, AppUpdateManager::class.java, "openAppStore",
                    "openAppStore-d1pmJ48()Ljava/lang/Object;", 8, 2,
                )
                composer.updateRememberedValue(remembered)
            }
            val openAppStore = remembered as Bd.a_2<*>
            composer.endReplaceGroup()
            // Widgets.appStorePrompt receives 0, the cached reference, the composer and the
            // payload string, in that order.
            Widgets.appStorePrompt(0, openAppStore, composer, payload as String)
        }
        return Unit
    }

    /**
     * Kind 20. Target is an AudioBookDetailsFragment and payload its view. It follows
     * renderArticleDetails step for step with audio-book types. It uses dominantColor for the
     * bars, isActive for the item, AudioStateCallback variants for the holders, and
     * ArticleScreenContent variant 1.
     */
    private fun renderAudioBookDetails(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as V.p_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fragment = target as AudioBookDetailsFragment
            val commentsState = ScreenStatus.collectState(fragment.commentsViewModel().state, composer)
            val hashCode = (commentsState.getValue() as CommentsState).hashCode()
            composer.startReplaceGroup(-120473585)
            val commentsChanged = composer.changed(hashCode)
            var comments = composer.rememberedValue()
            val empty = V.l_2.a
            if (commentsChanged || comments === empty) {
                comments = androidx.core.widget.d_2.o0(commentsState.getValue() as CommentsState)
                composer.updateRememberedValue(comments)
            }
            val commentsUiState = comments as CommentsUiState
            composer.endReplaceGroup()
            val refreshState = ScreenStatus.collectState(
                (fragment.refreshViewModel.getValue() as RefreshViewModel).state(),
                composer,
            )
            val context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context
            val state = ScreenStatus.collectState(fragment.viewModel().state, composer)
            val hashCode1 = (state.getValue() as AudioBookDetailsState).hashCode()
            composer.startReplaceGroup(-120463394)
            val stateChanged = composer.changed(hashCode1)
            var remembered = composer.rememberedValue()
            if (stateChanged || remembered === empty) {
                val value = state.getValue() as AudioBookDetailsState
                val audioBook = value.audioBook
                // Same progress rule as the article screen: position 30 with duration 120 gives
                // 0.25, duration 0 gives 0.0f, and no audio book gives null.
                val progress: Float? = if (audioBook != null) {
                    val info = audioBook.info
                    val duration = info.duration
                    if (duration == 0) 0.0f else info.position.toFloat() / duration
                } else {
                    null
                }
                val isPlaying = value.isPlaying
                val item = if (audioBook != null) {
                    AudioBookItems.toAudioBookItem(audioBook, isPlaying, value.isActive, 120)
                } else {
                    null
                }
                val content: ContentData = if (item != null) {
                    ContentLoaded(item)
                } else {
                    val loadStatus = value.loadStatus
                    if (loadStatus is RequestFailure) ContentError(UiHelpers.errorMessageRes(loadStatus)) else ContentLoading
                }
                val hasAccess = value.hasAccess
                // Label of the play button, by access rules and listening progress
                val buttonLabel: Int = if (audioBook != null) {
                    val info = audioBook.info
                    // Same order as the article label. For example, hasAccess false with
                    // LoginAccess gives 2131952156 even while playing, and with access, completed
                    // and not playing, the label is 2131951680.
                    if (!hasAccess && info.access == PremiumAccess) {
                        2131952232
                    } else if (!hasAccess && info.access == LoginAccess) {
                        2131952156
                    } else if (!hasAccess && info.access is PurchaseAccess) {
                        2131952262
                    } else if (isPlaying) {
                        2131951690
                    } else if (progress != 0.0f && !isPlaying && !info.isCompleted) {
                        2131951768
                    } else if (info.isCompleted) {
                        2131951680
                    } else {
                        2131951691
                    }
                } else {
                    2131951691
                }
                remembered = AudioBookUiState(content, null, buttonLabel, hasAccess)
                composer.updateRememberedValue(remembered)
            }
            val uiState = remembered as AudioBookUiState
            // The holders here are ordered confirm dialog, PriraRa, comments sheet, player
            // expanded. This differs from the article screen, but each method only reads its own
            // slots.
            var confirmDialog = androidx.fragment.app.D0.h(-120459216, composer, false)
            val policy = V.P.f
            if (confirmDialog === empty) {
                confirmDialog = V.d_2.K(DialogHidden, policy)
                composer.updateRememberedValue(confirmDialog)
            }
            val confirmDialogState = confirmDialog as V.W_2<*>
            var priraRa = androidx.fragment.app.D0.h(-120452913, composer, false)
            if (priraRa === empty) {
                priraRa = V.d_2.K(null, policy)
                composer.updateRememberedValue(priraRa)
            }
            val priraRaState = priraRa as V.W_2<*>
            var commentsSheet = androidx.fragment.app.D0.h(-120448407, composer, false)
            if (commentsSheet === empty) {
                commentsSheet = V.d_2.K(SheetHidden, policy)
                composer.updateRememberedValue(commentsSheet)
            }
            val commentsSheetState = commentsSheet as V.W_2<*>
            var playerExpanded = androidx.fragment.app.D0.h(-120444084, composer, false)
            if (playerExpanded === empty) {
                playerExpanded = V.d_2.K(java.lang.Boolean.FALSE, policy)
                composer.updateRememberedValue(playerExpanded)
            }
            val playerExpandedState = playerExpanded as V.W_2<*>
            composer.endReplaceGroup()
            val activity = fragment.requireActivity()
            val view = payload as H0.o0_2
            val rootView = view.rootView
            // The bars use the state's dominantColor and the player expanded holder.
            RequestStatus.systemBars(
                activity,
                rootView,
                uiState.content is ContentLoaded,
                (state.getValue() as AudioBookDetailsState).dominantColor,
                playerExpandedState.getValue() as Boolean?,
                composer,
                72,
            )
            val refreshEvent = (refreshState.getValue() as RefreshState).refreshEvent
            refreshEvent?.handle(
                HomeReference(
                    1, fragment, AudioBookDetailsFragment::class.java, "refreshFragment",
                    "refreshFragment(Lkotlin/Unit;)V", 0, 29,
                ),
            )
            val openLinkEvent = (state.getValue() as AudioBookDetailsState).openLinkEvent
            openLinkEvent?.handle(ContextCallback(context, 4))
            val audioBook = (state.getValue() as AudioBookDetailsState).audioBook
            // Audio-book effects run only while the state has an audio book. The surrounding group
            // keeps later slots fixed either way.
            composer.startReplaceGroup(-120425383)
            if (audioBook != null) {
                fragment.renderAudioBookEffects(audioBook, composer, 72)
            }
            composer.endReplaceGroup()
            // PriraRa events from the book state and from the comments state both land in
            // priraRaState, through AudioStateCallback variants 1 and 3. The comments sheet uses
            // variant 2.
            val priraRaEvent = (state.getValue() as AudioBookDetailsState).priraRaEvent
            composer.startReplaceGroup(-120422409)
            if (priraRaEvent != null) {
                composer.startReplaceGroup(-120422161)
                var callback = composer.rememberedValue()
                if (callback === empty) {
                    callback = AudioStateCallback(priraRaState, 1)
                    composer.updateRememberedValue(callback)
                }
                val handler = callback as Bd.c_2<*, *>
                composer.endReplaceGroup()
                priraRaEvent.handle(handler)
            }
            composer.endReplaceGroup()
            val shareEvent = (state.getValue() as AudioBookDetailsState).shareEvent
            shareEvent?.handle(AudioBookCallback(fragment, 0))
            val playerEvent = (state.getValue() as AudioBookDetailsState).playerEvent
            // AudioPlayerCallback is ActionHandler under another import name. Variant 13 gets the
            // fragment and the cached uiState.
            playerEvent?.handle(AudioPlayerCallback(13, fragment, uiState))
            val commentsSheetEvent = (commentsState.getValue() as CommentsState).commentsSheetEvent
            composer.startReplaceGroup(-120405074)
            if (commentsSheetEvent != null) {
                composer.startReplaceGroup(-120404826)
                var callback = composer.rememberedValue()
                if (callback === empty) {
                    callback = AudioStateCallback(commentsSheetState, 2)
                    composer.updateRememberedValue(callback)
                }
                val handler = callback as Bd.c_2<*, *>
                composer.endReplaceGroup()
                commentsSheetEvent.handle(handler)
            }
            composer.endReplaceGroup()
            val commentsPriraRaEvent = (commentsState.getValue() as CommentsState).priraRaEvent
            composer.startReplaceGroup(-120400203)
            if (commentsPriraRaEvent != null) {
                composer.startReplaceGroup(-120399955)
                var callback = composer.rememberedValue()
                if (callback === empty) {
                    callback = AudioStateCallback(priraRaState, 3)
                    composer.updateRememberedValue(callback)
                }
                val handler = callback as Bd.c_2<*, *>
                composer.endReplaceGroup()
                commentsPriraRaEvent.handle(handler)
            }
            composer.endReplaceGroup()
            // Same comments error handling as the article screen: a message is shown only when e0
            // yields a value, and the check runs on every composition.
            val errorStatus = (commentsState.getValue() as CommentsState).errorStatus
            if (errorStatus != null) {
                val messageRes = android.support.v4.media.session.b_2.e0(errorStatus)
                if (messageRes != null) {
                    androidx.appcompat.app.b_2.Q(androidx.appcompat.app.b_2.z(messageRes), context)
                }
            }
            // Navigation is handled after the comments error here, whereas the article screen
            // handles it before its effects.
            val navigateEvent = (state.getValue() as AudioBookDetailsState).navigateEvent
            navigateEvent?.handle(AudioBookCallback(fragment, 1))
            // Same ArticleScreenContent class as kind 8, with variant 1 and the audio-book uiState
            // and holders.
            ScreenStatus.modalLayout(
                48,
                composer,
                d0.b_2.c(
                    559545516,
                    ArticleScreenContent(
                        fragment, uiState, state, view, confirmDialogState, playerExpandedState,
                        commentsSheetState, commentsUiState, priraRaState, 1,
                    ),
                    composer,
                ),
                false,
            )
        }
        return Unit
    }

    /**
     * Kind 21. Target is a CommentsHeaderState and payload an ArgReference used as the header
     * action.
     */
    private fun renderCommentsHeader(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as V.p_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = h0.n_2.a
            A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 44))
            val headerState = target as CommentsHeaderState
            val summary = headerState.summary
            composer.startReplaceGroup(1905795497)
            // The header row is composed only when a summary exists. hasComments is true when the
            // comments collection is not empty.
            if (summary != null) {
                val hasComments = !(headerState.comments as Collection<*>).isEmpty()
                val onAction = payload as ArgReference
                ListScreens.commentsHeader(headerState.summary, onAction, hasComments, composer, 0)
            }
            composer.endReplaceGroup()
            // The calls after the group run whether or not a summary exists.
            S.V0_2.g(0.0f, 0, 6, 0L, composer, Dimens.dividerModifier(composer, modifier))
            A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 12))
        }
        return Unit
    }

    /**
     * Kind 22. Target is a WebSection whose url goes to b_2.F, together with SectionCallback
     * variant 0 on the EpisodesSectionListingFragment held in payload.
     */
    private fun renderSectionWebView(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as V.p_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            android.support.v4.media.session.b_2.F(
                (target as WebSection).url,
                SectionCallback(payload as EpisodesSectionListingFragment, 0),
                null,
                composer,
                0,
            )
        }
        return Unit
    }

    /**
     * Kind 24. Target is the UsersSuggestionsFragment and payload a view used for follow messages.
     * It caches a UsersSuggestionsUiState by hashCode and shows it through kind 23.
     */
    private fun renderUsersSuggestions(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as V.p_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fragment = target as UsersSuggestionsFragment
            val state = ScreenStatus.collectState(
                (fragment.viewModel.getValue() as UsersSuggestionsViewModel).state,
                composer,
            )
            // The model is cached under group -624336891 and rebuilt only when the hash changes or
            // the slot equals V.l_2.a.
            val hashCode = (state.getValue() as UsersSuggestionsState).hashCode()
            composer.startReplaceGroup(-624336891)
            val changed = composer.changed(hashCode)
            var remembered = composer.rememberedValue()
            if (changed || remembered === V.l_2.a) {
                val value = state.getValue() as UsersSuggestionsState
                val users = value.users as Iterable<*>
                val list = ArrayList<Any?>(od.n_2.x0(users, 10))
                for (user in users) {
                    list.add(Mappers.toUserItem(user as User))
                }
                val loadStatus = value.loadStatus
                // Unlike kind 7, an error is reported only when e0 returns a value. RequestLoading
                // gives StatusLoading, an e0 hit gives StatusError from UiHelpers.errorMessageRes,
                // and anything else, success included, gives StatusIdle.
                val listStatus: ScreenStatus = if (loadStatus is RequestLoading) {
                    StatusLoading
                } else if (android.support.v4.media.session.b_2.e0(loadStatus) != null) {
                    StatusError(UiHelpers.errorMessageRes(loadStatus))
                } else {
                    StatusIdle
                }
                val followStatus = value.followStatus
                val followEvent: Event?
                if (followStatus is RequestSuccess) {
                    val message = SnackbarMessage(2131952439, SnackbarType.Info, null, 12)
                    followEvent = Event(null, message)
                } else {
                    val messageRes = android.support.v4.media.session.b_2.e0(followStatus)
                    if (messageRes != null) {
                        val message = androidx.appcompat.app.b_2.z(messageRes)
                        followEvent = Event(null, message)
                    } else {
                        followEvent = null
                    }
                }
                val created = UsersSuggestionsUiState(list, value.canLoadMore, value.loadingMore, listStatus, followEvent)
                composer.updateRememberedValue(created)
                remembered = created
            }
            val uiState = remembered as UsersSuggestionsUiState
            composer.endReplaceGroup()
            // The follow event comes from the cached model, so it changes only when the state's
            // hashCode changes. It is handled by SuggestionsCallback variant 0 on the payload
            // view.
            val followEvent = uiState.followEvent
            followEvent?.handle(SuggestionsCallback(payload as H0.o0_2, 0))
            // The content lambda is kind 23, with uiState as target and the fragment as payload,
            // the order renderUsersSuggestionsList expects.
            ScreenStatus.screenScaffold(
                null,
                d0.b_2.c(-559571989, FragmentContent(fragment, 16), composer),
                d0.b_2.c(17623724, ScreenContentLambda(23, uiState, fragment), composer),
                composer,
                3456,
                3,
            )
        }
        return Unit
    }

    /**
     * Kind 23. Target is the UsersSuggestionsUiState and payload the fragment whose view model
     * backs getUsersToFollow and onFollowClicked. User clicks go to FragmentCallback variant 24.
     */
    private fun renderUsersSuggestionsList(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as V.p_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fragment = payload as UsersSuggestionsFragment
            val viewModelLazy = fragment.viewModel
            val getUsersToFollow = NoArgReference(
                0, viewModelLazy.getValue() as UsersSuggestionsViewModel, UsersSuggestionsViewModel::class.java,
                "getUsersToFollow", "getUsersToFollow()V", 0, 6,
            )
            val onUserClick = FragmentCallback(fragment, 24)
            val onFollowClicked = ArgReference(
                1, viewModelLazy.getValue() as UsersSuggestionsViewModel, UsersSuggestionsViewModel::class.java,
                "onFollowClicked", "onFollowClicked(Ljava/lang/String;)V", 0, 17,
            )
            // androidx.core.widget.j.O gets the state followed by the load, click and follow
            // callbacks, in that order.
            androidx.core.widget.j.O(target as UsersSuggestionsUiState, getUsersToFollow, onUserClick, onFollowClicked, composer, 0)
        }
        return Unit
    }

    /**
     * Kind 25. Target is the DownloadSettingsUiState whose downloadsSettings are shown, and
     * payload is the DownloadSettingsFragment whose view model receives onToggleDownloadSetting.
     */
    private fun renderDownloadSettings(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as V.p_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            RequestStatus.downloadSettings(
                (target as DownloadSettingsUiState).downloadsSettings,
                ArgReference(
                    1,
                    (payload as DownloadSettingsFragment).viewModel.getValue() as DownloadSettingsViewModel,
                    DownloadSettingsViewModel::class.java,
                    "onToggleDownloadSetting",
                    "onToggleDownloadSetting(Lcom/telberia/podcast/modules/user/settings/domain/UpdateDownloadSettingsParams;)V",
                    0,
                    18,
                ),
                composer,
                8,
            )
        }
        return Unit
    }

    /**
     * Kind 26. Target is the SubscriptionsNotificationsSettingsFragment and payload the settings
     * UI state. Each reference calls fragment.viewModel() separately.
     */
    private fun renderNotificationsSettings(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as V.p_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fragment = target as SubscriptionsNotificationsSettingsFragment
            val getSubscriptions = NoArgReference(
                0, fragment.viewModel(), NotificationsSettingsViewModel::class.java,
                "getSubscriptions", "getSubscriptions()V", 0, 19,
            )
            val toggleNotification = ArgReference(
                1, fragment.viewModel(), NotificationsSettingsViewModel::class.java, "toggleNotification",
                "toggleNotification(Ljava/lang/String;)V", 0, 24,
            )
            val togglePlaylistNotification = ArgReference(
                1, fragment.viewModel(), NotificationsSettingsViewModel::class.java, "togglePlaylistNotification",
                "togglePlaylistNotification(Ljava/lang/String;)V", 0, 25,
            )
            val togglePrinoLinNotification = ArgReference(
                1, fragment.viewModel(), NotificationsSettingsViewModel::class.java, "togglePrinoLinNotification",
                "togglePrinoLinNotification(Ljava/lang/String;)V", 0, 26,
            )
            val toggleSelectAll = NoArgReference(
                0, fragment.viewModel(), NotificationsSettingsViewModel::class.java, "toggleSelectAll",
                "toggleSelectAll()V", 0, 20,
            )
            val toggleSelectAllPlayList = NoArgReference(
                0, fragment.viewModel(), NotificationsSettingsViewModel::class.java, "toggleSelectAllPlayList",
                "toggleSelectAllPlayList()V", 0, 21,
            )
            val toggleSelectAllPrinoLin = NoArgReference(
                0, fragment.viewModel(), NotificationsSettingsViewModel::class.java, "toggleSelectAllPrinoLin",
                "toggleSelectAllPrinoLin()V", 0, 22,
            )
            // The seven references are passed positionally to SettingsScreenContent after the
            // state, with 134217728 as the last argument.
            fragment.SettingsScreenContent(
                payload as NotificationsSettingsUiState, getSubscriptions, toggleNotification,
                togglePlaylistNotification, togglePrinoLinNotification, toggleSelectAll,
                toggleSelectAllPlayList, toggleSelectAllPrinoLin, composer, 134217728,
            )
        }
        return Unit
    }

    /**
     * Kind 27. Target is the URL string and payload the WebviewActivity. Its navigateBack
     * reference is cached and rebuilt only when a different activity is passed.
     */
    private fun renderWebView(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as V.p_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1244955222)
            val activity = payload as WebviewActivity
            val changed = composer.changed(activity)
            var remembered = composer.rememberedValue()
            if (changed || remembered === V.l_2.a) {
                remembered = NoArgReference(0, activity, WebviewActivity::class.java, "navigateBack", "navigateBack()V", 0, 28)
                composer.updateRememberedValue(remembered)
            }
            // The cached reference is cast to Id.e_2 and then to Bd.a_2, and handed to b_2.F as
            // its second argument.
            val reference = remembered as Id.e_2<*>
            composer.endReplaceGroup()
            val navigateBack = reference as Bd.a_2<*>
            android.support.v4.media.session.b_2.F(target as String, navigateBack, null, composer, 0)
        }
        return Unit
    }

    /**
     * Kind 28. Target is the title String and payload the optional subtitle. It emits one node
     * with the title, a spacer, and an animated subtitle.
     */
    private fun renderTitleRow(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as V.p_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = h0.n_2.a
            val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            val rowPolicy = A.t0_2.b(A.k_2.g(0), h0.b_2.v, composer, 54)
            val compositeKey = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = h0.a_2.c(composer, rowModifier)
            val constructor = G0.j.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            V.d_2.R(G0.j.f, composer, rowPolicy)
            V.d_2.R(G0.j.e, composer, locals)
            val setCompositeKey = G0.j.g
            if (composer.inserting || composer.rememberedValue() != compositeKey) {
                l2.c_2.p(compositeKey, composer, compositeKey, setCompositeKey)
            }
            V.d_2.R(G0.j.d, composer, materialized)
            // The title style is AppTypography.caption applied to the typography read from
            // S.W1_2.a.
            val titleStyle = AppTypography.caption(AppTypography.typography(composer.consume(S.W1_2.a) as S.V1_2, composer), composer)
            android.support.v4.media.session.b_2.b(target as String, null, 0L, titleStyle, composer, 0, 14)
            A.b_2.b(composer, androidx.compose.foundation.layout.d_2.o(modifier, 4))
            // The subtitle is visible exactly when payload is non-null. SubtitleContent still
            // receives the value, including null.
            val subtitle = payload as String?
            val visible = subtitle != null
            ScreenStatus.animatedVisibility(
                visible,
                null,
                androidx.compose.animation.b_2.c(null, 3).plus(androidx.compose.animation.b_2.e(null, 7)),
                androidx.compose.animation.b_2.d(null, 3).plus(androidx.compose.animation.b_2.f(null, 7)),
                null,
                d0.b_2.c(-1988909878, SubtitleContent(subtitle, 0), composer),
                composer,
                1600518,
                18,
            )
            // endNode closes the node; the title and the subtitle visibility call are its
            // children.
            composer.endNode()
        }
        return Unit
    }

    /**
     * Dispatches by kind. Kinds 0 to 6, 9, 11 and the else case are written inline; every other
     * kind calls its render method with the same two arguments. payload and target are read once
     * into locals.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val empty = V.l_2.a
        val unit = Unit
        val payloadValue = payload
        val targetValue = target
        return when (kind) {
            // Kind 0. Target is the UsernameFragment and payload its UsernameState.
            // onUpdateUsername and changeUserName are bound to the fragment's view model.
            0 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = targetValue as UsernameFragment
                    val viewModelLazy = fragment.viewModel
                    val value = viewModelLazy.getValue() as UsernameViewModel
                    val onUpdateUsername = A6.C_2(
                        1, value, UsernameViewModel::class.java, "onUpdateUsername",
                        "onUpdateUsername(Ljava/lang/String;)V", 0, 23,
                    )
                    val value1 = viewModelLazy.getValue() as UsernameViewModel
                    val changeUserName = CallbackReference(
                        0, value1, UsernameViewModel::class.java, "changeUserName", "changeUserName()V", 0, 13,
                    )
                    fragment.usernameContent(payloadValue as UsernameState, onUpdateUsername, changeUserName, composer, 4096)
                }
                unit
            }
            // Kind 1. Target is a PlaylistDetailsFragment and payload its view. It combines the
            // header, fans and comments states, keeps five holders and dispatches their events. It
            // then draws renderPlaylist, the PriraRa dialog, the options dialog, the comments and
            // fans sheets and, when data exists, the share sheet.
            1 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = targetValue as PlaylistDetailsFragment
                    val headerState = ScreenStatus.collectState(
                        (fragment.headerViewModel.getValue() as PlaylistHeaderViewModel).state as Pd.C0_2<*>,
                        composer,
                    )
                    val usersState = ScreenStatus.collectState(
                        (fragment.usersViewModel.getValue() as PlaylistUsersViewModel).state,
                        composer,
                    )
                    // The fans UI model is cached in group -2003182153 by hashCode, and each user
                    // maps through Mappers.toUserItem.
                    val hashCode = (usersState.getValue() as PlaylistUsersState).hashCode()
                    composer.startReplaceGroup(-2003182153)
                    val usersChanged = composer.changed(hashCode)
                    var users = composer.rememberedValue()
                    if (usersChanged || users === empty) {
                        val value = usersState.getValue() as PlaylistUsersState
                        val items = value.users as Iterable<*>
                        val size = od.n_2.x0(items, 10)
                        val list = ArrayList<Any?>(size)
                        for (user in items) {
                            list.add(Mappers.toUserItem(user as User))
                        }
                        // Same rule as kind 24: RequestLoading is StatusLoading, an e0 value is
                        // StatusError, and anything else is StatusIdle.
                        val loadStatus = value.loadStatus
                        val listStatus: ScreenStatus
                        if (loadStatus is RequestLoading) {
                            listStatus = StatusLoading
                        } else if (android.support.v4.media.session.b_2.e0(loadStatus) != null) {
                            val messageRes = UiHelpers.errorMessageRes(loadStatus)
                            listStatus = StatusError(messageRes)
                        } else {
                            listStatus = StatusIdle
                        }
                        val canLoadMore = value.canLoadMore
                        val loadingMore = value.loadingMore
                        val created = PlaylistUsersUiState(list, canLoadMore, loadingMore, listStatus)
                        composer.updateRememberedValue(created)
                        users = created
                    }
                    val usersUiState = users as PlaylistUsersUiState
                    composer.endReplaceGroup()
                    val commentsState = ScreenStatus.collectState(fragment.commentsViewModel().state, composer)
                    // The comments UI model is built here directly from PlaylistCommentsState and
                    // cached in group -2003175937 by hashCode.
                    val hashCode1 = (commentsState.getValue() as PlaylistCommentsState).hashCode()
                    composer.startReplaceGroup(-2003175937)
                    val commentsChanged = composer.changed(hashCode1)
                    var comments = composer.rememberedValue()
                    if (commentsChanged || comments === empty) {
                        val value = commentsState.getValue() as PlaylistCommentsState
                        val items = value.comments as Iterable<*>
                        val size = od.n_2.x0(items, 10)
                        val list = ArrayList<Any?>(size)
                        for (item in items) {
                            val comment = item as Comment
                            // Likes add the pending delta for this comment id. likesCount 10 with
                            // a delta of 1 gives 11, and a missing entry counts as 0, giving 10.
                            // The icon is 2131231316 when liked and 2131231317 otherwise.
                            val likeDelta = value.likeDeltas.get(comment.id) as Int?
                            val extraLikes = likeDelta ?: 0
                            val highlightedIds = value.highlightedIds
                            val id = comment.id
                            val highlighted = highlightedIds.contains(id)
                            val author = UserMappers.toUserHeader(comment.author)
                            val date = Dates.format(comment.createdAt)
                            val liked = comment.isLiked
                            val likeIcon = if (liked) 2131231316 else 2131231317
                            val likes = comment.likesCount + extraLikes
                            val likeButton = LikeButtonState(id, likeIcon, liked, likes)
                            val commentId = comment.id
                            val text = comment.text
                            val attachment = comment.attachment
                            val edited = comment.isEdited
                            list.add(CommentItem(commentId, author, date, text, likeButton, attachment, highlighted, edited))
                        }
                        // Disabled comments add an Alert message built from 2131951826; the flag
                        // is also passed on separately.
                        val disabledMessage = if (value.commentsDisabled) {
                            SnackbarMessage(2131951826, SnackbarType.Alert, null, 12)
                        } else {
                            null
                        }
                        val canComment = value.canComment
                        val postStatus = value.postStatus
                        // The input is offered only when commenting is allowed and no post is
                        // RequestLoading.
                        val showInput = canComment && postStatus !is RequestLoading
                        val sendStatus = value.sendStatus
                        val sending = sendStatus is RequestLoading
                        // sendMessage exists only when e0 finds a value for sendStatus. It is
                        // built by b_2.z from that value's Int.
                        val sendMessageRes = android.support.v4.media.session.b_2.e0(sendStatus)
                        val sendMessage = if (sendMessageRes != null) {
                            androidx.appcompat.app.b_2.z(sendMessageRes.toInt())
                        } else {
                            null
                        }
                        val draft = value.draft
                        // canSend is false while sending, and otherwise follows Kd.h_2.A0(draft)
                        // being false. sent is true only for RequestSuccess.
                        val canSend = !sending && !Kd.h_2.A0(draft)
                        val sent = sendStatus is RequestSuccess
                        val input = CommentInputState(sendMessage, draft, sending, canSend, sent)
                        val suggestions = value.suggestions
                        // hasSuggestions is true when the suggestions collection is not empty.
                        val hasSuggestions = !(suggestions as Collection<*>).isEmpty()
                        val currentUser = value.currentUser
                        // There is no user header when currentUser is null; otherwise it comes
                        // from UserMappers.toUserHeader.
                        val currentUserHeader = if (currentUser != null) UserMappers.toUserHeader(currentUser) else null
                        val postMessageRes = android.support.v4.media.session.b_2.e0(postStatus)
                        val postMessage = if (postMessageRes != null) {
                            androidx.appcompat.app.b_2.z(postMessageRes.toInt())
                        } else {
                            null
                        }
                        // elapsed is divided by 2400.0f: 1200 gives 0.5 and 2400 gives 1.0.
                        val elapsed = value.elapsed / 2400.0f
                        val posted = postStatus is RequestSuccess
                        val loadingMore = value.moreStatus is RequestLoading
                        val order = DefaultCommentsOrder
                        val messageEvent = value.messageEvent
                        var messageRes: Int? = null
                        // The message resource is captured with also during the null check, then
                        // passed to b_2.A with 0. With no event, or with null content, the message
                        // is null.
                        val message = if (messageEvent != null && (messageEvent.content() as Int?).also { messageRes = it } != null) {
                            androidx.appcompat.app.b_2.A(messageRes, 0)
                        } else {
                            null
                        }
                        val contentId = value.contentId
                        val textInput = value.input
                        val count = value.count
                        val showAll = value.showAll
                        val commentsDisabled = value.commentsDisabled
                        val expanded = value.expanded
                        // Positional arguments: the third and seventeenth are fixed false, and the
                        // order is always DefaultCommentsOrder.
                        comments = CommentsUiState(
                            contentId, list, false, textInput, disabledMessage, commentsDisabled, showInput, input,
                            suggestions, hasSuggestions, expanded, currentUserHeader, postMessage, elapsed, posted,
                            loadingMore, false, count, order, showAll, message,
                        )
                        composer.updateRememberedValue(comments)
                    }
                    val commentsUiState = comments as CommentsUiState
                    composer.endReplaceGroup()
                    // The status bar color is the header's dominantColor when present. Otherwise
                    // Palette.darkDominant or Palette.lightDominant is picked by b_2.I(composer)
                    // and passed through o0.N.z. The result is also handed to renderPlaylist.
                    val dominantColor = (headerState.getValue() as PlaylistHeaderState).dominantColor
                    composer.startReplaceGroup(-1825071092)
                    val statusBarColor: Int
                    if (dominantColor == null) {
                        val colorScheme = AppColors.defaultScheme
                        composer.consume(S.X_2.a) as S.V_2
                        composer.startReplaceGroup(1143855586)
                        val color = if (androidx.appcompat.app.b_2.I(composer)) Palette.darkDominant else Palette.lightDominant
                        composer.endReplaceGroup()
                        statusBarColor = o0.N.z(color)
                    } else {
                        statusBarColor = dominantColor
                    }
                    composer.endReplaceGroup()
                    val activity = fragment.requireActivity()
                    val view: View = payloadValue as H0.o0_2
                    val rootView = view.rootView
                    RequestStatus.systemBars(
                        activity,
                        rootView,
                        (headerState.getValue() as PlaylistHeaderState).content is ContentLoaded,
                        statusBarColor,
                        (headerState.getValue() as PlaylistHeaderState).headerCollapsed,
                        composer,
                        72,
                    )
                    // Group -2003158342 holds five holders: comments sheet, options dialog, fans
                    // sheet, share sheet, and PriraRa info starting null. Each is created once.
                    composer.startReplaceGroup(-2003158342)
                    var commentsSheet = composer.rememberedValue()
                    val policy = V.P.f
                    if (commentsSheet === empty) {
                        commentsSheet = V.d_2.K(SheetHidden, policy)
                        composer.updateRememberedValue(commentsSheet)
                    }
                    val commentsSheetState = commentsSheet as V.W_2<*>
                    var optionsDialog = androidx.fragment.app.D0.h(-2003152639, composer, false)
                    if (optionsDialog === empty) {
                        optionsDialog = V.d_2.K(DialogHidden, policy)
                        composer.updateRememberedValue(optionsDialog)
                    }
                    val optionsDialogState = optionsDialog as V.W_2<*>
                    var usersSheet = androidx.fragment.app.D0.h(-2003147238, composer, false)
                    if (usersSheet === empty) {
                        usersSheet = V.d_2.K(SheetHidden, policy)
                        composer.updateRememberedValue(usersSheet)
                    }
                    val usersSheetState = usersSheet as V.W_2<*>
                    var shareSheet = androidx.fragment.app.D0.h(-2003141862, composer, false)
                    if (shareSheet === empty) {
                        shareSheet = V.d_2.K(SheetHidden, policy)
                        composer.updateRememberedValue(shareSheet)
                    }
                    val shareSheetState = shareSheet as V.W_2<*>
                    var priraRa = androidx.fragment.app.D0.h(-2003135776, composer, false)
                    if (priraRa === empty) {
                        priraRa = V.d_2.K(null, policy)
                        composer.updateRememberedValue(priraRa)
                    }
                    val priraRaState = priraRa as V.W_2<*>
                    composer.endReplaceGroup()
                    // PriraRa events arrive from both the comments state (StateCallback 4) and the
                    // header state (StateCallback 7), and both write into priraRaState.
                    val commentsPriraRaEvent = (commentsState.getValue() as PlaylistCommentsState).priraRaEvent
                    composer.startReplaceGroup(-2003131866)
                    if (commentsPriraRaEvent != null) {
                        composer.startReplaceGroup(-2003131618)
                        var callback = composer.rememberedValue()
                        if (callback === empty) {
                            callback = StateCallback(priraRaState, 4)
                            composer.updateRememberedValue(callback)
                        }
                        val handler = callback as Bd.c_2<*, *>
                        composer.endReplaceGroup()
                        commentsPriraRaEvent.handle(handler)
                    }
                    composer.endReplaceGroup()
                    // Comment errors are shown with view.context only when e0 yields a value,
                    // checked on every composition.
                    val commentsError = (commentsState.getValue() as PlaylistCommentsState).errorStatus
                    if (commentsError != null) {
                        val messageRes = android.support.v4.media.session.b_2.e0(commentsError)
                        if (messageRes != null) {
                            val message = androidx.appcompat.app.b_2.z(messageRes)
                            val context = view.context
                            androidx.appcompat.app.b_2.Q(message, context)
                        }
                    }
                    val messageEvent = (headerState.getValue() as PlaylistHeaderState).messageEvent
                    messageEvent?.handle(
                        PlaylistReference(1, fragment, PlaylistDetailsFragment::class.java, "showMessage", "showMessage(I)V", 0, 10),
                    )
                    val priraRaEvent = (headerState.getValue() as PlaylistHeaderState).priraRaEvent
                    composer.startReplaceGroup(-2003120573)
                    if (priraRaEvent != null) {
                        composer.startReplaceGroup(-2003120325)
                        var callback = composer.rememberedValue()
                        if (callback === empty) {
                            callback = StateCallback(priraRaState, 7)
                            composer.updateRememberedValue(callback)
                        }
                        val handler = callback as Bd.c_2<*, *>
                        composer.endReplaceGroup()
                        priraRaEvent.handle(handler)
                    }
                    composer.endReplaceGroup()
                    // The callback is keyed on headerState, so a new holder rebuilds it.
                    // StateTransferCallback variant 0 captures headerState and optionsDialogState.
                    val optionsEvent = (headerState.getValue() as PlaylistHeaderState).optionsEvent
                    composer.startReplaceGroup(-2003111701)
                    if (optionsEvent != null) {
                        composer.startReplaceGroup(-2003111453)
                        val stateChanged = composer.changed(headerState)
                        var callback = composer.rememberedValue()
                        if (stateChanged || callback === empty) {
                            callback = StateTransferCallback(headerState, optionsDialogState, 0)
                            composer.updateRememberedValue(callback)
                        }
                        val handler = callback as Bd.c_2<*, *>
                        composer.endReplaceGroup()
                        optionsEvent.handle(handler)
                    }
                    composer.endReplaceGroup()
                    // Navigation and back events go to PlaylistCallback variants 0 and 1. A header
                    // snackbar is shown with fragment.requireContext(), which throws
                    // IllegalStateException when the fragment is not attached.
                    val navigateEvent = (headerState.getValue() as PlaylistHeaderState).navigateEvent
                    navigateEvent?.handle(PlaylistCallback(fragment, 0))
                    val snackbar = (headerState.getValue() as PlaylistHeaderState).snackbar
                    if (snackbar != null) {
                        val context = fragment.requireContext()
                        androidx.appcompat.app.b_2.Q(snackbar, context)
                    }
                    val backEvent = (headerState.getValue() as PlaylistHeaderState).backEvent
                    backEvent?.handle(PlaylistCallback(fragment, 1))
                    // Comments sheet requests go to commentsSheetState through StateCallback 5.
                    val commentsSheetEvent = (commentsState.getValue() as PlaylistCommentsState).commentsSheetEvent
                    composer.startReplaceGroup(-2003088993)
                    if (commentsSheetEvent != null) {
                        composer.startReplaceGroup(-2003088745)
                        var callback = composer.rememberedValue()
                        if (callback === empty) {
                            callback = StateCallback(commentsSheetState, 5)
                            composer.updateRememberedValue(callback)
                        }
                        val handler = callback as Bd.c_2<*, *>
                        composer.endReplaceGroup()
                        commentsSheetEvent.handle(handler)
                    }
                    composer.endReplaceGroup()
                    // The fans load status is shown as a message with view.context whenever e0
                    // finds a value for it.
                    val usersLoadStatus = (usersState.getValue() as PlaylistUsersState).loadStatus
                    if (usersLoadStatus != null) {
                        val messageRes = android.support.v4.media.session.b_2.e0(usersLoadStatus)
                        if (messageRes != null) {
                            val message = androidx.appcompat.app.b_2.z(messageRes)
                            val context = view.context
                            androidx.appcompat.app.b_2.Q(message, context)
                        }
                    }
                    val usersSheetEvent = (usersState.getValue() as PlaylistUsersState).openFansDialog
                    composer.startReplaceGroup(-2003082021)
                    if (usersSheetEvent != null) {
                        composer.startReplaceGroup(-2003081773)
                        var callback = composer.rememberedValue()
                        if (callback === empty) {
                            callback = StateCallback(usersSheetState, 6)
                            composer.updateRememberedValue(callback)
                        }
                        val handler = callback as Bd.c_2<*, *>
                        composer.endReplaceGroup()
                        usersSheetEvent.handle(handler)
                    }
                    composer.endReplaceGroup()
                    val secondMessageEvent = (headerState.getValue() as PlaylistHeaderState).messageEvent
                    secondMessageEvent?.handle(
                        PlaylistReference(1, fragment, PlaylistDetailsFragment::class.java, "showMessage", "showMessage(I)V", 0, 11),
                    )
                    // value is the header snapshot for renderPlaylist. The callbacks target
                    // fragment.playlistViewModel() and are rebuilt on each composition.
                    val value = headerState.getValue() as PlaylistHeaderState
                    val headerCollapsed = (headerState.getValue() as PlaylistHeaderState).headerCollapsed
                    val getPlaylist = CallbackReference(
                        0, fragment.playlistViewModel(), PlaylistViewModel::class.java, "getPlaylist", "getPlaylist()V", 0, 15,
                    )
                    val togglePlayingEpisode = ActionReference(
                        1, fragment.playlistViewModel(), PlaylistViewModel::class.java, "togglePlayingEpisode",
                        "togglePlayingEpisode(Ljava/lang/String;)V", 0, 26,
                    )
                    val onContextActionClicked = ActionReference(
                        1, fragment.playlistViewModel(), PlaylistViewModel::class.java, "onContextActionClicked",
                        "onContextActionClicked(Lkotlin/Pair;)V", 0, 27,
                    )
                    val toggleSubscription = CallbackReference(
                        0, fragment.playlistViewModel(), PlaylistViewModel::class.java, "toggleSubscription",
                        "toggleSubscription()V", 0, 16,
                    )
                    val onToggleBookmark = CallbackReference(
                        0, fragment.playlistViewModel(), PlaylistViewModel::class.java, "onToggleBookmark",
                        "onToggleBookmark()V", 0, 17,
                    )
                    val sharePlaylist = CallbackReference(
                        0, fragment.playlistViewModel(), PlaylistViewModel::class.java, "sharePlaylist",
                        "sharePlaylist()V", 0, 18,
                    )
                    val onHeaderCollapseStateChanged = ActionReference(
                        1, fragment.playlistViewModel(), PlaylistViewModel::class.java, "onHeaderCollapseStateChanged",
                        "onHeaderCollapseStateChanged(Z)V", 0, 28,
                    )
                    val onEpisodeClick = PlaylistCallback(fragment, 2)
                    val onOptionsClick = PlaylistStateCallback(fragment, headerState, 0)
                    val firstAction = PlaylistAction(fragment, 1)
                    val secondAction = PlaylistAction(fragment, 2)
                    // The share click, StateAction variant 7 on shareSheetState, is remembered
                    // once in group -2003041023 with no key.
                    composer.startReplaceGroup(-2003041023)
                    var showShare = composer.rememberedValue()
                    if (showShare === empty) {
                        showShare = StateAction(shareSheetState, 7)
                        composer.updateRememberedValue(showShare)
                    }
                    val onShareClick = showShare as Bd.a_2<*>
                    composer.endReplaceGroup()
                    // Positional arguments. statusBarColor is the color resolved above, and
                    // PlaylistAction variants 1 and 2 fill two of the action slots.
                    fragment.renderPlaylist(
                        value, headerCollapsed, statusBarColor, getPlaylist, onEpisodeClick, togglePlayingEpisode,
                        onContextActionClicked, onOptionsClick, onToggleBookmark, firstAction, toggleSubscription,
                        secondAction, onShareClick, sharePlaylist, onHeaderCollapseStateChanged, composer, 0,
                    )
                    // Unlike on the podcast and series screens, the PriraRa branch here is wrapped
                    // in group -2003029872, which is opened and closed whether or not a value is
                    // present.
                    val priraRaValue = priraRaState.getValue() as PriraRaInfo?
                    composer.startReplaceGroup(-2003029872)
                    if (priraRaValue != null) {
                        val onWaitForPriraRa = ActionReference(
                            1, fragment.playlistViewModel(), PlaylistViewModel::class.java,
                            "onWaitForPriraRaClicked", "onWaitForPriraRaClicked(Ljava/lang/String;)V", 0, 29,
                        )
                        val togglePlayingWithoutRemoval = PlaylistReference(
                            1, fragment.playlistViewModel(), PlaylistViewModel::class.java,
                            "togglePlayingWithDisabledPriraRa",
                            "togglePlayingWithDisabledPriraRa(Ljava/lang/String;)V", 0, 0,
                        )
                        val navigateToSupport = PlaylistReference(
                            1, fragment, PlaylistDetailsFragment::class.java, "navigateToSupportFragment",
                            "navigateToSupportFragment(F)V", 0, 1,
                        )
                        val openPlayStoreRating = CallbackReference(
                            0, fragment, PlaylistDetailsFragment::class.java, "openPlayStoreRating",
                            "openPlayStoreRating()V", 0, 19,
                        )
                        composer.startReplaceGroup(1899515373)
                        var dismissPriraRa = composer.rememberedValue()
                        if (dismissPriraRa === empty) {
                            dismissPriraRa = StateAction(priraRaState, 8)
                            composer.updateRememberedValue(dismissPriraRa)
                        }
                        val onDismissPriraRa = dismissPriraRa as Bd.a_2<*>
                        composer.endReplaceGroup()
                        // Shown only while priraRaState holds a PriraRaInfo, with a
                        // dismiss action created once in its own slot.
                        androidx.core.widget.j.g(
                            priraRaValue, onWaitForPriraRa, togglePlayingWithoutRemoval, navigateToSupport,
                            openPlayStoreRating, onDismissPriraRa, composer, 196608,
                        )
                    }
                    composer.endReplaceGroup()
                    // The options dialog shows what StateTransferCallback stored and dismisses
                    // through StateAction 9.
                    val optionsDialogValue = optionsDialogState.getValue() as DialogState
                    composer.startReplaceGroup(-2003005653)
                    var dismissOptions = composer.rememberedValue()
                    if (dismissOptions === empty) {
                        dismissOptions = StateAction(optionsDialogState, 9)
                        composer.updateRememberedValue(dismissOptions)
                    }
                    val onDismissOptions = dismissOptions as Bd.a_2<*>
                    composer.endReplaceGroup()
                    Sheets.dialog(
                        optionsDialogValue, onDismissOptions, false, null,
                        PlaylistComposables.dialogContent, composer, 25008, 8,
                    )
                    // The comments sheet's dismiss callback is PlaylistStateCallback variant 1,
                    // built on each composition rather than remembered. Its body is TripleContent
                    // variant 1 with commentsUiState, the fragment and headerState.
                    Sheets.bottomSheet(
                        commentsSheetState.getValue() as SheetState,
                        PlaylistStateCallback(fragment, commentsSheetState, 1),
                        true, false, null, 0.0f,
                        d0.b_2.c(71390379, TripleContent(commentsUiState, fragment, headerState, 1), composer),
                        composer, 1573248, 56,
                    )
                    // The fans sheet dismisses through StateAction 10 and shows PairContent
                    // variant 2 with the fans model and the fragment.
                    val usersSheetValue = usersSheetState.getValue() as SheetState
                    composer.startReplaceGroup(-2002936069)
                    var dismissUsers = composer.rememberedValue()
                    if (dismissUsers === empty) {
                        dismissUsers = StateAction(usersSheetState, 10)
                        composer.updateRememberedValue(dismissUsers)
                    }
                    val onDismissUsers = dismissUsers as Bd.a_2<*>
                    composer.endReplaceGroup()
                    Sheets.bottomSheet(
                        usersSheetValue, onDismissUsers, false, false, null, 0.0f,
                        d0.b_2.c(-1943467180, PairContent(2, usersUiState, fragment), composer),
                        composer, 1572912, 60,
                    )
                    // The share sheet is composed only while the header content has data. Its
                    // dismiss is StateAction 11 in group 1899608864.
                    val details = (headerState.getValue() as PlaylistHeaderState).content.dataOrNull() as SectionDetails?
                    if (details != null) {
                        composer.startReplaceGroup(1899608864)
                        var dismissShare = composer.rememberedValue()
                        if (dismissShare === empty) {
                            dismissShare = StateAction(shareSheetState, 11)
                            composer.updateRememberedValue(dismissShare)
                        }
                        val onDismissShare = dismissShare as Bd.a_2<*>
                        composer.endReplaceGroup()
                        fragment.renderOptionsSheet(details, onDismissShare, shareSheetState.getValue() as SheetState, composer, 4144)
                    }
                }
                unit
            }
            // Kind 2. Target is a UserTimelineProfileFragment and payload a holder whose value is
            // the TimelineProfile passed to renderProfileContent.
            2 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val value = (payloadValue as V.W_2<*>).getValue() as TimelineProfile
                    (targetValue as UserTimelineProfileFragment).renderProfileContent(value, composer, 64)
                }
                unit
            }
            // Kind 3. Target is the BookmarksFragment and payload a BookmarksUiState. Four
            // references go to the view model and navigateToEvraLioList goes to the fragment; all
            // are rebuilt on each composition.
            3 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = targetValue as BookmarksFragment
                    val viewModelLazy = fragment.viewModel
                    val value = viewModelLazy.getValue() as BookmarksViewModel
                    val refreshBookmarks = BookmarksReference(
                        0, value, BookmarksViewModel::class.java, "refreshBookmarks", "refreshBookmarks()V", 0, 1,
                    )
                    val value1 = viewModelLazy.getValue() as BookmarksViewModel
                    val onItemClicked = PlaylistReference(
                        1, value1, BookmarksViewModel::class.java, "onItemClicked", "onItemClicked(Ljava/lang/String;)V", 0, 29,
                    )
                    val value2 = viewModelLazy.getValue() as BookmarksViewModel
                    val togglePlayingEpisode = BookmarksItemReference(
                        1, value2, BookmarksViewModel::class.java, "togglePlayingEpisode",
                        "togglePlayingEpisode(Ljava/lang/String;)V", 0, 0,
                    )
                    val value3 = viewModelLazy.getValue() as BookmarksViewModel
                    val onContextActionClicked = BookmarksItemReference(
                        1, value3, BookmarksViewModel::class.java, "onContextActionClicked",
                        "onContextActionClicked(Lkotlin/Pair;)V", 0, 1,
                    )
                    val navigateToEvraLioList = BookmarksReference(
                        0, fragment, BookmarksFragment::class.java, "navigateToEvraLioList",
                        "navigateToEvraLioList()V", 0, 2,
                    )
                    ListScreens.bookmarksScreen(
                        payloadValue as BookmarksUiState, refreshBookmarks, onItemClicked, togglePlayingEpisode,
                        navigateToEvraLioList, onContextActionClicked, composer, 0,
                    )
                }
                unit
            }
            // Kind 4. Target is the SearchDiscoverFragment and payload a holder.
            4 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = targetValue as SearchDiscoverFragment
                    val navigateToSearch = BookmarksReference(
                        0, fragment, SearchDiscoverFragment::class.java, "navigateToSearchFragment",
                        "navigateToSearchFragment()V", 0, 3,
                    )
                    composer.startReplaceGroup(-2119309698)
                    var remembered = composer.rememberedValue()
                    // The filter click, StateAction variant 16 on that holder, is created once
                    // with no key, so it keeps the first holder it saw.
                    if (remembered === empty) {
                        val state = payloadValue as V.W_2<*>
                        remembered = StateAction(state, 16)
                        composer.updateRememberedValue(remembered)
                    }
                    val onFilterClick = remembered as Bd.a_2<*>
                    composer.endReplaceGroup()
                    SearchBars.discoverHeader(navigateToSearch, onFilterClick, composer, 48)
                }
                unit
            }
            // Kind 5. Target is a BookmarksReference used for the search click, and payload a
            // Bd.a_2 used for the icon click. It emits an outer node containing a weighted,
            // clipped, clickable inner node with an icon and hint text, followed by a clickable
            // Composables.addIcon().
            5 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = h0.n_2.a
                    val fill: h0.q_2 = androidx.compose.foundation.layout.d_2.c
                    val padding = 16f
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(fill, padding, 0.0f, 2)
                    val vertical = h0.b_2.v
                    val arrangement = A.k_2.a
                    val rowPolicy = A.t0_2.b(arrangement, vertical, composer, 48)
                    val compositeKey = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = h0.a_2.c(composer, rowModifier)
                    val constructor = G0.j.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = G0.j.f
                    V.d_2.R(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = G0.j.e
                    V.d_2.R(setLocals, composer, locals)
                    val setCompositeKey = G0.j.g
                    if (composer.inserting || composer.rememberedValue() != compositeKey) {
                        l2.c_2.p(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    val setModifier = G0.j.d
                    V.d_2.R(setModifier, composer, materialized)
                    if (!(1.0f > 0.0)) {
                        val message = L.j.g("invalid weight ", 1.0f, "; must be greater than zero").toString()
                        throw IllegalArgumentException(message)
                    }
                    val weight = if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE
                    // The search field node is weighted through LayoutWeightElement(weight, true),
                    // sized, clipped with G.f_2.a, and given AppColors.surface as background.
                    val clipped = ScreenStatus.clip(
                        androidx.compose.foundation.layout.d_2.d(LayoutWeightElement(weight, true), 38),
                        G.f_2.a,
                    )
                    val colorScheme = AppColors.defaultScheme
                    val localColorScheme = S.X_2.a
                    val background = androidx.compose.foundation.a_2.b(
                        clipped,
                        AppColors.surface(composer.consume(localColorScheme) as S.V_2, composer),
                        o0.N.a,
                    )
                    // Both click actions are remembered and keyed on the object passed in. A
                    // different target or payload rebuilds ActionLambda 6 or WrappedAction 6
                    // respectively.
                    composer.startReplaceGroup(180434133)
                    val onSearchClick = targetValue as BookmarksReference
                    val searchChanged = composer.changed(onSearchClick)
                    var searchAction = composer.rememberedValue()
                    if (searchChanged || searchAction === empty) {
                        searchAction = ActionLambda(onSearchClick, 6)
                        composer.updateRememberedValue(searchAction)
                    }
                    val onSearch = searchAction as Bd.a_2<*>
                    composer.endReplaceGroup()
                    val clickable = androidx.compose.foundation.a_2.f(background, false, null, null, onSearch, 7)
                    val boxPolicy = A.r_2.e(h0.b_2.a, false)
                    val boxKey = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = h0.a_2.c(composer, clickable)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    V.d_2.R(setMeasurePolicy, composer, boxPolicy)
                    V.d_2.R(setLocals, composer, boxLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKey) {
                        l2.c_2.p(boxKey, composer, boxKey, setCompositeKey)
                    }
                    V.d_2.R(setModifier, composer, boxMaterialized)
                    val innerModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.b(
                            androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                            1.0f,
                        ),
                        padding,
                        0.0f,
                        2,
                    )
                    val innerPolicy = A.t0_2.b(arrangement, vertical, composer, 48)
                    val innerKey = composer.compoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerMaterialized = h0.a_2.c(composer, innerModifier)
                    // Three nodes are open at this point. The two endNode calls after the hint
                    // text close the innermost node and the clickable one, and the final endNode
                    // closes the outer node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    V.d_2.R(setMeasurePolicy, composer, innerPolicy)
                    V.d_2.R(setLocals, composer, innerLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKey) {
                        l2.c_2.p(innerKey, composer, innerKey, setCompositeKey)
                    }
                    V.d_2.R(setModifier, composer, innerMaterialized)
                    S.r0_2.b(UserMappers.painterRes(2131231412, composer, 8), null, null, 0L, composer, 48, 12)
                    A.b_2.b(composer, androidx.compose.foundation.layout.d_2.o(modifier, 8))
                    val hint = Mappers.stringRes(2131952762, composer)
                    val fontSize = ContentData.sp(12)
                    val fontWeight = U0.s_2.ExtraLight
                    S.O1_2.b(
                        hint, null, AppColors.textSecondary(composer.consume(localColorScheme) as S.V_2, composer), fontSize,
                        fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122834,
                    )
                    // The order of endNode calls must mirror the startReusableNode calls, or the
                    // composer's node tree would be closed at the wrong level.
                    composer.endNode()
                    composer.endNode()
                    val icon = Composables.addIcon()
                    val iconModifier = androidx.compose.foundation.layout.a_2.o(modifier, 4, 0.0f, 0.0f, 0.0f, 14)
                    composer.startReplaceGroup(180465963)
                    val onIconClick = payloadValue as Bd.a_2<*>
                    val iconChanged = composer.changed(onIconClick)
                    var iconAction = composer.rememberedValue()
                    if (iconChanged || iconAction === empty) {
                        iconAction = WrappedAction(6, onIconClick)
                        composer.updateRememberedValue(iconAction)
                    }
                    val onIcon = iconAction as Bd.a_2<*>
                    composer.endReplaceGroup()
                    S.r0_2.b(
                        icon, null, androidx.compose.foundation.a_2.f(iconModifier, false, null, null, onIcon, 7),
                        0L, composer, 48, 8,
                    )
                    composer.endNode()
                }
                unit
            }
            // Kind 6. Target is the RecommendedPlaylistsFragment and payload the
            // RecommendedPlaylistsUiState from kind 7. References to the view model and the
            // fragment are passed to com.bumptech.glide.e_2.D.
            6 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = targetValue as RecommendedPlaylistsFragment
                    val viewModelLazy = fragment.viewModel
                    val value = viewModelLazy.getValue() as RecommendedPlaylistsViewModel
                    val getPlaylists = BookmarksReference(
                        0, value, RecommendedPlaylistsViewModel::class.java, "getPlaylists", "getPlaylists()V", 0, 14,
                    )
                    val navigateToUserPlaylists = BookmarksReference(
                        0, fragment, RecommendedPlaylistsFragment::class.java, "navigateToUserPlaylists",
                        "navigateToUserPlaylists()V", 0, 15,
                    )
                    val value1 = viewModelLazy.getValue() as RecommendedPlaylistsViewModel
                    val togglePlaylistSubscription = BookmarksItemReference(
                        1, value1, RecommendedPlaylistsViewModel::class.java, "togglePlaylistSubscription",
                        "togglePlaylistSubscription(Ljava/lang/String;)V", 0, 28,
                    )
                    val onPlaylistClick = RecommendedCallback(fragment, 1)
                    com.bumptech.glide.e_2.D(
                        payloadValue as RecommendedPlaylistsUiState, getPlaylists, onPlaylistClick,
                        togglePlaylistSubscription, navigateToUserPlaylists, composer, 8,
                    )
                }
                unit
            }
            // From here on, each kind maps to its render method; for example kind 16 calls
            // renderPrinoLin.
            7 -> renderRecommendedPlaylists(composerArg, changedArg)
            8 -> renderArticleDetails(composerArg, changedArg)
            // Kind 9. payload is the fragment and target the SubscribedPlaylistsUiState from kind
            // 10. Clicks go to ActionCallback variant 23.
            9 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = payloadValue as SubscribedPlaylistsFragment
                    val value = fragment.viewModel.getValue() as SubscribedPlaylistsViewModel
                    val getAllPlaylists = BookmarksReference(
                        0, value, SubscribedPlaylistsViewModel::class.java, "getAllPlaylists", "getAllPlaylists()V", 0, 26,
                    )
                    val onPlaylistClick = ActionCallback(fragment, 23)
                    com.bumptech.glide.e_2.y(targetValue as SubscribedPlaylistsUiState, getAllPlaylists, onPlaylistClick, composer, 0)
                }
                unit
            }
            10 -> renderSubscribedPlaylists(composerArg, changedArg)
            // Kind 11. Target is a CardModel and payload an ActionHandler.
            11 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = h0.n_2.a
                    composer.startReplaceGroup(1642864495)
                    val handler = payloadValue as ActionHandler
                    val handlerChanged = composer.changed(handler)
                    val card = targetValue as CardModel
                    val changed = handlerChanged or composer.changed(card)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        // PairHandler 3 is keyed on both the handler and the card. Because `or`
                        // does not short-circuit, both composer.changed calls run every time and
                        // keep their slot positions, and a change in either rebuilds the handler.
                        remembered = PairHandler(3, handler, card)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Bd.a_2<*>
                    composer.endReplaceGroup()
                    val clickable = androidx.compose.foundation.a_2.f(modifier, false, null, null, onClick, 7)
                    val padding = 16f
                    Cards.card(card, androidx.compose.foundation.layout.a_2.o(clickable, padding, padding, padding, 0.0f, 8), composer, 0)
                }
                unit
            }
            12 -> renderPodcastDetails(composerArg, changedArg)
            13 -> renderInfoList(composerArg, changedArg)
            14 -> renderSupport(composerArg, changedArg)
            15 -> renderLanguagesSelection(composerArg, changedArg)
            16 -> renderPrinoLin(composerArg, changedArg)
            17 -> renderHomeHeader(composerArg, changedArg)
            18 -> renderHome(composerArg, changedArg)
            19 -> renderAppStorePrompt(composerArg, changedArg)
            20 -> renderAudioBookDetails(composerArg, changedArg)
            21 -> renderCommentsHeader(composerArg, changedArg)
            22 -> renderSectionWebView(composerArg, changedArg)
            23 -> renderUsersSuggestionsList(composerArg, changedArg)
            24 -> renderUsersSuggestions(composerArg, changedArg)
            25 -> renderDownloadSettings(composerArg, changedArg)
            26 -> renderNotificationsSettings(composerArg, changedArg)
            27 -> renderWebView(composerArg, changedArg)
            28 -> renderTitleRow(composerArg, changedArg)
            else -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = h0.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                        0.0f,
                        0.0f,
                        16,
                        0.0f,
                        11,
                    )
                    val spacing = 8f
                    val rowPolicy = A.t0_2.b(A.k_2.g(spacing), h0.b_2.v, composer, 54)
                    val compositeKey = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = h0.a_2.c(composer, rowModifier)
                    val constructor = G0.j.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = G0.j.f
                    V.d_2.R(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = G0.j.e
                    V.d_2.R(setLocals, composer, locals)
                    val setCompositeKey = G0.j.g
                    if (composer.inserting || composer.rememberedValue() != compositeKey) {
                        l2.c_2.p(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    val setModifier = G0.j.d
                    V.d_2.R(setModifier, composer, materialized)
                    val rowScope = A.x0_2.a
                    // target is cast to Bd.a_2 and passed first to b_2.d with 0L, the composer, 0
                    // and 6.
                    android.support.v4.media.session.b_2.d(targetValue as Bd.a_2<*>, 0L, composer, 0, 6)
                    ScreenStatus.placeholder(
                        androidx.compose.foundation.layout.d_2.d(rowScope.a(modifier, 1.0f), 30),
                        0.0f,
                        composer,
                        0,
                        2,
                    )
                    val endArrangement = A.k_2.b
                    val actionsModifier = androidx.compose.foundation.layout.a_2.o(modifier, spacing, 0.0f, 0.0f, 0.0f, 14)
                    val actionsPolicy = A.t0_2.b(endArrangement, h0.b_2.u, composer, 6)
                    val actionsKey = composer.compoundKeyHash
                    val actionsLocals = composer.currentCompositionLocalMap
                    val actionsMaterialized = h0.a_2.c(composer, actionsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    V.d_2.R(setMeasurePolicy, composer, actionsPolicy)
                    V.d_2.R(setLocals, composer, actionsLocals)
                    if (composer.inserting || composer.rememberedValue() != actionsKey) {
                        l2.c_2.p(actionsKey, composer, actionsKey, setCompositeKey)
                    }
                    V.d_2.R(setModifier, composer, actionsMaterialized)
                    // payload is invoked with rowScope, the composer and 6 inside the nested node.
                    // The two endNode calls that follow close the nested node first and then the
                    // outer one.
                    val changed = 6
                    (payloadValue as d0.a_2).invoke(rowScope, composer, changed)
                    composer.endNode()
                    composer.endNode()
                }
                unit
            }
        }
    }
}
