package app.lambda

import uistate.Idle

/** The idle action state ([Idle]: nothing running) as the merged reducers read it, `IdleState.INSTANCE`. */
object IdleState {
    val INSTANCE: Idle get() = Idle
}
