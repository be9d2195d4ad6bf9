package profileui

import accountsettings.ChangeNameViewModel
import app.actions2.ViewModelActionInvoker
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telberia.podcast.R
import com.telberia.podcast.modules.user.profile.presentation.ChangeNameFragment
import state.ChangeNameUiModel

/**
 * The content of the change-name fragment's ComposeView: reads the view model's form state and draws
 * [ChangeNameFragment.RenderContent] with a name-change callback and the save action; a saved name goes back. [kind] is the lowered
 * lambda's slot and changes nothing.
 */
class FragmentContentLambda(
    private val fragment: ChangeNameFragment,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content(fragment.viewModel) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content(viewModel: ChangeNameViewModel) {
        val form by viewModel.state.collectAsState()
        val onNameChange: (String) -> Unit = remember(viewModel) { { name -> viewModel.onNameChanged(name) } }
        val onSave: () -> Any? = remember(viewModel) { { viewModel.onSaveName() } }
        // a failed change (the view model's ErrorMessageState): its message is the screen's toast, once per failure
        val shown = remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
        val failure = (form.action as? h7.ErrorMessageState)?.takeIf { it !== shown.value }
        androidx.compose.runtime.SideEffect { shown.value = form.action }
        val uiModel = ChangeNameUiModel(name = form.name, messageRes = failure?.code, isSaveEnabled = form.isEnableToUpdate)
        // the first commit's fragment action 28: back
        val back = ViewModelActionInvoker(0, fragment, ChangeNameFragment::class.java, "navigateUp", "navigateUp()V", 0, 28)
        // A saved name closes the screen (back)
        LaunchedEffect(form.redirect) {
            if (form.redirect?.consume() != null) {
                back.invoke()
            }
        }
        // under the first commit's top bar (pending ChangeNameContentLambda 0 and 2): "Change name" with back
        val topBar: @Composable () -> Unit = { android.support.v4.media.session.b_2.F(stringResource(R.string.change_name), back, null) }
        // the form fills the room below the bar (its Save at the bottom), as it fills the whole view without the bar
        val content: @Composable () -> Unit = { Box(Modifier.fillMaxSize(), propagateMinConstraints = true) { fragment.RenderContent(onNameChange, onSave, uiModel, currentComposer, 0) } }
        app.ui.compose3.ComposeUiHelpers.OptionalHeader(null, topBar, content)
    }
}
