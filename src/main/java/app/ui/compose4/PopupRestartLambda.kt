package app.ui.compose4

import androidx.compose.runtime.Composer

/** showPopupDialog's restart lambda: re-runs it with the captured arguments and the caller's changed flags. */
class PopupRestartLambda(
    private val request: PopupRequest,
    private val onDismissRequest: () -> Unit,
    private val fullScreen: Boolean,
    private val properties: f1.o,
    private val content: d0.a_2,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        showPopupDialog(request, onDismissRequest, fullScreen, properties, content, composer, V.d_2.V(changed or 1), defaults)
    }
}
