package app.state

/**
 * A request of a screen failed with [error]; the screens read its message through
 * android.support.v4.media.session.b_2.e0 (which finds [error]) or [messageRes].
 */
data class RequestFailure(val error: Throwable) {
    /** The string resource of the failure's message: no connection for an IOException, otherwise the generic error. */
    fun messageRes(): Int = android.support.v4.media.session.b_2.e0(this) ?: com.telberia.podcast.R.string.error_generic
}
