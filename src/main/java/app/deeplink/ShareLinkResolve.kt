package app.deeplink

import android.net.Uri

/** The kind of link (user account, episode, ...) [uri] points to, as the link collectors map each opened link. */
fun ShareLinkHandler2.resolve(uri: Uri): LinkType = parseLink(uri)
