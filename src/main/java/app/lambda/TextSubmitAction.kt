/*
 * Wraps a string callback as a no-argument action that passes source.id.
 */
package app.lambda

import app.home.model.EpisodesSectionUIModel

class TextSubmitAction(
    val onText: Function1<String, Unit>,
    val source: EpisodesSectionUIModel,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        onText(source.id)
    }
}
