/*
 * Describes a toast by string resource id, level, lifetime and optional icon; toString labels it
 * TMessage.
 */
package app.common

import app.feature.TimeToLive

data class ToastMessage(
    val messageRes: Int,
    val level: LogLevel = LogLevel.Info,
    val timeToLive: TimeToLive = TimeToLive.Short,
    val icon: Int? = null
) {
    override fun toString(): String =
        "TMessage(msg=$messageRes, level=$level, timeToLive=$timeToLive, icon=$icon)"
}
