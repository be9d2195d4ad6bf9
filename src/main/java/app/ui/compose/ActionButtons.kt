package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.telberia.podcast.R

/**
 * R8-merged static composable lambdas: the contents of the two buttons over a subscribed item, [unsubscribeContent]
 * (the "Subscribed" label; a tap unsubscribes) and [shareContent] (the "Share" label).
 */
object ActionButtons {
    @JvmField
    val unsubscribeContent: d0.a_2 = d0.a_2(-1127498541, ButtonLabel(R.string.subscribed), false)

    @JvmField
    val shareContent: d0.a_2 = d0.a_2(1407430436, ButtonLabel(R.string.share), false)

    private class ButtonLabel(private val textRes: Int) : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            if ((changed and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            val body: @Composable () -> Unit = { Text(stringResource(textRes)) }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
