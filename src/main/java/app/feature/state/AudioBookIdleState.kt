package app.feature.state

import app.feature.AudioBookScreenState

/** A details section that has nothing to show yet. */
object AudioBookIdleState : AudioBookScreenState()
