package app.ui3

import androidx.annotation.StringRes

/** A message shown to the user, given as a string resource id and resolved by the screen. */
data class ResourceText(@StringRes val resId: Int)
