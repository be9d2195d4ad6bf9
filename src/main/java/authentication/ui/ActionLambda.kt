/*
 * A zero-argument callback that passes the captured user's id to the captured ActionDispatcher.
 * Every kind value, 0 to 4 or any other, does exactly the same thing.
 */
package authentication.ui

import S8.MinimalUserUiModel
import app.notifications5.ActionDispatcher

internal class ActionLambda(
    private val callback: ActionDispatcher,
    private val user: MinimalUserUiModel,
    private val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> callback.invoke(user.id)
            1 -> callback.invoke(user.id)
            2 -> callback.invoke(user.id)
            3 -> callback.invoke(user.id)
            4 -> callback.invoke(user.id)
            else -> callback.invoke(user.id)
        }
    }
}
