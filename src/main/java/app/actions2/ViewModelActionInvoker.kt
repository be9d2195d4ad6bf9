/*
 * Shows a frameless, full-screen dialog whose content is a Compose view rendering
 * DraftEditorContent for a CommentsViewModel. In onCreate, it writes the draft argument into the
 * view model's state.
 */
package app.actions2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.main.ActionLambda
import com.telberia.podcast.modules.timeline_comment.presentation.model.DraftItemUIModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DraftEditorDialogFragment : Hilt_DraftEditorDialogFragment() {
    val viewModel: CommentsViewModel by viewModels()
    /**
     * The draft is computed lazily by DraftArgsOrDismissAction, and it is first read in onCreate.
     */
    private val draft = lazy(DraftArgsOrDismissAction(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Frameless dialog with the full-screen theme resource
        setStyle(STYLE_NO_FRAME, 2132017152)

        // The draft may be null, and it is cast to a nullable model before being stored.
        viewModel.setState(ActionLambda(draft.value as DraftItemUIModel?, 26))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Window animation style resource
        dialog.window?.attributes?.windowAnimations = 2132017395

        // Both dimensions are set to MATCH_PARENT, and the attributes are assigned back to the
        // window. The !! throws if the dialog has no window.
        val params = dialog.window!!.attributes.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        dialog.window!!.attributes = params

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            DraftEditorContent(viewModel)
        }
    }
}
