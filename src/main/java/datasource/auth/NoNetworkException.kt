package datasource.auth

import java.io.IOException

/** A load that failed because there is no network; never retried. */
class NoNetworkException(message: String? = "No network") : IOException(message)
