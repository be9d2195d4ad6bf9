package app.profile.callbacks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.z_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Tab
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.Fragment
import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.Channel
import app.home.model2.FavoritesList
import app.home.model2.FriendLikedEpisode
import app.home.model2.Playlist
import app.home.model2.Podcast
import app.home.model2.PodcastEpisode
import app.home.model2.PrinoLin
import app.home.model2.SectionItem
import app.home.model2.UserSection
import app.json.UserProfile
import app.lambda.SectionItemClickParams
import app.otp.OtpUiState
import app.otp.OtpViewModel
import app.search.SearchDiscoverUIState
import app.search.SearchUIState
import app.sheets.Sheets as SlotSheets
import app.timeline2.CommentInteractionsViewModel
import app.ui.compose4.DialogState
import app.ui.compose4.ValueState
import com.telberia.podcast.modules.home.presentation.components.ClickableSectionItemType
import com.telberia.podcast.modules.user.authentication.otp_authentication.otp.presentation.OtpFragment
import home.HomeSheetContent
import otpstate.OtpFragmentState
import sheet.HomeSheetViewModel

/*
 * The composables and actions ScreenContentLambda's screens call (in lowered form: composer and
 * changed flags last), under the names that class uses for them.
 */

@Suppress("UNCHECKED_CAST")
private fun Any?.fire0() {
    (this as? Function0<Any?>)?.invoke()
}

@Suppress("UNCHECKED_CAST")
private fun Any?.fire1(arg: Any?) {
    (this as? Function1<Any?, Any?>)?.invoke(arg)
}

private fun lowered(composer: Composer, body: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The screens' prompt dialog and section sheet slots. */
object Dialogs {
    /** The section sheet's window: as wide as the screen allows. */
    @JvmField
    val defaultStyle: DialogProperties = DialogProperties(usePlatformDefaultWidth = false)

    /**
     * A screen's prompt slot: a shown share request (a link, as text or Uri) opens the system share
     * sheet and clears the slot; any other shown prompt is [content] in a dialog; a hidden or idle
     * slot shows nothing.
     */
    @JvmStatic
    fun show(
        state: DialogState?, onDismiss: Function0<*>?, usePlatformDefaultWidth: Boolean, modifier: Modifier?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        val shared = (state as? ValueState)?.value
        if (shared is String || shared is Uri) {
            lowered(composer) {
                val context = LocalContext.current
                LaunchedEffect(shared) {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shared.toString())
                    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    onDismiss?.invoke()
                }
            }
        } else {
            SlotSheets.dialog(state, onDismiss ?: {}, usePlatformDefaultWidth, modifier, content, composer, changed, default)
        }
    }

    /** A section sheet: [content] (a lowered composable lambda) in a dialog window of [style]. */
    @JvmStatic
    fun bottomSheet(onDismiss: Function0<*>?, style: DialogProperties, content: Any, composer: Composer, changed: Int, default: Int) {
        lowered(composer) {
            Dialog(onDismissRequest = { onDismiss?.invoke() }, properties = style) {
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}

/** The section sheet's body: the section the home sheet view model holds, at most [maxHeight] dp tall. */
class SheetContent(
    private val maxHeight: Float,
    private val viewModel: HomeSheetViewModel,
    private val sheetState: MutableState<*>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        lowered(composer) { HomeSheetContent(maxHeight.dp, viewModel, sheetState as MutableState<DialogState>) }
    }
}

/** Opens the app's store page for a rating (the music-removal prompt's rating action of the search screens). */
class StoreRatingAction(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val context = fragment.context ?: return
        val packageName = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}

/** A section item's label and, for the items that open a page, its click parameters. */
private fun SectionItem.label(): String =
    when (this) {
        is Podcast -> name
        is Playlist -> name
        is PrinoLin -> name
        is Channel -> name
        is FavoritesList -> name
        is UserSection -> name
        is AudioBook -> name
        is Article -> name
        is PodcastEpisode -> name
        is FriendLikedEpisode -> episode.name
        else -> id
    }

private fun SectionItem.clickParams(): SectionItemClickParams? =
    when (this) {
        is Podcast -> SectionItemClickParams(id, ClickableSectionItemType.Podcast)
        is Playlist -> SectionItemClickParams(id, ClickableSectionItemType.Playlist)
        is AudioBook -> SectionItemClickParams(id, ClickableSectionItemType.Book)
        is Article, is PrinoLin -> SectionItemClickParams(id, ClickableSectionItemType.Article)
        is UserSection -> SectionItemClickParams(id, ClickableSectionItemType.Users)
        is PodcastEpisode -> SectionItemClickParams(id, ClickableSectionItemType.Episode)
        is FriendLikedEpisode -> SectionItemClickParams(episode.id, ClickableSectionItemType.Episode)
        else -> null
    }

@Composable
private fun LabelRow(text: String, onClick: (() -> Unit)?) {
    Text(
        text,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier.fillMaxWidth()
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(vertical = 10.dp),
    )
}

/** A result row that opens its item, with the item's follow toggle (✓ followed, + not). */
@Composable
private fun FollowRow(text: String, followed: Boolean, onOpen: () -> Unit, onToggle: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) { LabelRow(text, onOpen) }
        TextButton(onClick = onToggle) { Text(if (followed) "✓" else "+") }
    }
}

