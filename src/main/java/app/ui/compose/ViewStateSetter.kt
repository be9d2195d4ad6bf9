/*
 * Builds callback lambdas that write into Compose MutableState, so share targets, media actions,
 * announcements, scroll direction and counts update the state the UI observes. Each factory
 * captures its state and returns a function, and each call of that function replaces the state's
 * value, sometimes only after checking the input. Several overloads share the name ViewStateSetter
 * and erase to the same JVM signature, so each carries its own @JvmName.
 */
package app.ui.compose

import android.net.Uri
import androidx.compose.runtime.MutableState
import announcement.DynamicAnnouncement
import app.episode.MediaAction
import app.home.model2.LitePrinoLin
import app.home.model2.Podcast
import app.ui.compose4.ErrorState
import app.ui.compose4.UIState
import app.ui.compose4.ValueState
import podcast.params.SortOrder
import app.scroll.ScrollDirection
import app.services.AppServices
import social.share.ShareType
import social.share.SocialShareUiModel

/**
 * Destructures the pair and builds a share model typed as a podcast from the item's id, title and
 * image, with the URI passed as text. The model is then published as a value state.
 */
@JvmName("ViewStateSetterSeries")
internal fun ViewStateSetter(
    state: MutableState<UIState<SocialShareUiModel?>>,
): (Pair<LitePrinoLin, Uri>) -> Unit = { (litePrinoLin, uri) ->
    val socialData =
        SocialShareUiModel(
            id = litePrinoLin.id,
            uri = uri.toString(),
            title = litePrinoLin.title,
            image = litePrinoLin.image,
            type = ShareType.Podcast
        )
    state.value = ValueState(socialData)
}

/**
 * The share item comes from the helper calls shown, with ascending order, false and the URI as
 * text. Whatever they return is published as a value state.
 */
internal fun ViewStateSetterPodcast(
    state: MutableState<UIState<SocialShareUiModel?>>,
): (Pair<Podcast, Uri>) -> Unit = { (podcast, uri) ->
    val sharePodcastItem =
        com.bumptech.glide.d_2.g0(
            com.bumptech.glide.d_2.h0(podcast, SortOrder.ASC, false),
            uri.toString()
        )
    state.value = ValueState(sharePodcastItem)
}

@JvmName("ViewStateSetterAction")
internal fun ViewStateSetter(dismissed: MutableState<MediaAction?>): (MediaAction) -> Unit = {
    if (androidx.core.widget.j.e0(it)) {
        // If the check fails, the previous value is left untouched.
        dismissed.value = it
    }
}

@JvmName("ViewStateSetterAnnouncement")
internal fun ViewStateSetter(
    state: MutableState<UIState<DynamicAnnouncement?>>,
): (DynamicAnnouncement) -> Unit = { dynamicAnnouncement ->
    state.value = ValueState(dynamicAnnouncement)
}

/**
 * FORWARD maps to true and every other direction maps to false. The debug line is tagged with the
 * home screen name.
 */
@JvmName("ViewStateSetterScroll")
internal fun ViewStateSetter(
    state: MutableState<Boolean>,
): (ScrollDirection) -> Unit = {
    AppServices.logger.debug("HomeFragment", "onScrollDirectionChanged: $it")
    state.value = when (it) {
        ScrollDirection.FORWARD -> true
        else -> false
    }
}

/**
 * Uses the same mapping as the home-screen setter, but logs under the search tag.
 */
internal fun setSearchScrollState(
    state: MutableState<Boolean>,
): (ScrollDirection) -> Unit = {
    AppServices.logger.debug("SearchFragment", "Scroll direction: $it")
    state.value = when (it) {
        ScrollDirection.FORWARD -> true
        else -> false
    }
}

internal fun setAboveThreshold(state: MutableState<Boolean>): (Int) -> Unit = {
    state.value = when {
        // The comparison is strictly greater than three, so 3 gives false and 4 gives true.
        it > 3 -> true
        else -> false
    }
}

internal fun setBooleanState(state: MutableState<Boolean>): (Boolean) -> Unit = {
    state.value = it
}

/**
 * The argument is ignored, so each call sets true and nothing here ever resets it.
 */
internal fun setDialogShown(state: MutableState<Boolean>): (Unit) -> Unit = {
    state.value = true
}

internal fun setSelectedView(selectedView: MutableState<MediaAction?>): (MediaAction) -> Unit = {
    selectedView.value = it
}

/**
 * The passed string is ignored, so any call clears the selection to null.
 */
internal fun clearSelectedItem(state: MutableState<String?>): (String) -> Unit = {
    state.value = null
}

/**
 * Replaces any previous state with the shared error instance.
 */
internal fun setErrorViewState(state: MutableState<UIState<Unit?>>): (Unit) -> Unit = {
    state.value = ErrorState.INSTANCE
}

internal fun setSingleViewState(state: MutableState<MediaAction?>): (MediaAction) -> Unit = {
    if (it is MediaAction.SimpleFavourite) {
        // Only SimpleFavourite actions are stored, and other actions leave the state unchanged.
        state.value = it
    }
}
