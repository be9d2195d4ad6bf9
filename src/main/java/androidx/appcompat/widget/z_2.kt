@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.appcompat.widget

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.events.UiEvent
import app.home.model2.Episode
import app.history.ofItsKind
import app.history.sectionType
import model.DownloadedMediaDTO
import okhttp3.MediaType
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.core.widget.LoweredUi
import androidx.compose.material.icons.filled.Close
import okhttp3.MediaType.Companion.toMediaType

/**
 * Library members of this R8-merged holder: H = Modifier.border(width dp, color, shape), N = okhttp MediaType.get(string).
 * App members: K / J = hand a one-shot UiEvent to its handler once, when the event enters the composition (K passes
 * the event's message, J only calls back); P = the placeholder/error image of a named item: its first letter on the
 * theme's secondary container colour, [size] dp square. Lowered composables (composer, changed flags). Its other members are app code.
 */
object z_2 {
    /** Y: copies a chapter's link to the clipboard under its [title] and says so in a toast. */
    @JvmStatic
    fun Y(context: android.content.Context, link: String, title: String?) {
        val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(title ?: link, link))
        android.widget.Toast.makeText(context, link, android.widget.Toast.LENGTH_SHORT).show()
    }

    /** A: an item with an action (an achievement, an episode); a click hands it to [onClick]. */
    @JvmStatic
    fun A(item: Any?, onClick: Any?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        LoweredUi.ItemRow(item, onClick, Modifier)
    }

    /**
     * k: the container of a list item (an animated row, a selectable card): [color] background, a click calling
     * [onClick]; draws its [content] slot, then the [overlay] slot (lowered composable lambdas).
     */
    @JvmStatic
    fun k(
        content: Any?, overlay: Any?, onClick: Any?, modifier: Modifier?, selected: Boolean, color: Long, a7: Any?, a8: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = LoweredUi.run(composer) {
        val fill = if (color == 0L) Color.Transparent else Color(color.toULong())
        androidx.compose.foundation.layout.Box(
            (modifier ?: Modifier).fillMaxWidth().background(fill).clickable { LoweredUi.fire(onClick, null) },
        ) {
            @Suppress("UNCHECKED_CAST")
            (content as? Function2<Composer, Int, Any?>)?.invoke(androidx.compose.runtime.currentComposer, 0)
            @Suppress("UNCHECKED_CAST")
            (overlay as? Function2<Composer, Int, Any?>)?.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** l: the packed value of IntOffset(x, y) (the visibility threshold of the item placement spring). */
    @JvmStatic
    fun l(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /**
     * o: a user row (a follow notification, a profile item): the user's picture, name and a follow button —
     * "Subscribed" when the model says it is followed (a click to [onUnfollow]), else "Subscribe" ([onFollow]); each
     * callback gets the model.
     */
    @JvmStatic
    fun o(item: Any?, onFollow: Any?, onUnfollow: Any?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        val following = item?.let { m ->
            m.javaClass.methods.firstOrNull { it.parameterCount == 0 && it.name in setOf("isFollowing", "getFollowing", "isFollowed") }
                ?.let { runCatching { it.invoke(m) as? Boolean }.getOrNull() }
        } ?: false
        LoweredUi.ItemRow(item, null, Modifier) {
            TextButton(onClick = { LoweredUi.fire(if (following) onUnfollow else onFollow, item) }) {
                Text(androidx.compose.ui.res.stringResource(if (following) com.telberia.podcast.R.string.subscribed else com.telberia.podcast.R.string.subscribe))
            }
        }
    }

    /** h: a notification row that can be dismissed: its content and a dismiss action handing the model to [onDismiss]. */
    @JvmStatic
    fun h(item: Any?, onDismiss: Any?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        LoweredUi.ItemRow(item, null, Modifier) {
            androidx.compose.material3.IconButton(onClick = { LoweredUi.fire(onDismiss, item) }) {
                androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Close, contentDescription = null)
            }
        }
    }

    /** g: the loading placeholder of a list (rows while the page loads). */
    @JvmStatic
    fun g(changed: Int, composer: Composer) = LoweredUi.run(composer) { LoweredUi.PlaceholderRows(3) }

    /** d: a count (the fans of an item) as a label. */
    @JvmStatic
    fun d(count: String?, modifier: Modifier?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        Text(count.orEmpty(), modifier = modifier ?: Modifier, style = MaterialTheme.typography.labelMedium)
    }

    /** q: a notification's text (a String or an AnnotatedString) inside [modifier]. */
    @JvmStatic
    fun q(text: Any?, changed: Int, composer: Composer, modifier: Modifier?) = LoweredUi.run(composer) {
        if (text is androidx.compose.ui.text.AnnotatedString) Text(text, modifier = modifier ?: Modifier)
        else Text(text?.toString().orEmpty(), modifier = modifier ?: Modifier, style = MaterialTheme.typography.bodyMedium)
    }

    /** t: an item (a package / plan) whose click calls [onClick]. */
    @JvmStatic
    fun t(model: Any?, onClick: Function0<*>, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        LoweredUi.ItemRow(model, onClick, Modifier)
    }

    /** f: a link text; a click hands [text] to [handler]. */
    @JvmStatic
    fun f(handler: Any?, text: String?, modifier: Modifier?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        Text(
            text.orEmpty(), color = MaterialTheme.colorScheme.primary,
            modifier = (modifier ?: Modifier).clickable { LoweredUi.fire(handler, text) }.padding(8.dp),
        )
    }

    /**
     * r: the footer of a list / an empty state: its message ([message] when it is a text; a Boolean is the button's
     * enabled flag), the main button ([buttonText], [onPrimary]) and a secondary text button ([onSecondary]).
     */
    @JvmStatic
    fun r(
        message: Any?, buttonText: String?, modifier: Modifier?, onPrimary: Any?, onSecondary: Any?,
        composer: Composer, changed: Int,
    ) = LoweredUi.run(composer) {
        Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            val text = LoweredUi.text(message, "title", "message", "text", "footer")
            if (text != null) Text(text, textAlign = TextAlign.Center, modifier = Modifier.padding(bottom = 8.dp))
            Button(onClick = { LoweredUi.fire(onPrimary, null) }, enabled = message as? Boolean ?: true) {
                Text(buttonText.orEmpty())
            }
            if (onSecondary != null) {
                TextButton(onClick = { LoweredUi.fire(onSecondary, null) }) { Text(androidx.compose.ui.res.stringResource(com.telberia.podcast.R.string.rating_no_thanks)) }
            }
        }
    }

    @JvmStatic
    fun H(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun H(modifier: Modifier, width: Int, color: Long, shape: Shape): Modifier = H(modifier, width.toFloat(), color, shape)

    @JvmStatic
    fun H(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    /**
     * c0: a stored download as the app's Episode, of the kind its type names (the kinds the player takes): the saved
     * episode's fields, played from the downloaded file when it has one (else the remote track), its music-free track
     * likewise; the record's id and download status.
     */
    @JvmStatic
    fun c0(media: DownloadedMediaDTO): Episode = media.episode.let { saved ->
        app.home.model2.MediaContentData(
            id = media.id, name = saved.name, image = saved.image, description = saved.description,
            type = saved.type.sectionType(),
            audioLink = saved.defaultTrack.remoteURL, coverLink = saved.imageBigger,
            playableLink = saved.defaultTrack.localURI ?: saved.defaultTrack.remoteURL, duration = saved.duration,
            createdAt = saved.createdAt, lastListenedAt = media.updatedAt, bookmarked = saved.isBookmarked,
            sectionTitle = saved.podcastName, position = 0,
            chapters = saved.chapters.map { app.home.model2.ChapterScript("chapter", it.start.toFloat(), it.title, null) },
            channelName = saved.podcastName, completed = saved.finishedPlaying, startOffset = saved.timeSpentInMinutes * 60,
            premium = saved.premiumType != null, downloadable = true, downloadStatus = media.downloadStatus, available = true,
            audioLinkWithMusicRemoved = saved.musicFreeTrack?.let { it.localURI ?: it.remoteURL },
            withoutMusic = saved.musicFreeTrack != null, withMusicLink = saved.defaultTrack.remoteURL,
            attachment = saved.premiumType, favorite = null,
        ).ofItsKind()
    }

    /**
     * Z: the quick actions of an episode row: download (on when the download finished) for a downloadable
     * item, bookmark (on when bookmarked), play next (when available), add to queue and share.
     */
    @JvmStatic
    fun Z(episode: Episode): List<app.podcast.ui2.ContextAction> = listOfNotNull(
        if (episode.downloadable) {
            app.podcast.ui2.DownloadAction(app.podcast.ui2.isDownloaded(episode.downloadStatus as? app.download2.DownloadState))
        } else null,
        app.podcast.ui2.BookmarkAction(episode.bookmarked),
        if (episode.available) app.podcast.ui2.PlayNextAction(true) else null,
        app.podcast.ui2.AddToQueueAction,
        app.podcast.ui2.ShareAction,
    )

    /**
     * a0: the more-options actions of a notification's episode: play next (unless it is next already), add to
     * queue (unless queued already) and share.
     */
    @JvmStatic
    fun a0(episode: app.notifications4.MinimalPodcastEpisode): List<app.podcast.ui2.ContextAction> = listOfNotNull(
        app.podcast.ui2.PlayNextAction(!episode.isNextToPlay),
        if (!episode.isQueued) app.podcast.ui2.AddToQueueAction else null,
        app.podcast.ui2.ShareAction,
    )

    /**
     * U: an episode row's playback state from the item alone: Paused for an item listened to part way (it resumes
     * from its position), NotCurrent otherwise. Playing is only known to the player (the row's isPlaying icon).
     */
    @JvmStatic
    fun U(episode: Episode): app.player.PlaybackStateMapper.ItemPlaybackState =
        if (episode.position > 0 && !episode.completed) app.player.PlaybackStateMapper.ItemPlaybackState.Paused
        else app.player.PlaybackStateMapper.ItemPlaybackState.NotCurrent

    @JvmStatic
    fun N(mediaType: String): MediaType = mediaType.toMediaType()

    @JvmStatic
    fun <T> K(event: UiEvent<T>, handler: (T) -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LaunchedEffect(event) { event.consume(handler) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun J(event: UiEvent<*>, handler: () -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LaunchedEffect(event) { event.consume { handler() } }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun P(name: String?, size: Float, @Suppress("UNUSED_PARAMETER") flags: Int, composer: Composer, changed: Int): Painter {
        var painter: Painter? = null
        val body: @Composable () -> Unit = {
            val measurer = rememberTextMeasurer()
            val background = MaterialTheme.colorScheme.secondaryContainer
            val foreground = MaterialTheme.colorScheme.onSecondaryContainer
            val letter = name?.trim()?.firstOrNull()?.uppercase().orEmpty()
            painter = remember(letter, size, background, foreground, measurer) {
                LetterPainter(letter, size, background, foreground, measurer)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
        return painter!!
    }

    private class LetterPainter(
        private val letter: String,
        private val sizeDp: Float,
        private val background: Color,
        private val foreground: Color,
        private val measurer: TextMeasurer,
    ) : Painter() {
        override val intrinsicSize: Size get() = Size.Unspecified

        override fun DrawScope.onDraw() {
            drawRect(background)
            if (letter.isEmpty()) return
            val style = TextStyle(color = foreground, fontSize = (sizeDp * 0.4f).sp)
            val layout = measurer.measure(letter, style)
            drawText(
                layout,
                topLeft = Offset(
                    (size.width - layout.size.width) / 2f,
                    (size.height - layout.size.height) / 2f,
                ),
            )
        }
    }

    /** b0: a user section response (a favourite profile) as the home sections' UserSection; missing text becomes "". */
    @JvmStatic
    fun b0(response: home.data.model.UserSectionResponse): app.home.model2.UserSection = app.home.model2.UserSection(
        id = response.id,
        name = response.name,
        userHandle = response.userHandle,
        image = response.image.orEmpty(),
        description = response.description.orEmpty(),
        isVerifiedFigure = response.isVerifiedFigure ?: false,
        isSubscribed = response.isSubscribed,
    )
}
