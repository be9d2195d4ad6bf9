package app.details.compose

import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import androidx.core.widget.LoweredUi
import androidx.navigation.fragment.findNavController
import app.actions2.DraftEditorDialogFragment
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.article.series.presentation.PrinoLinDetailsFragment
import com.telberia.podcast.modules.home.playlist.presentation.PlaylistDetailsFragment

/** A no-argument action of the playlist details screen; [kind] 4 (and any other) navigates back. */
class PlaylistFragmentLambda(
    @JvmField val fragment: PlaylistDetailsFragment,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        fragment.findNavController().navigateUp()
        return Unit
    }
}

/**
 * A click of the article series screen on a cast member; [kind] 2 (and any other) opens the
 * profile of the clicked member (its id, or the id string itself).
 */
class PrinoLinLambda(
    @JvmField val fragment: PrinoLinDetailsFragment,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        val userId = (p0 as? String) ?: LoweredUi.text(p0, "id", "userId") ?: return Unit
        fragment.findNavController().navigate(R.id.user_identity_graph, bundleOf("userId" to userId))
        return Unit
    }
}

/**
 * An action of the article series screen on one of its remembered states; [kind] 2 (and any
 * other) puts the given value (the trailer item to play, null to close it) into [state].
 */
class PrinoLinStateLambda(
    @JvmField val fragment: PrinoLinDetailsFragment,
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        (state as MutableState<Any?>).value = p0
        return Unit
    }
}

/** An action of the draft editor dialog; [kind] 2 (and any other) discards the draft by closing the dialog. */
class DraftLambda(
    @JvmField val host: DraftEditorDialogFragment,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        host.dismiss()
        return Unit
    }
}

/** An action on a remembered state; [kind] 25 (and any other) clears the request it holds (hides the prompt). */
class StateLambda(
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        (state as MutableState<Any?>).value = null
        return Unit
    }
}
