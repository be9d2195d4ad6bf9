package datasource.auth

import java.io.IOException

/** A load whose connection was closed; never retried. */
class ConnectionClosedException(message: String? = "Connection closed") : IOException(message)
