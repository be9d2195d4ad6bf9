package A9

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * R8-merged static composable lambdas: [a] = the followed-series screen's share sheet content: the shown sheet
 * carries the share event's (series, link) pair, whose link goes to the system share sheet; a progress indicator
 * shows until it opens, then the sheet hides.
 */
object t_2 {
    @JvmField
    val a: d0.a_2 = d0.a_2(-1193510271, ShareProgress(), false)

    private class ShareProgress : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            val body: @Composable () -> Unit = {
                val shown = app.ui.compose4.LocalPopupRequest.current as? app.ui.compose4.k1_2
                val link = (shown?.a as? Pair<*, *>)?.second
                val context = LocalContext.current
                LaunchedEffect(link) {
                    if (link != null) {
                        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link.toString())
                        context.startActivity(Intent.createChooser(send, null))
                        (shown as? ShownShareSheet)?.hide()
                    }
                }
                Box(Modifier.padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
