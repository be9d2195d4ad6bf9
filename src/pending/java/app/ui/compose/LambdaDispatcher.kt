/*
 * Packs many different Compose content callbacks into one two-argument function type. Each
 * LambdaDispatcher is built with a mode and two captured values, and invoke sends those values,
 * plus its own call-time arguments, to one target function chosen by mode. The constructors set
 * mode, first and second once, and invoke only reads them. For every mode except 10, the call-time
 * arguments are a composer and an Int, and the target receives the two captured values, the
 * composer and a fixed constant passed through V.d_2.V. Every branch casts its inputs to fixed
 * types, so a value of the wrong type for its mode fails only when invoke runs.
 */
package app.ui.compose

import android.net.Uri
import app.bookmarks.ActionFunction
import app.comment.draft.DraftSummaryRow
import app.coroutine.context.OblaViaComponents
import app.details.compose.ClickActionLambda
import app.episode.flow.PodcastFunctionAdapter
import app.events.UiEvent
import app.feature.AudioBookScreenState
import app.home.compose.HeaderUiModel
import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.BookAuthor
import app.home.model.ChannelUiModel
import app.home.screen.ReceiverCallback
import app.interests.ui2.InterestItemUIModel
import app.interests.ui.InterestsUiState
import app.label.Mention
import app.main.StateReducer
import app.podcast.ui2.MinimalMediaUIModel
import app.podcast.ui2.PlayerAction
import app.podcast.ui.ComposeUiUtils
import app.rssfeed.RssFeedViewModel
import app.state.UserTimelineProfileScreenUiModel
import app.ui.details.FunctionDispatcher
import app.ui.helpers.UiHelpers
import app.ui.scaffold.ScaffoldContent
import app.ui.compose3.ComposeUiHelpers
import app.ui.screens.ScreenComposables
import app.ui.compose4.ExpandIfFullyExpanded
import com.telberia.podcast.modules.home.article.presentation.ArticleDetailsFragment
import com.telberia.podcast.modules.home.audio_book.presentation.AudioBookDetailsFragment
import com.telberia.podcast.modules.home.audio_book.presentation.bookauthor.BookAuthorFragment
import com.telberia.podcast.modules.timeline.user.presentation.fragment.UserTimelineProfileFragment
import player.ui.PlayerUiState
import timeline.models.DraftUIModel

/**
 * Function2 shared by several Compose content lambdas.
 * Each instance holds two captured values and, by [mode], passes them to the matching function.
 */
class LambdaDispatcher : Bd.e_2<Any?, Any?, Unit> {

    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own branch, and any other value
     * runs the final else branch, including the 29 set by the first constructor.
     */
    @JvmField
    val mode: Int

    /**
     * The second captured value. Its required type depends on mode: for example a modifier in mode
     * 0 but a ReceiverCallback in mode 10.
     */
    @JvmField
    val second: Any?

    @JvmField
    val first: Any?

    constructor(modifier: h0.q_2?, state: ExpandIfFullyExpanded?, tag: Int) {
        // Mode 29 has no branch of its own, so these instances run the else branch. That branch
        // reads second as the h0.q_2 and first as the ExpandIfFullyExpanded, which matches the
        // order stored here.
        mode = 29
        second = modifier
        first = state
    }

    constructor(event: UiEvent<*>?, action: Bd.a_2<Any?>?, tag: Int) {
        // Mode 28 casts second to Bd.a_2 when invoked. An instance holding a Bd.c_2 action needs
        // mode 27 instead, which only the general constructor can set.
        mode = 28
        first = event
        second = action
    }

    /**
     * The caller picks mode, so first and second must have the types that mode's branch casts to.
     * Nothing is checked here; a mismatch or a null surfaces as an exception only when invoke
     * runs.
     */
    constructor(first: Any?, second: Any?, tag: Int, mode: Int) {
        this.mode = mode
        this.first = first
        this.second = second
    }

    constructor(tabList: List<*>?, callback: ReceiverCallback?) {
        // Mode 10 is the only branch whose call-time arguments are a page index and a tab object
        // rather than a composer and an Int.
        mode = 10
        first = tabList
        second = callback
    }

