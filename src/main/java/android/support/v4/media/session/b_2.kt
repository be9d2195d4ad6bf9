package android.support.v4.media.session

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.os.bundleOf
import com.telberia.podcast.R
import java.io.IOException
import timeline.UserTimelineProfileDetails
import timeline.model.TimelineFeedItemResponse
import userprofile.data.FollowingProfile
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.widget.LoweredUi

/**
 * Library member of this R8-merged holder: P = bundleOf(pairs). App members: e0 = the message of a failed action status
 * (null while the status is idle, loading or done), f0 = the same over two statuses; F = the screen's top bar (title and a back button); b = a one-line
 * title text; d = the back arrow button. F, b and d are lowered composables (composer and changed flags, then the default mask where callers pass it).
 */
object b_2 {
    @JvmStatic
    fun P(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    @JvmName("bundleOfArray")
    fun P(pairs: Array<Pair<String, Any?>>): Bundle = bundleOf(*pairs)

    /** One key (the pair's first, a String) and its value. */
    @JvmStatic
    @JvmName("bundleOfPair")
    fun P(pair: Pair<Any?, Any?>): Bundle = bundleOf(pair.first as String to pair.second)

    /**
     * e0: the string resource of the message for an action status, or null when the status is not a failure.
     * A FilteredState carries the message its view model chose: that one is shown.
     * A failure is a Throwable or a status that carries one (its error/throwable/exception/cause); a connection
     * failure (IOException) reads "no internet connection", any other failure the generic error message.
     */
    @JvmStatic
    @StringRes
    fun e0(status: Any?): Int? {
        if (status is app.common.state.FilteredState) return status.message
        val error = failureOf(status) ?: return null
        return if (error is IOException || error.cause is IOException) R.string.no_internet_connection
        else R.string.error_generic
    }

    /** f0: the message of the first failed status of two (a search and its next page), or null. */
    @JvmStatic
    @StringRes
    fun f0(first: Any?, second: Any?): Int? = e0(first) ?: e0(second)

    private val failureGetters = setOf("getError", "getThrowable", "getException", "getCause")

    private fun failureOf(status: Any?): Throwable? = when (status) {
        null -> null
        is Throwable -> status
        else -> status.javaClass.methods.firstOrNull {
            it.parameterCount == 0 && it.name in failureGetters && Throwable::class.java.isAssignableFrom(it.returnType)
        }?.let { runCatching { it.invoke(status) as Throwable? }.getOrNull() }
    }

    /** F: top app bar with [title] and a back arrow that calls [onBack]. */
    @JvmStatic
    fun F(title: String?, onBack: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) =
        F(title, onBack, modifier, composer, changed, 0)

    /** F called from a composable (no lowered arguments). */
    @Composable
    @JvmName("topBar")
    fun F(title: String?, onBack: Function0<*>, modifier: Modifier?) {
        F(title, onBack, modifier, currentComposer, 0, 0)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun F(title: String?, onBack: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        val barModifier = if (default and 4 != 0) Modifier else modifier ?: Modifier
        val body: @Composable () -> Unit = {
            TopAppBar(
                title = { Text(title.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis) },
                modifier = barModifier,
                navigationIcon = {
                    IconButton(onClick = { onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * b: one-line title [text]; mask bits 2/4/8 leave modifier, color and style at their defaults (no modifier, the
     * theme's content color, the theme's titleMedium).
     */
    @JvmStatic
    fun b(text: String?, modifier: Modifier?, color: Long, style: TextStyle?, composer: Composer, changed: Int, default: Int) {
        val textModifier = if (default and 2 != 0) Modifier else modifier ?: Modifier
        val textColor = if (default and 4 != 0 || color == 0L) Color.Unspecified else Color(color.toULong())
        val body: @Composable () -> Unit = {
            val textStyle = if (default and 8 != 0 || style == null) MaterialTheme.typography.titleMedium else style
            Text(
                text.orEmpty(), modifier = textModifier, color = textColor, style = textStyle,
                maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** d: back arrow button calling [onBack]; mask bit 2 (or 0L) leaves the tint at the current content color. */
    @JvmStatic
    fun d(onBack: Function0<*>?, tint: Long, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            val color = if (default and 2 != 0 || tint == 0L) LocalContentColor.current else Color(tint.toULong())
            IconButton(onClick = { onBack?.invoke() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = color)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * j: the empty state of a list: its icon ([iconSize] dp, 64 when 0 or left at its default by mask bit 2), title
     * and description (the string resources of [emptyState], an EmptyState(icon, title, description)), then the
     * optional [content] slot (a lowered composable lambda, e.g. an action button).
     */
    @JvmStatic
    fun j(emptyState: Any?, iconSize: Float, content: Any?, composer: Composer, changed: Int, default: Int) = LoweredUi.run(composer) {
        val icon = resId(emptyState, "icon")
        val title = resId(emptyState, "title")
        val description = resId(emptyState, "description")
        val size = if (default and 2 != 0 || iconSize == 0f) 64f else iconSize
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (icon != 0) Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(size.dp))
            if (title != 0) Text(stringResource(title), style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
            if (description != 0) {
                Text(stringResource(description), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            }
            @Suppress("UNCHECKED_CAST")
            (content as? Function2<Composer, Int, Any?>)?.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    private fun resId(state: Any?, field: String): Int =
        state?.let { runCatching { it.javaClass.getField(field).getInt(it) }.getOrNull() } ?: 0

    /** H: the top bar of a screen: [title] and a back arrow that calls [onBack] (a Function0 or a reference). */
    @JvmStatic
    fun H(title: String?, onBack: Any?, composer: Composer, changed: Int) =
        F(title, { LoweredUi.fire(onBack, null) }, null, composer, changed, 0)

    /** c: a section title of a settings screen; modifier and style at their defaults (mask bits 2 and 4). */
    @JvmStatic
    fun c(title: String?, modifier: Modifier?, style: TextStyle?, composer: Composer, changed: Int, default: Int) = LoweredUi.run(composer) {
        Text(
            title.orEmpty(), modifier = (modifier ?: Modifier).padding(horizontal = 16.dp, vertical = 8.dp),
            style = style ?: MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary,
        )
    }

    /** o: a screen with a back arrow ([onBack]) above its [content] slot (a lowered composable lambda). */
    @JvmStatic
    fun o(onBack: Any?, content: Any?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        Column(Modifier.fillMaxSize()) {
            IconButton(onClick = { LoweredUi.fire(onBack, null) }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            @Suppress("UNCHECKED_CAST")
            (content as? Function2<Composer, Int, Any?>)?.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** s: a settings switch row whose toggle calls [onToggle] (the notification toggles). */
    @JvmStatic
    fun s(onToggle: Any?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        val checked = onToggle?.let { t ->
            t.javaClass.methods.firstOrNull { it.parameterCount == 0 && it.name in setOf("isChecked", "getChecked", "isEnabled", "getEnabled") }
                ?.let { runCatching { it.invoke(t) as? Boolean }.getOrNull() }
        } ?: false
        androidx.compose.material3.Switch(checked = checked, onCheckedChange = { LoweredUi.fire(onToggle, it) })
    }

    /** f: a row of a list (a profile, an action): the item, a click handing it to [onClick]; [handler] gets long clicks' item actions. */
    @JvmStatic
    fun f(item: Any?, handler: Any?, onClick: Any?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        LoweredUi.ItemRow(item, onClick ?: handler, Modifier)
    }

    /** g: the rows of a list of items (profiles, section actions); a click hands the item to [onClick] ([handler] when it is null). */
    @JvmStatic
    fun g(items: List<*>?, handler: Any?, onClick: Any?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        Column { items.orEmpty().forEach { LoweredUi.ItemRow(it, onClick ?: handler, Modifier) } }
    }

    /** g for one item with three callbacks (the podcast row of a section): a click hands the item to [onClick]. */
    @JvmStatic
    fun g(
        item: Any?, onClick: Any?, onLongClick: Any?, onAction: Any?, modifier: Modifier?, composer: Composer, changed: Int, default: Int,
    ) = LoweredUi.run(composer) {
        LoweredUi.ItemRow(item, onClick, modifier ?: Modifier)
    }

    /** u0: a channel response as the home sections' Channel. */
    @JvmStatic
    fun u0(response: home.data.model.ChannelResponse): app.home.model2.Channel = app.home.model2.Channel(
        id = response.id,
        image = response.image,
        name = response.name,
        description = response.description,
        coverImage = response.coverImage,
        podcastsCount = response.podcastsCount,
    )

    /**
     * v0: the user timeline profile page from the profile the timeline endpoints send, the follow state between
     * the signed-in user and that user, the user's timeline events and whether the profile is private. Fields the
     * timeline profile lacks (email, phone, last name) are empty; the name doubles as translated name when none is sent.
     */
    @JvmStatic
    fun v0(
        profile: FollowingProfile,
        isFollowing: Boolean,
        isFollowed: Boolean,
        timeline: List<TimelineFeedItemResponse>,
        isPrivate: Boolean,
    ): UserTimelineProfileDetails {
        val name = profile.name ?: profile.username ?: ""
        val user = app.json.UserProfile(
            id = profile.id,
            email = "",
            name = name,
            lastName = null,
            userHandle = profile.username,
            translatedName = profile.translatedName ?: name,
            imageUrl = profile.imageUrl,
            isGuestUser = false,
            isPublic = profile.isPublic,
            isFollowed = isFollowing,
            followingCount = profile.followingCount,
            followerCount = profile.followerCount,
            isVerifiedFigure = profile.isVerified,
        )
        return UserTimelineProfileDetails(user, timeline, isFollowing, isFollowed, isPrivate)
    }

    /** a: the listening history list (see HistoryListContent); [listNavigator] is not used by the list itself. */
    @JvmStatic
    fun a(
        changed: Int, onContextActionClicked: Function1<*, *>, onTogglePlaying: Function1<*, *>, onItemClicked: Function1<*, *>,
        onItemLongClicked: Function1<*, *>, onScrollDirectionChanged: Function1<*, *>,
        scrollConnection: androidx.compose.ui.input.nestedscroll.NestedScrollConnection, composer: Composer,
        historyUIModel: ui.history.HistoryUIModel, listNavigator: Function0<*>,
    ) = HistoryListContent.draw(
        onContextActionClicked, onTogglePlaying, onItemClicked, onItemLongClicked, onScrollDirectionChanged, scrollConnection,
        composer, historyUIModel,
    )

    /**
     * Modifier.scrollingContainer(state, orientation, enabled, reverseScrolling = false, flingBehavior,
     * interactionSource, bringIntoViewSpec), a composable: the scrolling, overscroll and focus handling of a lazy
     * layout.
     */
    @JvmStatic
    fun p0(
        modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.gestures.ScrollableState,
        orientation: androidx.compose.foundation.gestures.Orientation, enabled: Boolean,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        bringIntoViewSpec: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ): androidx.compose.ui.Modifier {
        val body: @androidx.compose.runtime.Composable () -> androidx.compose.ui.Modifier = {
            scrollingContainerOf(modifier, state, orientation, enabled, flingBehavior, interactionSource, bringIntoViewSpec)
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (androidx.compose.runtime.Composer, Int) -> androidx.compose.ui.Modifier)(composer, 0)
    }
}
