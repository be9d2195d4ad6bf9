package androidx.appcompat.app

import android.os.Bundle
import app.collector.Localization
import app.collector.Localized
import premium.data.model.TextResponse
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import dagger.internal.Preconditions
import java.io.File
import kotlin.reflect.KClass
import okio.BufferedSource
import okio.Source
import okio.buffer
import okio.source

/**
 * Library members of this R8-merged holder: L = Preconditions.checkNotNullFromProvides, O = a class's canonical
 * name (the ViewModelProvider default-key helper), i = DpSize(width, height), g0 = an empty Bundle (bundleOf()),
 * Y = okio File.source(), K = okio Source.buffer(). App members: p / q / r = set one player visibility flag (paused,
 * error, loading) to [visible] and report it; s = the same for the playing flag, then run its action (resume / reset).
 * D = content under a back handler (back presses call onBack while enabled; mask bit 4 leaves enabled at true), a
 * lowered composable. Its other members are app code.
 */
object a_2 {
    /** e0: the podcast episode a playable home item stands for (its media data as a PodcastEpisode). */
    @JvmStatic
    fun e0(media: app.home.model2.Episode): app.home.model2.PodcastEpisode = when (media) {
        is app.home.model2.PodcastEpisode -> media
        is app.home.model2.MediaContentData -> app.home.model2.PodcastEpisode(media)
        is app.home.model2.Article -> app.home.model2.PodcastEpisode(media.mediaContentData)
        is app.home.model2.AudioBook -> app.home.model2.PodcastEpisode(media.mediaContentData)
        else -> throw IllegalArgumentException("not a playable episode: $media")
    }

    @JvmStatic
    fun <T> L(value: T): T = Preconditions.checkNotNullFromProvides(value)

    @JvmStatic
    fun O(modelClass: KClass<*>): String? = modelClass.qualifiedName

    @JvmStatic
    fun O(modelClass: Class<*>): String? = modelClass.canonicalName

    /** i: DpSize(width, height) in its packed lowered form (width bits 32..63, height bits 0..31; see b1.g_2). */
    @JvmStatic
    fun i(width: Float, height: Float): Long = DpSize(width.dp, height.dp).let {
        (it.width.value.toRawBits().toLong() shl 32) or (it.height.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** c0: a text of the premium metadata (its en / ar strings) as a Localized; a missing language is left out. */
    @JvmStatic
    fun c0(text: TextResponse): Localized = Localized(
        buildMap {
            text.en?.let { put(Localization.EN, it) }
            text.ar?.let { put(Localization.AR, it) }
        }
    )

    @JvmStatic
    fun g0(): Bundle = Bundle()

    @JvmStatic
    fun Y(file: File): Source = file.source()

    @JvmStatic
    fun K(source: Source): BufferedSource = source.buffer()

    @JvmStatic
    fun p(onVisibilityChanged: (Boolean) -> Unit, state: MutableState<Boolean>, visible: Boolean) =
        setVisibility(onVisibilityChanged, state, visible)

    @JvmStatic
    fun q(onVisibilityChanged: (Boolean) -> Unit, state: MutableState<Boolean>, visible: Boolean) =
        setVisibility(onVisibilityChanged, state, visible)

    @JvmStatic
    fun r(onVisibilityChanged: (Boolean) -> Unit, state: MutableState<Boolean>, visible: Boolean) =
        setVisibility(onVisibilityChanged, state, visible)

    @JvmStatic
    fun s(onVisibilityChanged: (Boolean) -> Unit, action: Function0<*>, state: MutableState<Boolean>, visible: Boolean) {
        setVisibility(onVisibilityChanged, state, visible)
        action.invoke()
    }

    private fun setVisibility(onVisibilityChanged: (Boolean) -> Unit, state: MutableState<Boolean>, visible: Boolean) {
        state.value = visible
        onVisibilityChanged(visible)
    }

    @JvmStatic
    fun D(
        modifier: Modifier?, onBack: Function0<*>, enabled: Boolean, content: Function2<*, *, *>,
        composer: Composer, changed: Int, default: Int,
    ) {
        val boxModifier = if (default and 1 != 0) Modifier else modifier ?: Modifier
        val backEnabled = if (default and 4 != 0) true else enabled
        @Suppress("UNCHECKED_CAST")
        val inner = content as Function2<Composer, Int, Unit>
        val body: @Composable () -> Unit = {
            BackHandler(enabled = backEnabled) { onBack.invoke() }
            Box(boxModifier) {
                @Suppress("UNCHECKED_CAST")
                val slot: @Composable () -> Unit = inner as @Composable () -> Unit
                slot()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
