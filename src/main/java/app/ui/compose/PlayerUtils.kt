/*
 * Runs the full-screen image screen as a lowered composable on the composer it is handed. It reads
 * ImageFullScreenFragmentArgs from the navArgs holder when the body runs, then loads imageUrl with
 * Coil into a black full-size box.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.imagefullscreen.ImageFullScreenFragmentArgs
import coil.compose.AsyncImage

/**
 * R8-merged composable content lambdas, by [kind]: 15 = the full-screen image screen's body: the image of the
 * fragment's arguments ([navArgs], the navArgs() holder), fitted and centred on a black background.
 */
class PlayerUtils(private val navArgs: androidx.media3.session.l0_2, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags report no new input and the composer allows skipping, the whole
        // group is skipped and the image already shown stays.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The arguments are read from the holder inside the body and cast; a value of any other
        // type throws ClassCastException.
        val body: @Composable () -> Unit = {
            val args = navArgs.value as ImageFullScreenFragmentArgs
            Box(Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
                // ContentScale.Fit keeps the whole image visible, with the black box filling the
                // space around it.
                AsyncImage(
                    model = args.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        // Runs the body lambda through its (Composer, Int) form on the same composer, with changed
        // flags 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
