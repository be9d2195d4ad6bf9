package links

import android.content.Context
import android.net.Uri

/**
 * Resolves a link opened in the app (an https share link or an app link) to the link the
 * navigation graph knows: share links keep their path, the scheme and host become the app's.
 */
class ShareLinkHandler(val context: Context) {

    fun resolve(uri: Uri): Uri {
        val segments = uri.pathSegments
        // https://<host>/share/<type>/<id> -> <app scheme>://<type>/<id>
        if (uri.scheme == "https" && segments.size >= 3 && segments[0] == "share") {
            return Uri.Builder()
                .scheme(context.packageName)
                .authority(segments[1])
                .appendPath(segments[2])
                .build()
        }
        return uri
    }
}
