package app.installreferrer

import android.os.Bundle
import android.os.RemoteException

/**
 * The Play Store's install-referrer service (com.google.android.finsky.externalreferrer
 * .IGetInstallReferrerService): answers the referrer details bundle for a request bundle.
 */
interface InstallReferrerService {
    @Throws(RemoteException::class)
    fun getInstallReferrer(request: Bundle): Bundle?
}
