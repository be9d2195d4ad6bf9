package app.details.compose

import app.actions2.CommentsViewModel
import app.actions2.DraftEditorDialogFragment
import app.events.UiEvent
import app.prinolin.PrinoLinViewModel
import app.search.SearchViewModel
import playlist.PlaylistViewModel

/**
 * Follow toggle of a user shown on a playlist: handed to the fragment as a one-shot delegate
 * request (as the search screen does), which runs the follow use case.
 */
fun PlaylistViewModel.onFollowUserToggled(id: String) {
    setState(false) {
        copy(delegateAction = UiEvent(SearchViewModel.ToggleFollow(id, SearchViewModel.FollowTarget.USER)))
    }
}

/** Follow toggle of a series cast member: a one-shot delegate request for the fragment. */
fun PrinoLinViewModel.onToggleCastMemberFollow(id: String) {
    setState(false) {
        copy(delegateAction = UiEvent(SearchViewModel.ToggleFollow(id, SearchViewModel.FollowTarget.USER)))
    }
}

/** The draft editor's comments view model (the slot lambdas call it as a function). */
fun DraftEditorDialogFragment.viewModel(): CommentsViewModel = viewModel
