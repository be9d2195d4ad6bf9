package androidx.core.widget

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.telberia.podcast.R

/**
 * The PriraRa prompt (music removal still running for the episode the user wants to play), body of the holder member
 * [j.g]: shown while [prompt] is set; its title/message come from the prompt model. "Wait" hands the media id to
 * onWait, "Play now" to onPlayWithout (play with the music), "Contact us" calls onSupport (with 0f, the
 * support screen's scroll offset); dismissing calls onDismiss, then onClose.
 */
object PriraRaDialog {
    @JvmStatic
    fun show(
        prompt: Any?, onWait: Any?, onPlayWithout: Any?, onSupport: Any?, onClose: Any?, onDismiss: Any?,
        composer: Composer, changed: Int,
    ) = LoweredUi.run(composer) {
        if (prompt != null && prompt != false) {
            val id = LoweredUi.text(prompt, "mediaId", "episodeId", "id").orEmpty()
            val close = { LoweredUi.fire(onDismiss, null); LoweredUi.fire(onClose, null) }
            AlertDialog(
                onDismissRequest = close,
                title = LoweredUi.text(prompt, "title")?.let { { Text(it) } },
                text = LoweredUi.text(prompt, "message", "description", "subtitle")?.let { { Text(it) } },
                confirmButton = {
                    TextButton(onClick = { LoweredUi.fire(onWait, id); close() }) { Text(stringResource(R.string.prirara_wait)) }
                },
                dismissButton = {
                    TextButton(onClick = { LoweredUi.fire(onPlayWithout, id); close() }) { Text(stringResource(R.string.prirara_play_now)) }
                    TextButton(onClick = { LoweredUi.fire(onSupport, 0f); close() }) { Text(stringResource(R.string.support_title)) }
                },
            )
        }
    }
}
