package android.support.v4.media.session

import androidx.annotation.StringRes

/** e0 in its extension form (status.e0()): the message of a failed action status, or null (see b_2.e0). */
@StringRes
fun Any?.e0(): Int? = b_2.e0(this)
