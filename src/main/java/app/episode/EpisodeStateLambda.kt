/*
 * One class serves as two callbacks, chosen by kind: 0 forwards an interaction state to the view
 * model, and any other kind toggles share-to-timeline.
 */
package app.episode

class EpisodeStateLambda(private val owner: EpisodeCommentsViewModel, private val kind: Int) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                owner.updateState(app.action.ActionDispatcher(value as EpisodeCommentInteractionState, 26))
                return Unit
            }
            else -> {
                val state = value as EpisodeCommentsUIState
                // The toggle reads the owner's current state, not the value passed in, so the flag
                // flips relative to the latest state.
                val current = owner.currentState() as EpisodeCommentsUIState
                return state.copy(
                    isShareToTimeline = !current.isShareToTimeline
                )
            }
        }
    }
}
