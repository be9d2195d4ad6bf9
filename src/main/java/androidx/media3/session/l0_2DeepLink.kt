package androidx.media3.session

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest

/**
 * The deep-link request role of the merged class l0_2 (R8's NavDeepLinkRequest(uri, action,
 * mimeType) with its default-arguments mask): a request for [uri] with no action and no MIME type
 * unless given, as MainActivity's deep-link handler matches and navigates it.
 */
@Suppress("UNUSED_PARAMETER")
fun l0_2(uri: Uri, action: String?, mimeType: String?, defaultsMask: Int): NavDeepLinkRequest =
    NavDeepLinkRequest(uri, action, mimeType)
