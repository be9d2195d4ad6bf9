package errors

import android.support.v4.media.session.b_2
import com.telberia.podcast.R

/**
 * The string resource of the message for a failed action status: the status's own failure message
 * (b_2.e0: no connection or the generic error), the generic error when the status carries no failure.
 */
fun Any?.remapError(): Int = b_2.e0(this) ?: R.string.error_generic
