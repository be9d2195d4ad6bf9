package app.deeplink

import android.net.Uri

/**
 * The kinds of share link, by the path segment that follows the share domain. [newDomain] is the
 * in-app deep link base the share link is rewritten to (the `audioapp:/` scheme plus the path).
 */
enum class LinkType(val path: String) {
    EPISODE("/episode/"),
    AUDIOBOOK("/audiobook/"),
    AUDIO_ARTICLE("/audio_article/"),
    PLAYLIST("/playlist/"),
    PODCAST("/show/"),
    PUBLISHER("/publisher/"),
    USER_ACCOUNT("/user/"),
    PROFILE("/user/"),
    AUTHOR("/author/"),
    UNKNOWN("/");

    val newDomain: String get() = "audioapp:/$path"

    val domain: String get() = newDomain
}

/** The link type whose path segment the link contains (UNKNOWN when none does). */
fun Uri.parseLinkType(): LinkType {
    val link = toString()
    return LinkType.entries.firstOrNull { it != LinkType.UNKNOWN && link.contains(it.path) } ?: LinkType.UNKNOWN
}
