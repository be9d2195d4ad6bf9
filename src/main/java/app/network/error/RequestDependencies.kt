package app.network.error

import app.auth3.AuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

/** What the request interceptor reads: the ID token of the signed-in user and the request config. */
class RequestDependencies(
    private val authRepository: AuthRepository,
    private val config: Flow<RequestConfig?> = flowOf(null),
) {
    fun getToken(): Flow<String?> = (authRepository.token as Flow<*>).map { it as String? }

    fun getConfig(): Flow<RequestConfig?> = config
}

/** Extra headers every API request carries (e.g. Accept-Language). */
data class RequestConfig(val headers: Map<String, String>)

/** A config flow that completes without a value still lets the request go, with no config. */
fun Flow<RequestConfig?>.withDefaultConfig(): Flow<RequestConfig?> = onEmpty { emit(null) }
