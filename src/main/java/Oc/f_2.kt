package Oc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.telberia.podcast.modules.user.profile.presentation.ChangeHandleFragment
import profile.ChangeHandleViewModel

/**
 * The content of the change-handle fragment's ComposeView: reads the view model's form state and draws
 * [ChangeHandleFragment.changeHandleContent] with the handle-change callback and the save action. [kind] is the
 * lowered lambda's slot and changes nothing.
 */
class f_2(private val fragment: ChangeHandleFragment, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content(fragment.viewModel) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content(viewModel: ChangeHandleViewModel) {
        val state by viewModel.state.collectAsState()
        val onHandleChange: N8.i_2 = remember(viewModel) { { handle -> viewModel.onHandleChanged(handle as String) } }
        val onSave: Kb.d_2 = remember(viewModel) { { viewModel.onSave() } }
        fragment.changeHandleContent(onHandleChange, onSave, state, currentComposer, 0)
    }
}
