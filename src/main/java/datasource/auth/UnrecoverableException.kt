package datasource.auth

import java.io.IOException

/** A load error no retry can fix. */
class UnrecoverableException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)
