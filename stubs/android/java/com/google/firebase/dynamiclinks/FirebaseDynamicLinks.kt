// Stand-in for com.google.firebase:firebase-dynamic-links (a retired product; only an old release is
// served): only the members the app calls. Long links are built locally the way Dynamic Links
// spells them; "shortening" gives back the long link (no server); an incoming intent's long link
// gives its deep link (its "link" parameter), and any other intent no dynamic link (null).
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {
    fun createDynamicLink(): DynamicLink.Builder = DynamicLink.Builder()

    /**
     * Only the intent's own link parameter is read, so a real short link, which carries none,
     * gives null here, whereas the real SDK resolves it through the server.
     */
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> =
        Tasks.forResult(intent.data?.takeIf { it.isHierarchical }?.getQueryParameter("link")?.let { PendingDynamicLinkData(Uri.parse(it)) })

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}

class PendingDynamicLinkData(val link: Uri?)

class ShortDynamicLink(val shortLink: Uri?)

class DynamicLink internal constructor(val uri: Uri) {

    class Builder internal constructor() {
        private var link: Uri? = null
        private var domainUriPrefix: String? = null
        private var longLink: Uri? = null
        private val params = linkedMapOf<String, String>()

        fun setLink(link: Uri): Builder = apply { this.link = link }
        fun setDomainUriPrefix(prefix: String): Builder = apply { domainUriPrefix = prefix }
        fun setLongLink(longLink: Uri): Builder = apply { this.longLink = longLink }
        fun setSocialMetaTagParameters(p: SocialMetaTagParameters): Builder = apply { params.putAll(p.params) }
        fun setIosParameters(p: IosParameters): Builder = apply { params.putAll(p.params) }
        fun setAndroidParameters(p: AndroidParameters): Builder = apply { params.putAll(p.params) }

        fun buildDynamicLink(): DynamicLink {
            longLink?.let { return DynamicLink(it) }
            val prefix = requireNotNull(domainUriPrefix) { "FDL domain is missing. Set with setDomainUriPrefix()" }
            val b = Uri.parse(prefix).buildUpon().appendPath("")
            link?.let { b.appendQueryParameter("link", it.toString()) }
            params.forEach { (k, v) -> b.appendQueryParameter(k, v) }
            return DynamicLink(b.build())
        }

        fun buildShortDynamicLink(): Task<ShortDynamicLink> {
            val long = buildDynamicLink().uri
            return Tasks.forResult(ShortDynamicLink(long))
        }
    }

    class SocialMetaTagParameters internal constructor(internal val params: Map<String, String>) {
        class Builder {
            private val params = linkedMapOf<String, String>()
            fun setTitle(title: String): Builder = apply { params["st"] = title }
            fun setDescription(description: String): Builder = apply { params["sd"] = description }
            fun setImageUrl(imageUrl: Uri): Builder = apply { params["si"] = imageUrl.toString() }
            fun build(): SocialMetaTagParameters = SocialMetaTagParameters(params)
        }
    }

    class IosParameters internal constructor(internal val params: Map<String, String>) {
        class Builder(bundleId: String) {
            private val params = linkedMapOf("ibi" to bundleId)
            fun setAppStoreId(appStoreId: String): Builder = apply { params["isi"] = appStoreId }
            fun build(): IosParameters = IosParameters(params)
        }
    }

    class AndroidParameters internal constructor(internal val params: Map<String, String>) {
        class Builder(packageName: String) {
            private val params = linkedMapOf("apn" to packageName)
            fun build(): AndroidParameters = AndroidParameters(params)
        }
    }
}
