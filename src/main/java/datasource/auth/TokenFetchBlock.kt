package datasource.auth

import app.auth3.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The block the authenticated data source runs (blocking) before opening a request: the signed-in
 * user's current token (null when there is none); a failing or empty token flow throws.
 */
class TokenFetchBlock(
    private val repository: AuthRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.getToken().first()
}
