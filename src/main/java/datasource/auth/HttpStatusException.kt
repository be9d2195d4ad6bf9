package datasource.auth

import java.io.IOException

/** A load answered with an HTTP error status. */
class HttpStatusException(@JvmField val statusCode: Int, message: String? = "HTTP $statusCode") : IOException(message)
