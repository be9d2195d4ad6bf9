/*
 * Shows the expanded player as a borderless dialog that fills the display, is anchored to the
 * bottom and has a transparent, undimmed window. Its view is a ComposeView that renders
 * FullPlayerSheet with the fragment itself, so the composable content can call back into the
 * navigation methods here. Each navigation method dismisses the dialog first and then passes the
 * request to the activity-scoped PlayerViewModel.
 */
package app.playback2
import com.telberia.podcast.R

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import analytics.analyticsParams
import base.FragmentObserver
import com.telberia.podcast.modules.home.domain.model.PlayableType
import comments.CommentsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.podcast.ui2.CommentsDialogUIModel
import episodes.EpisodeActionsViewModel
import analytics2.AnalyticsEvent
import navigation.DialogScreen
import reducers.StateReducers

/**
 * Full-screen dialog that hosts the expanded player.
 */
@AndroidEntryPoint class MiniPlayerDialogFragment :
    Hilt_MiniPlayerDialogFragment(), DialogScreen {
    /**
     * The lateinit field must be assigned before its first read; assigning it ahead of
     * super.onCreate makes it set before the superclass call runs.
     */
    lateinit var fragmentObserver: FragmentObserver

    override fun onCreate(bundle: Bundle?) {
        fragmentObserver = FragmentObserver(this)
        super.onCreate(bundle)
        // Runs after super.onCreate but before onCreateDialog, which is where DialogFragment
        // builds the dialog with this style and theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MiniSheetTheme)
    }

    /**
     * Returns a fixed theme, so the dialog gets this theme whatever value setStyle stored.
     */
    override fun getTheme(): Int = R.style.MiniSheetTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window?.attributes?.windowAnimations = R.style.DialogAnimation

        val params = WindowManager.LayoutParams()
        // Starts from the window's current attributes so that only size and gravity change. The
        // window is then sized to the full display in pixels, for example 1080 by 2340, and pinned
        // to the bottom edge.
        params.copyFrom(dialog.window!!.attributes)
        params.height = resources.displayMetrics.heightPixels
        params.width = resources.getDisplayMetrics().widthPixels
        params.gravity = Gravity.BOTTOM

        // Assigning the attributes back to the window is what applies the new size; changing the
        // copy alone has no effect.
        dialog.window!!.attributes = params

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setDimAmount(0f)
        dialog.setCanceledOnTouchOutside(true)
        // The title feature must be requested before the dialog's content view is set, which
        // DialogFragment does after this method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    /**
     * Scoped to the activity rather than to this fragment, so the calls made after dismiss() in
     * the navigation methods below still reach it.
     */
    val miniPlayerViewModel: PlayerViewModel by viewModels(ownerProducer = { requireActivity() })
    val homeViewModel: FullPlayerViewModel by viewModels()
    val commentsViewModel: CommentsViewModel by viewModels()
    val episodeActionsViewModel: EpisodeActionsViewModel by viewModels()

    /**
     *
     * CONTENT (UI)
     *
     */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = ComposeView(requireContext())
        rootView.setContent {
                    val plyDialogModel =
                            remember { mutableStateOf<CommentsDialogUIModel?>(null) }

                    val renderMainPlayer =
                            remember { mutableStateOf(false) }

                    val isCommentsShown = remember { mutableStateOf(false) }
                    FullPlayerSheet(this)
                }
        return rootView
    }

    /**
     * Dismisses the dialog and logs the show page open event, using the current show's analytics
     * params or an empty map when no show is loaded. It then pushes a state change built from the
     * id into the shared view model.
     */
    fun navigateToPodcastDetails(id: String) {
        dismiss()
        val viewModel = miniPlayerViewModel
        val show = viewModel.currentState().show
        val tracker = viewModel.tracker
        val event = AnalyticsEvent("a_show_page_open", if (show != null) analyticsParams(show) else emptyMap())
        tracker.analytics.logger.log(event)
        viewModel.setState(StateReducers(id, 13))
    }

    fun navigateToEpisodeDetails(id: String, type: PlayableType) {
        dismiss()
        miniPlayerViewModel.openEpisodeDetails(id, type)
    }

    fun onNavigateToSeeAllRelatedEpisodes() {
        dismiss()
        miniPlayerViewModel.openRelatedEpisodes()
    }
}
