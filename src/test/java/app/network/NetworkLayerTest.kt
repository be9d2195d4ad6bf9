package app.network

import backend.BackendStandIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import pagination.LocalizedApiError
import retrofit2.HttpException
import retrofit2.Response

/** The network layer's own rules (auth header, error mapping, pagination) against the backend stand-in. */
class NetworkLayerTest {
    private val backend = BackendStandIn()
    private val client = OkHttpClient()
    private lateinit var base: String

    @Before fun setUp() { base = backend.start() }

    @After fun tearDown() = backend.stop()

    private fun call(method: String, path: String, token: String?, body: String? = null): okhttp3.Response {
        val builder = Request.Builder().url(base + path)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
        token?.let { builder.header("authorization", "Bearer $it") }
        return client.newCall(builder.build()).execute()
    }

    private fun httpError(status: Int, body: String) =
        HttpException(Response.error<Any>(status, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun personalEndpointsNeedTheBearerToken() {
        call("GET", "users/my/v4", null).use { assertEquals(401, it.code) }
        call("GET", "users/my/v4", backend.tokenFor("u1")).use { assertEquals(200, it.code) }
    }

    @Test
    fun badRequestBodyBecomesLocalizedApiError() {
        val mapped = httpError(400, """{"statusCode":400,"message":"username taken"}""").mapHttpException()
        assertTrue(mapped is LocalizedApiError)
        assertEquals("username taken", mapped.message)
    }

    @Test
    fun expectedErrorIsChosenByStatus() {
        val notFound = Http.httpErrorCode(statusCode = 404)
        val body = call("GET", "episodes/missing", null).use { it.body!!.string() }
        assertSame(notFound, httpError(404, body).mapThrowable(listOf(Http.httpErrorCode(statusCode = 401), notFound)))
    }

    @Test
    fun followedPodcastsArePagedByFromAndSize() {
        val token = backend.tokenFor("u3")
        call("PUT", "podcasts/follow", token, """{"podcasts_ids":["p1","p2","p3"]}""").close()
        val second = call("GET", "podcasts/follow/v2?query=&from=1&size=1", token).use { it.body!!.string() }
        assertTrue(second.startsWith("[{\"podcast_id\":\"p2\""))
    }
}