@Composable
private fun LoadingOrRetry(loading: Boolean, onRetry: Any?) {
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (loading) {
            CircularProgressIndicator()
        } else {
            TextButton(onClick = { onRetry.fire0() }) { Text(stringResource(com.telberia.podcast.R.string.error_generic)) }
        }
    }
}

/** The explore tab's discover sections: each section's title over its items; a click opens the item's page. */
object DiscoverScreen {
    @JvmStatic
    fun content(
        state: SearchDiscoverUIState?, onRetry: Any?, onItemClick: Any?, onTogglePlay: Any?, onContextAction: Any?,
        onUserClick: Any?, composer: Composer, changed: Int,
    ) {
        lowered(composer) {
            val sections = state?.sections
            if (sections == null) {
                LoadingOrRetry(loading = state?.action !is app.common.state.FilteredState, onRetry = onRetry)
            } else {
                LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    items(sections) { section ->
                        Text(section.title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 16.dp, bottom = 8.dp))
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            items(section.items) { item ->
                                val params = item.clickParams()
                                Text(
                                    item.label(),
                                    maxLines = 2,
                                    overflow = TextOverflow.Ellipsis,
                                    modifier = Modifier.padding(vertical = 4.dp).clickable {
                                        if (params?.type == ClickableSectionItemType.Users) onUserClick.fire1(params.id)
                                        else if (params != null) onItemClick.fire1(params)
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The search screen below its query bar (SearchFragment draws the bar): the suggestions (a tap searches one through
 * [onQueryUpdated] and [onSearchClicked]), then the results by kind (episodes, podcasts, users, audiobooks,
 * articles) in tabs; a result opens its page, the list's end loads the kind's next page.
 */
object SearchScreen {
    @JvmStatic
    fun content(
        state: SearchUIState?, onQueryUpdated: Any?, onSearchClicked: Any?, onOpenUser: Any?, onOpenPodcast: Any?,
        onOpenEpisode: Any?, onOpenBook: Any?, onOpenArticle: Any?, onTogglePlay: Any?, onContextAction: Any?,
        onSubscribeToggled: Any?, onFollowToggled: Any?, playPlaylist: Any?, onLoadMoreEpisodes: Any?,
        onLoadMorePodcasts: Any?, onLoadMoreUsers: Any?, onLoadMoreAudioBooks: Any?, onLoadMoreArticles: Any?,
        onSwitch: Any?, composer: Composer, changed: Int,
    ) {
        lowered(composer) {
            val tab = rememberSaveable { mutableIntStateOf(0) }
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                val results = state?.results
                if (results == null) {
                    state?.suggestions.orEmpty().forEach { suggestion ->
                        LabelRow(suggestion) { onQueryUpdated.fire1(suggestion); onSearchClicked.fire0() }
                    }
                } else {
                    val titles = listOf("Episodes", "Podcasts", "Users", "Audiobooks", "Articles")
                    // scrolls when the five titles do not fit, so each title keeps one line
                    ScrollableTabRow(selectedTabIndex = tab.intValue) {
                        titles.forEachIndexed { index, title ->
                            Tab(selected = tab.intValue == index, onClick = { tab.intValue = index; onSwitch.fire1(index) }, text = { Text(title) })
                        }
                    }
                    val rows: List<Pair<String, () -> Unit>> =
                        when (tab.intValue) {
                            0 -> results.episodes.map { it.episode.title to { onOpenEpisode.fire1(it.episode.id) } }
                            1 -> results.podcasts.map { it.title to { onOpenPodcast.fire1(it.id) } }
                            2 -> results.users.map { user -> resultLabel(user) to { resultId(user)?.let { onOpenUser.fire1(it) }; Unit } }
                            3 -> results.audioBooks.map { book -> resultLabel(book) to { resultId(book)?.let { onOpenBook.fire1(it) }; Unit } }
                            else -> results.articles.map { article -> resultLabel(article) to { resultId(article)?.let { onOpenArticle.fire1(it) }; Unit } }
                        }
                    val hasMore =
                        when (tab.intValue) {
                            0 -> state.hasMoreEpisodes
                            1 -> state.hasMorePodcasts
                            2 -> state.hasMoreUsers
                            3 -> state.hasMoreAudioBooks
                            else -> state.hasMoreArticles
                        }
                    // An empty episodes, podcasts or users tab: the first commit's empty state (pending SectionLambda.kt:41-55,85-99,125-139).
                    if (rows.isEmpty() && tab.intValue < 3) {
                        val noResults = listOf(com.telberia.podcast.R.string.no_episodes, com.telberia.podcast.R.string.no_podcasts, com.telberia.podcast.R.string.no_users)[tab.intValue]
                        android.support.v4.media.session.b_2.j(app.ui.compose4.EmptyState(com.telberia.podcast.R.drawable.stat_notify_disk_error, com.telberia.podcast.R.string.noresults, noResults), 0f, null, androidx.compose.runtime.currentComposer, 0, 6)
                    }
                    LazyColumn(Modifier.fillMaxWidth()) {
                        if (tab.intValue == 1 && state.isFollowPodcastEnabled) {
                            // A show's follow toggle: the first commit hands the lists onSubscribeToPodcastToggled as their item action.
                            items(results.podcasts) { podcast ->
                                FollowRow(podcast.title, podcast.isSubscribed, { onOpenPodcast.fire1(podcast.id) }) { onSubscribeToggled.fire1(podcast.id) }
                            }
                        } else if (tab.intValue == 2 && state.isFollowUserEnabled) {
                            // A user's follow toggle, behind ShowFollowUserButtonInListing: the first commit hands the list onFollowUserToggled.
                            items(results.users.filterIsInstance<UserProfile>()) { user ->
                                FollowRow(user.name, user.isFollowed, { onOpenUser.fire1(user.id) }) { onFollowToggled.fire1(user.id) }
                            }
                        } else {
                            items(rows) { (label, open) -> LabelRow(label, open) }
                        }
                        if (hasMore) {
                            item {
                                TextButton(onClick = {
                                    when (tab.intValue) {
                                        0 -> onLoadMoreEpisodes.fire0()
                                        1 -> onLoadMorePodcasts.fire0()
                                        2 -> onLoadMoreUsers.fire0()
                                        3 -> onLoadMoreAudioBooks.fire0()
                                        else -> onLoadMoreArticles.fire0()
                                    }
                                }) { Text("…") }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun resultLabel(item: Any?): String =
        when (item) {
            is UserProfile -> item.name
            is SectionItem -> item.label()
            is app.home.model2.Episode -> item.name
            else -> item?.toString().orEmpty()
        }

    private fun resultId(item: Any?): String? =
        when (item) {
            is UserProfile -> item.id
            is SectionItem -> item.id
            is app.home.model2.Episode -> item.id
            else -> null
        }
}

/**
 * The users who interacted with a timeline comment ([interactionId]; nothing is shown while it is
 * blank), in a bottom sheet: a user opens their profile, dismissing the sheet calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
fun z_2.c(
    viewModel: CommentInteractionsViewModel?, interactionId: String, onUserClick: Any?, onDismiss: Function0<*>?,
    composer: Composer, changed: Int,
) {
    lowered(composer) {
        if (viewModel != null && interactionId.isNotBlank()) {
            val state by viewModel.sharedState().collectAsState()
            val users = (state as? app.timeline2.CommentInteractionsUIState)?.users.orEmpty()
            ModalBottomSheet(onDismissRequest = { onDismiss?.invoke() }) {
                LazyColumn(Modifier.fillMaxWidth().padding(16.dp)) {
                    items(users) { user -> LabelRow(user.name) { onUserClick.fire1(user.id) } }
                }
            }
        }
    }
}

/** The OTP screen's view model, read through getValue() as the lowered content reads it. */
class OtpViewModelHolder(private val fragment: OtpFragment) {
    fun getValue(): OtpViewModel = fragment.viewModel
}

/** The OTP screen's view model holder. */
val OtpFragment.viewModelLazy: OtpViewModelHolder get() = OtpViewModelHolder(this)

/**
 * The OTP screen body for an OTP state: the code typed so far, the resend row (enabled once the
 * timer has run out and no resend is running) and the verify action; code changes go to [onCodeChange].
 */
fun OtpFragment.screenContent(
    state: OtpUiState?, isTimerRunning: Boolean, phoneNumber: String?, onResend: Any?, onVerify: Any?,
    onCodeChange: Any?, composer: Composer, changed: Int,
) {
    val fragmentState =
        OtpFragmentState(
            subtitle = phoneNumber.orEmpty(),
            code = state?.otp.orEmpty(),
            isLoading = state?.isResending == true,
            isResendEnabled = !isTimerRunning && state?.isResending != true,
        )
    val model = viewModel
    lowered(composer) {
        OtpContent(fragmentState, isTimerRunning, "", model::resendCode, model::verifyCode) { onCodeChange.fire1(it) }
    }
}
