package app.playlist2

import app.deeplink.ShareContent
import app.deeplink.ShareLinkHandler2
import kotlinx.coroutines.flow.Flow

/** The share link for [content] (one emission when collected). */
operator fun ShareLinkHandler2.invoke(content: ShareContent): Flow<Any?> = resolveDestination(content)
