package app.profile.callbacks

import androidx.compose.runtime.MutableState

/** The state's current value, as the lowered screen content reads it (getValue() of the Java accessor). */
internal fun MutableState<Any?>.getValue(): Any? = value
