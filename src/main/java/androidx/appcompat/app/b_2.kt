package androidx.appcompat.app

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.common.ToastMessage
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import theme.mutedColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.core.widget.LoweredUi

/**
 * R8-merged holder. Library member: I = isSystemInDarkTheme(). App members: z/A build a ToastMessage from a string
 * resource id (A takes a nullable id and the `$default` mask of the other fields), Q shows a ToastMessage as a toast.
 */
object b_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun I(composer: Composer): Boolean {
        val body: @Composable () -> Boolean = { isSystemInDarkTheme() }
        return (body as (Composer, Int) -> Boolean)(composer, 0)
    }

    @JvmStatic
    fun z(messageRes: Int): ToastMessage = ToastMessage(messageRes)

    @JvmStatic
    fun A(messageRes: Int?, mask: Int): ToastMessage = ToastMessage(messageRes ?: 0)

    @JvmStatic
    fun Q(message: ToastMessage, context: Context) {
        if (message.messageRes != 0) Toast.makeText(context, message.messageRes, Toast.LENGTH_SHORT).show()
    }

    /** v: the app's tab row (top-level [androidx.appcompat.app.v] in TabRows.kt). */
    @Composable
    @JvmStatic
    fun v(modifier: androidx.compose.ui.Modifier?, tabs: List<*>, selectedIndex: Int, scrollable: Boolean, onSelect: Any?) =
        androidx.appcompat.app.v(modifier, tabs, selectedIndex, scrollable, onSelect)

    /** A raw colour value of lowered code; 0 (an omitted colour) is Unspecified. */
    private fun color(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

    /**
     * t: the app's filled label button: [label] in [textStyle] on [containerColor] ([disabledColor] while not
     * [enabled]), [elevation] dp; a tap calls [onClick].
     */
    @JvmStatic
    fun t(
        onClick: Function0<*>, label: String, modifier: Modifier?, enabled: Boolean, containerColor: Long, contentColor: Long,
        disabledColor: Long, elevation: Float, contentPadding: PaddingValues?, textStyle: TextStyle?,
        composer: Composer, changed: Int, default: Int,
    ) = LoweredUi.run(composer) {
        Button(
            onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = color(containerColor), contentColor = color(contentColor),
                disabledContainerColor = color(disabledColor),
            ),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = elevation.dp),
            contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
        ) { Text(label, style = textStyle ?: TextStyle.Default) }
    }

    /**
     * b: the app's label button with an optional start icon ([iconRes], 0 = none) and border ([borderColor],
     * 0 = none): [label] on [containerColor] ([disabledContainerColor] while not [enabled]); a tap calls [onClick].
     */
    @JvmStatic
    fun b(
        onClick: Function0<*>, label: String, modifier: Modifier?, enabled: Boolean, containerColor: Long, contentColor: Long,
        borderColor: Long, textStyle: TextStyle?, contentPadding: PaddingValues?, disabledContainerColor: Long, iconRes: Int,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = LoweredUi.run(composer) {
        Button(
            onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = color(containerColor), contentColor = color(contentColor),
                // a disabled label in the theme's disabled text colour (AppColors' disabledText pair), readable at night too
                disabledContainerColor = color(disabledContainerColor), disabledContentColor = MaterialTheme.colorScheme.mutedColor,
            ),
            border = if (borderColor != 0L) BorderStroke(1.dp, color(borderColor)) else null,
            contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
        ) {
            if (iconRes != 0) {
                Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
            }
            Text(label, style = textStyle ?: TextStyle.Default)
        }
    }

    /**
     * f: the app's submit button: as [b], and while [loading] a small progress indicator replaces the label.
     */
    @JvmStatic
    fun f(
        onClick: Function0<*>, label: String, modifier: Modifier?, enabled: Boolean, loading: Boolean, containerColor: Long,
        contentColor: Long, textStyle: TextStyle?, contentPadding: PaddingValues?, borderColor: Long,
        disabledContainerColor: Long, iconRes: Int, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = LoweredUi.run(composer) {
        Button(
            onClick = { if (!loading) onClick() }, modifier = modifier ?: Modifier, enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = color(containerColor), contentColor = color(contentColor),
                disabledContainerColor = color(disabledContainerColor),
            ),
            border = if (borderColor != 0L) BorderStroke(1.dp, color(borderColor)) else null,
            contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
        ) {
            if (loading) {
                CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
            } else {
                if (iconRes != 0) {
                    Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(18.dp))
                    Spacer(Modifier.width(8.dp))
                }
                Text(label, style = textStyle ?: TextStyle.Default)
            }
        }
    }

    /**
     * e: the app's plain label button: [label] in [textStyle] with [contentColor] on [containerColor]; a tap calls
     * [onClick]. Default mask: bit 3 leaves [enabled] at true, bit 4 [textStyle] at the default.
     */
    @JvmStatic
    fun e(
        onClick: Function0<*>?, label: String, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
        containerColor: Long, contentColor: Long, composer: Composer, changed: Int, default: Int,
    ) = LoweredUi.run(composer) {
        Button(
            onClick = { onClick?.invoke() }, modifier = modifier ?: Modifier, enabled = enabled || default and 8 != 0,
            colors = ButtonDefaults.buttonColors(containerColor = color(containerColor), contentColor = color(contentColor)),
        ) { Text(label, style = textStyle ?: TextStyle.Default) }
    }

    /**
     * U / Z: a podcast response as the home and podcast screens' Podcast. Missing text becomes "", the
     * duration (seconds) whole minutes, the organisation stands in for a missing author.
     */
    @JvmStatic
    fun U(response: home.data.model.PodcastResponse): app.home.model2.Podcast = app.home.model2.Podcast(
        id = response.id,
        name = response.name,
        description = response.description.orEmpty(),
        image = response.image.orEmpty(),
        episodeCount = response.episodeCount,
        episodeTotalDurationInMinutes = ((response.duration ?: 0f) / 60f).toInt(),
        followingCount = 0,
        isSubscribed = response.isSubscribed,
        author = response.author ?: response.orgName,
        releasePeriod = response.period.orEmpty(),
        releaseDay = response.day.orEmpty(),
        websiteUrl = response.websiteUrl,
        crew = response.crew.orEmpty().map { app.home.model2.CrewMember(it.id, it.photo.orEmpty(), it.name, it.isFollowed) },
        seasonsCount = response.seasonsCount,
    )

    @JvmStatic
    fun Z(response: home.data.model.PodcastResponse): app.home.model2.Podcast = U(response)

    /** T of a lite podcast (followed podcasts lists): the same as e0(response, false). */
    @JvmStatic
    fun T(response: home.data.model.PodcastLiteResponse): app.home.model2.Podcast =
        android.support.v4.media.session.e_2.e0(response, false)

    /**
     * T: a playlist response as the home sections' Playlist (type Playlist); its episodes are not carried
     * (sections load them with the playlist's own screen), the duration (seconds) becomes whole minutes.
     */
    @JvmStatic
    fun T(response: home.data.model.PlaylistResponse): app.home.model2.Playlist = app.home.model2.Playlist(
        id = response.id,
        name = response.name,
        description = response.description.orEmpty(),
        image = response.image.orEmpty(),
        type = com.telberia.podcast.modules.home.domain.SectionType.Playlist,
        episodes = emptyList(),
        episodesCount = response.episodesCount,
        durationInMinutes = (response.duration / 60.0).toInt(),
        subtitle = response.authorName,
        isSubscribed = response.isSubscribed ?: false,
        isPublic = true,
        isExplicit = false,
        author = response.authorName,
        websiteUrl = null,
        releasePeriod = null,
        releaseDay = null,
        crewText = null,
        tagsList = null,
        rank = null,
        badge = null,
        isDownloadable = false,
        downloadStatus = null,
        lastUpdatedAt = null,
    )

    /**
     * k: the app's clickable text: [text] in [fontSize] sp and [color] (ARGB), at most [maxLines] lines (ellipsised); a tap
     * calls [onClick], a long press [onLongClick]. The two Int and two Boolean slots after maxLines are the
     * component's defaulted options (left at their defaults here).
     */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @JvmStatic
    fun k(
        text: String?, modifier: Modifier?, maxLines: Int, minLines: Int, textAlign: Int, fontSize: Float, softWrap: Boolean,
        underline: Boolean, color: Int, style: TextStyle?, fontWeight: Any?, onClick: Function0<*>?, onLongClick: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = LoweredUi.run(composer) {
        val base = modifier ?: Modifier
        val clickable = if (onClick != null || onLongClick != null) base.then(
            Modifier.combinedClickable(onClick = { onClick?.invoke() }, onLongClick = onLongClick?.let { { it.invoke() } })
        ) else base
        Text(
            text ?: "", modifier = clickable, color = Color(color),
            fontSize = if (fontSize > 0f) androidx.compose.ui.unit.TextUnit(fontSize, androidx.compose.ui.unit.TextUnitType.Sp)
            else androidx.compose.ui.unit.TextUnit.Unspecified,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
            style = style ?: TextStyle.Default,
        )
    }

    /**
     * n: a list screen's empty state for [model] (w9.c_2): its icon, title and, when the screen has an action, a
     * button labelled with the model's description that calls [onAction]; [topPadding] dp above it.
     */
    @JvmStatic
    fun n(
        modifier: Modifier?, model: w9.c_2, topPadding: Float, onAction: Function0<*>?, composer: Composer, changed: Int,
        default: Int,
    ) = LoweredUi.run(composer) {
        androidx.compose.foundation.layout.Column(
            (modifier ?: Modifier).fillMaxWidth().padding(top = topPadding.dp, start = 24.dp, end = 24.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp),
        ) {
            if (model.icon != 0) Icon(painterResource(model.icon), contentDescription = null, modifier = Modifier.size(64.dp))
            if (model.title != 0) Text(androidx.compose.ui.res.stringResource(model.title), style = TextStyle.Default)
            if (model.description != 0) {
                val label = androidx.compose.ui.res.stringResource(model.description)
                if (onAction != null) {
                    androidx.compose.material3.TextButton(onClick = { onAction.invoke() }) { Text(label) }
                } else {
                    Text(label, style = TextStyle.Default)
                }
            }
        }
    }
}
