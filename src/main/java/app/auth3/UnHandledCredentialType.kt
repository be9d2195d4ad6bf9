/*
 * Reports a credential type that is not handled, as an ApiException with fixed constructor
 * arguments.
 */
package app.auth3

import app.collector.ApiException

data class UnHandledCredentialType(
    private val type: String
) : ApiException("UnHandledCredentialType", "", 0, null, 12)
