package app.ui.compose4

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.DialogWindowProvider

/**
 * The bottom dialog's inner content (BottomDialogContent, kind 2): draws [content] inside the dialog window that
 * [windowProvider] holds.
 */
class DialogContentLambda(
    private val kind: Int,
    private val content: d0.a_2,
    private val windowProvider: DialogWindowProvider,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(composer, 0)
        }
    }
}
