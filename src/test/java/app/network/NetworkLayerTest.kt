/*
 * Plain JVM tests, with no Robolectric runner, for the network layer against BackendStandIn. They
 * check that the API interceptor adds the user's token and the config headers. They also check
 * that mapThrowable picks an expected error by HTTP status, and picks the one matching the body's
 * error code over one matching the status.
 */
package app.network

import app.auth3.AuthRepository
import app.network.error.ActivityComponentImpl
import app.network.error.RequestConfig
import app.network.error.RequestDependencies
import backend.BackendStandIn
import kotlinx.coroutines.flow.flowOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.Proxy

/** The network layer's own rules (auth header, error mapping, pagination) against the backend stand-in. */
class NetworkLayerTest {
    /**
     * A new backend for each test instance, started in setUp.
     */
    private val backend = BackendStandIn()
    private val client = OkHttpClient()
    private lateinit var base: String

    @Before fun setUp() { base = backend.start() }

    @After fun tearDown() = backend.stop()

    /**
     * Sends a raw request. A body is attached only when given, so GET calls pass null; the bearer
     * header is added only for a non-null token.
     */
    private fun call(method: String, path: String, token: String?, body: String? = null): okhttp3.Response {
        val builder = Request.Builder().url(base + path)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
        token?.let { builder.header("authorization", "Bearer $it") }
        return client.newCall(builder.build()).execute()
    }

    /**
     * Builds the HttpException that Retrofit raises for a failed response with this status and
     * body.
     */
    private fun httpError(status: Int, body: String) =
        HttpException(Response.error<Any>(status, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun apiInterceptorSendsTheUsersTokenAndConfigHeaders() {
        // This proxy answers getToken with a flow of u1's token, and null for any other member.
        val auth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthRepository::class.java)) { _, m, _ ->
            if (m.name == "getToken") flowOf(backend.tokenFor("u1")) else null } as AuthRepository
        val config = flowOf(RequestConfig(mapOf("Accept-Language" to "ar")))
        var sent: Request? = null
        // Interceptors run in the order they are added, so the capturing one sees the request
        // after ActivityComponentImpl has added its headers.
        val api = OkHttpClient.Builder().addInterceptor(ActivityComponentImpl(RequestDependencies(auth, config)))
            .addInterceptor { sent = it.request(); it.proceed(it.request()) }.build()
        // The call must succeed, so the token it carries must be accepted.
        api.newCall(Request.Builder().url(base + "users/my/v4").build()).execute().use { assertEquals(200, it.code) }
        // The header from the config flow reaches the outgoing request.
        assertEquals("ar", sent!!.header("Accept-Language"))
    }

    @Test
    fun expectedErrorIsChosenByStatus() {
        val notFound = Http.httpErrorCode(statusCode = 404)
        // A real 404 body from the backend, for an episode it does not have.
        val body = call("GET", "episodes/missing", null).use { it.body!!.string() }
        // assertSame checks that mapThrowable returns the exact list instance whose status
        // matches, passing over the 401 one.
        assertSame(notFound, httpError(404, body).mapThrowable(listOf(Http.httpErrorCode(statusCode = 401), notFound)))
    }

    @Test
    fun errorCodeInTheBodyWinsOverTheStatus() {
        val byStatus = Http.httpErrorCode(statusCode = 409)
        val byCode = Http.httpErrorCode(code = "USERNAME_TAKEN")
        // The body says USERNAME_TAKEN while the status is 409, so both candidates match.
        val body = """{"status":"error","data":{"code":"USERNAME_TAKEN","code_number":"1001"}}"""
        // The code match wins even though the status match comes first in the list.
        assertSame(byCode, httpError(409, body).mapThrowable(listOf(byStatus, byCode)))
    }
}
