package app.share

import app.main.ResourceHelper

/** A plain string resource (the facebook application id of the story intents). */
internal fun ResourceHelper.getString2(id: Int): String = string(id)

/** getFormattedString with format arguments that may be null (printed as "null", as String.format does). */
internal fun ResourceHelper.getFormattedString(str: Int, vararg formatArgs: Any?): String =
    getFormattedString(str, *formatArgs.map { it ?: "null" }.toTypedArray())
