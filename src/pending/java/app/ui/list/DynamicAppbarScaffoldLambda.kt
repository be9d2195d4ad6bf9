/*
 * Supplies the body lambda for a scope of type A.v_2 and hands every stored value to
 * ComposeUiUtils.showContentBody. It first folds the scope's changed state into the flags and
 * skips when nothing changed. Otherwise it builds a full-width modifier aligned through the scope
 * and a callback built from appBar, and then makes the call.
 */
package app.ui.list

import A.v_2
import V.p_2
import app.prinolin.PrinoLinDialogHandler
import app.prinolin.HomeActionFunction
import app.contextmenu.PrinoLinUiModel
import app.details.compose.ClickActionLambda
import app.podcast.ui.ComposeUiUtils
import app.ui.lambdas.CallbackLambda
import h0.n_2
import kotlin.jvm.functions.Function3

class DynamicAppbarScaffoldLambda(
    val value: Boolean,
    val appBar: PrinoLinUiModel,
    val snackbarHost: Long,
    val containerColor: Long,
    val contentColor: HomeActionFunction,
    val windowInsets: HomeActionFunction,
    val content: ClickActionLambda,
    val settings: HomeActionFunction,
    val action: HomeActionFunction,
    val bottomBar: PrinoLinDialogHandler,
) : Function3<v_2, p_2, Int, Unit> {

    override fun invoke(scope: v_2, composer: p_2, changed: Int) {
        // Add the scope's changed bits when the caller did not provide them
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // Example: changed = 16 with an unchanged scope gives dirty = 18, so a skipping composer
        // skips; a changed scope gives 20, and 20 and 0x5b is 16, so the body runs.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = h0.a_2.d(
                A.BoxScopeCalls.a(scope, androidx.compose.foundation.layout.d_2.c(n_2.a, 1f), h0.b_2.b),
                0.5f,
            )
            // The title is blanked to an empty string when value is false, while the rest of
            // appBar is passed either way.
            val title = if (value) appBar.title else ""
            val enabled = appBar.enabled
            // CallbackLambda kind 6 bundles appBar, action and bottomBar into the single callback
            // that showContentBody receives.
            val callback = CallbackLambda(appBar, action, bottomBar, 6)
            ComposeUiUtils.showContentBody(
                title,
                enabled,
                appBar.details,
                appBar.artwork,
                snackbarHost,
                containerColor,
                modifier,
                contentColor,
                callback,
                windowInsets,
                content,
                settings,
                composer,
                0,
            )
        }
    }
}
