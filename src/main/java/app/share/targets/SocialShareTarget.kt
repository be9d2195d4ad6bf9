package app.share.targets

import app.di.ContextExecutor
import app.share.intent.IntentBroadcaster

/**
 * One app a link can be shared to. platform is the binding's selector (SwitchingProvider3 binding
 * 88): 1 Facebook, 2 Instagram, 3 Snapchat, 4 Twitter, 5 WhatsApp; 0 (the default target) lets
 * the user choose.
 */
class SocialShareTarget(
    private val intentBroadcaster: IntentBroadcaster,
    private val contextExecutor: ContextExecutor,
    val platform: Int = 0,
) {
    val packageName: String?
        get() = when (platform) {
            1 -> "com.facebook.katana"
            2 -> "com.instagram.android"
            3 -> "com.snapchat.android"
            4 -> "com.twitter.android"
            5 -> "com.whatsapp"
            else -> null
        }

    /** Starts the share intent of [link] for this target. */
    fun share(link: String) {
        contextExecutor.startActivity(intentBroadcaster.shareIntent(link, packageName))
    }
}
