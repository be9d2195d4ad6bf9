package F6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * R8-merged content of the rating sheet (e_2.a), at most [maxHeight] tall: the rating prompt (e_2.b) for
 * [viewModel]. Skipping and "not now" dismiss the sheet ([onDismissRequest]); a suggestion submits the rating
 * ([onSubmit]); rating on the store completes it ([onCompleted]).
 */
class h_2(
    @JvmField val maxHeight: Float,
    @JvmField val viewModel: H6.g_2,
    @JvmField val dismissFlags: Int,
    @JvmField val onDismissRequest: Function0<*>,
    @JvmField val flags: Int,
    @JvmField val onSubmit: Function1<*, *>,
    @JvmField val onCompleted: Function0<*>,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().heightIn(max = Dp(maxHeight))) {
                com.bumptech.glide.e_2.b(
                    viewModel,
                    { onDismissRequest.invoke() },
                    { rating: Any? -> (onSubmit as Function1<Any?, Any?>).invoke(rating) },
                    { onCompleted.invoke() },
                    { onDismissRequest.invoke() },
                    {},
                    currentComposer,
                    0,
                )
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
