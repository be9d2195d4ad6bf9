package app.ui5

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The app's helpers reached as `ScreenComposablesKt.x(...)` (the original file class is gone from
 * the tree). Each member passes on to the library call it stands for.
 */
object ScreenComposablesKt {

    /**
     * `value.toDuration(unit)` as Java sees a `kotlin.time.Duration`: its raw long (nanoseconds
     * shifted left by one, or milliseconds shifted left by one plus one beyond the nanosecond range).
     */
    @JvmStatic
    fun durationFromUnit(value: Int, unit: DurationUnit): Long {
        val duration = value.toDuration(unit)
        val nanos = duration.inWholeNanoseconds
        return if (nanos in -MAX_NANOS..MAX_NANOS) nanos shl 1 else (duration.inWholeMilliseconds shl 1) + 1
    }

    private const val MAX_NANOS = 4611686018426999999L

    /** [content] (a lowered composable lambda) in a Box with [modifier] (lowered, with the default mask). */
    @JvmStatic
    fun ContentBox(modifier: Modifier, content: Any?, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            Box(modifier) {
                @Suppress("UNCHECKED_CAST")
                (content as? Function2<Composer, Int, Any?>)?.invoke(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * A crew member's row (lowered): photo, name and a follow button labelled by [item]'s follow state; the
     * button passes the member to [onFollow]; [modifier] carries the row's click.
     */
    @JvmStatic
    fun CrewMemberItem(
        item: app.home.model2.CrewMember, onFollow: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            androidx.core.widget.LoweredUi.ItemRow(item, null, modifier) {
                androidx.compose.material3.OutlinedButton(
                    onClick = { androidx.core.widget.LoweredUi.fire(onFollow, item) },
                ) {
                    androidx.compose.material3.Text(
                        androidx.compose.ui.res.stringResource(
                            if (item.isFollowed) com.telberia.podcast.R.string.following else com.telberia.podcast.R.string.follow,
                        ),
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
