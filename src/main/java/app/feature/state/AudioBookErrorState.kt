package app.feature.state

import app.feature.AudioBookScreenState

/** A details section that failed to load; messageRes is the string shown. */
data class AudioBookErrorState(val messageRes: Int) : AudioBookScreenState()