    /**
     * Nearly every cast here is to a non-null type, so a null call-time argument or captured value
     * throws at its cast. The one exception is the HomeTab cast in mode 10, which accepts null.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            // The captured values go first, then the composer, then a constant through V.d_2.V.
            // Each branch fixes its own constant, one of 1, 9, 49, 55, 65, 71 or 73; here it is
            // 55.
            0 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val backAction = first as StateReducer
                val modifier = second as h0.q_2
                com.bumptech.glide.e_2.i(backAction, modifier, composer, V.d_2.V(55))
            }
            1 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val fragment = first as UserTimelineProfileFragment
                val uiModel = second as UserTimelineProfileScreenUiModel
                // The call goes to a method of the captured fragment, so the fragment must be
                // stored as first. Modes 3, 17 and 20 follow the same pattern with other fragment
                // types.
                fragment.renderProfileContent(uiModel, composer, V.d_2.V(65))
            }
            2 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val onDismiss = first as ActionFunction
                val onAction = second as Bd.a_2<Any?>
                UiHelpers.AddProgramSheet(onDismiss, onAction, composer, V.d_2.V(49))
            }
            3 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val fragment = first as ArticleDetailsFragment
                val article = second as Article
                fragment.observeArticleEffect(article, composer, V.d_2.V(73))
            }
            4 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val model = first as FunctionDispatcher
                val onClickAction = second as ActionFunction
                com.bumptech.glide.c_2.r(model, onClickAction, composer, V.d_2.V(1))
            }
            5 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val onViewEarlierClick = first as Bd.a_2<Any?>
                val viewModel = second as RssFeedViewModel
                com.bumptech.glide.c_2.s(onViewEarlierClick, viewModel, composer, V.d_2.V(71))
            }
            6 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val draft = first as DraftUIModel
                val modifier = second as h0.q_2
                DraftSummaryRow(draft, modifier, composer, V.d_2.V(1))
            }
            7 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val headerUiModel = first as HeaderUiModel
                val items = second as List<*>
                ComposeUiUtils.showOptionsSheet(headerUiModel, items, composer, V.d_2.V(65))
            }
            // Modes 7 and 8 both hold a HeaderUiModel as first. Mode 7 needs a List as second and
            // mode 8 a modifier, so values built for one mode fail the second cast under the
            // other.
            8 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val headerUiModel = first as HeaderUiModel
                val modifier = second as h0.q_2
                ComposeUiUtils.showOptionItem(headerUiModel, modifier, composer, V.d_2.V(49))
            }
            9 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val uri = first as Uri
                val onClick = second as PodcastFunctionAdapter
                com.bumptech.glide.e_2.h(uri, onClick, composer, V.d_2.V(9))
            }
            10 -> { // Reports the id of the tab at the given page index, if there is one
                val page = p1 as Int
                val tabInfo = p2 as app.ui.compose4.TabInfo
                val tabList = first as List<*>
                val callback = second as app.home.screen.ReceiverCallback
                // A null result skips the callback. A non-null result of any type other than
                // HomeTab throws at this nullable cast, and only the tab's id, not the tab itself,
                // reaches the callback.
                val tab = od.l_2.P0(page, tabList) as app.home.sections2.HomeTab?
                tab?.let { callback.invoke(it.id) }
            }
            11 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                // This branch requires an ArrayList, not just any List. A captured List of another
                // implementation fails here, unlike modes 7 and 22, which accept List<*>.
                val items = first as ArrayList<*>
                val onItemClick = second as Bd.c_2<Any?, Any?>
                UiHelpers.ListItemRow(items, onItemClick, composer, V.d_2.V(65))
            }
            12 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val onAction = first as Bd.a_2<Any?>
                val channel = second as ChannelUiModel
                ComposeUiUtils.showEmptyState(onAction, channel, composer, V.d_2.V(1))
            }
            13 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val item = first as PlayerAction
                val onClick = second as ClickActionLambda
                com.bumptech.glide.e_2.p(item, onClick, composer, V.d_2.V(1))
            }
            14 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val episode = first as MinimalMediaUIModel
                val modifier = second as h0.q_2
                com.bumptech.glide.e_2.l(episode, modifier, composer, V.d_2.V(49))
            }
            15 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val mention = first as Mention
                val modifier = second as h0.q_2
                ComposeUiUtils.showMentionItem(mention, modifier, composer, V.d_2.V(49))
            }
            16 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val onBack = first as Bd.a_2<Any?>
                val state = second as U9.i_2
                UiHelpers.InterestsScreen(onBack, state, composer, V.d_2.V(71))
            }
            17 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val fragment = first as AudioBookDetailsFragment
                val audioBook = second as AudioBook
                fragment.LoadEffect(audioBook, composer, V.d_2.V(73))
            }
            18 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                // Mode 18 keeps a ReceiverCallback as first, while mode 10 keeps the same type as
                // second. The mode therefore decides which slot such a value must occupy.
                val screen = first as app.home.screen.ReceiverCallback
                val action = second as app.prinolin.HomeActionFunction
                OblaViaComponents.EmptyStateScreen(screen, action, composer, V.d_2.V(1))
            }
            19 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val item = first as InterestItemUIModel
                val onClick = second as Q8.n_2
                UiHelpers.InterestItem(item, onClick, composer, V.d_2.V(1))
            }
            20 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val fragment = first as BookAuthorFragment
                val bookAuthor = second as BookAuthor
                fragment.renderAuthors(bookAuthor, composer, V.d_2.V(65))
            }
            21 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                // Both captured values have the same type, so a pair swapped at construction still
                // passes both casts but reverses the two arguments given to ScaffoldContent.
                val onNavigate = first as app.prinolin.HomeActionFunction
                val onSettings = second as app.prinolin.HomeActionFunction
                ScaffoldContent(onNavigate, onSettings, composer, V.d_2.V(1))
            }
            22 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val items = first as List<*>
                val callback = second as app.bookauthor.CallbackReference
                ScreenComposables.ItemsList(items, callback, composer, V.d_2.V(9))
            }
            23 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                // Modes 22, 23 and 24 all keep a CallbackReference as second, paired with a list,
                // a download setting or a click handler as first.
                val item = first as app.download.DownloadSettingUiModel
                val onClick = second as app.bookauthor.CallbackReference
                ScreenComposables.SettingItem(item, onClick, composer, V.d_2.V(9))
            }
            24 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val model = first as app.bookauthor.ClickActionHandler
                val onAction = second as app.bookauthor.CallbackReference
                android.support.v4.media.session.e_2.l(model, onAction, composer, V.d_2.V(1))
            }
            25 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                // Title and label are both String, so only the construction order keeps them
                // apart; a swapped pair passes both casts and reaches TitleSection reversed.
                val title = first as String
                val label = second as String
                AudioBookScreenState.TitleSection(title, label, composer, V.d_2.V(1))
            }
            26 -> {
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val uiState = first as PlayerUiState
                val toggleFavorite = second as Bd.c_2<Any?, Any?>
                android.support.v4.media.session.e_2.e(uiState, toggleFavorite, composer, V.d_2.V(1))
            }
            27 -> {
                val composer = p1 as V.p_2
                val step = p2 as Int
                val event = first as UiEvent<*>
                // Modes 27 and 28 both take a UiEvent as first and differ only in the function
                // type of second. Here a Bd.c_2 goes to z_2.K; in mode 28 a Bd.a_2 goes to z_2.J.
                androidx.appcompat.widget.z_2.K(event, second as Bd.c_2<Any?, Any?>, composer, V.d_2.V(9))
            }
            28 -> {
                val composer = p1 as V.p_2
                val step = p2 as Int
                val event = first as UiEvent<*>
                androidx.appcompat.widget.z_2.J(event, second as Bd.a_2<Any?>, composer, V.d_2.V(9))
            }
            else -> {
                // Reached for mode 29 and for any mode outside 0 to 28. A general-constructor
                // instance with an unhandled mode therefore also needs an ExpandIfFullyExpanded as
                // first and an h0.q_2 as second. The value in second is passed before the value in
                // first.
                val composer = p1 as V.p_2
                val changed = p2 as Int
                val modifier = second as h0.q_2
                val state = first as ExpandIfFullyExpanded
                ComposeUiHelpers.ActionButton(modifier, state, composer, V.d_2.V(1))
            }
        }
    }
}
