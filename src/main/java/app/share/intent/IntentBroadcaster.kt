package app.share.intent

import android.content.Intent

/** Builds the plain-text share intents the social share targets start. */
class IntentBroadcaster {
    /** ACTION_SEND of [text]; with [packageName] only that app receives it, else the system chooser opens. */
    fun shareIntent(text: String, packageName: String?): Intent {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        return if (packageName != null) send.setPackage(packageName) else Intent.createChooser(send, null)
    }
}
