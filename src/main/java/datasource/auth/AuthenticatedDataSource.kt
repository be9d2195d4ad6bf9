/*
 * Wraps a Media3 DataSource so that requests whose URI asks for authentication get a bearer token
 * header before they are passed on. Reads, the URI and response headers go straight to the wrapped
 * source. open blocks the calling thread while a token is fetched, then decides whether to attach
 * it. It marks the source as opened so that close reaches the upstream only after an open.
 */
package datasource.auth

import Md.M_2
import android.net.Uri
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import app.auth3.AuthRepository
import datasource.auth.TokenFetchBlock
import app.services.AppServices
import kotlinx.coroutines.runBlocking

@UnstableApi
class AuthenticatedDataSource(
    private val upstream: DataSource,
    private val authRepository: AuthRepository
) : DataSource {
    private var opened: Boolean = false

    override fun addTransferListener(transferListener: TransferListener) {
        upstream.addTransferListener(transferListener)
    }

    override fun open(dataSpec: DataSpec): Long {
        // Auth is needed when the URI text contains needsAuth=true or the host contains
        // examplecast. A null host counts as no match.
        val isAuthNeeded = dataSpec.uri.toString().contains("needsAuth=true") || dataSpec.uri.host?.contains("examplecast") == true
        AppServices
            .logger()
            .debug("CustomDataSourceFactory", "isAuthNeeded: $isAuthNeeded -- ${dataSpec.uri}, host = ${dataSpec.uri.host}")
        // The token is fetched on every open, even when no auth is needed. runBlocking holds this
        // thread until TokenFetchBlock finishes.
        val token = runBlocking(M_2.b, TokenFetchBlock(authRepository, null))
        // The authorization header replaces any request headers of the original spec
        val newDataSpec =
            if (isAuthNeeded && token != null) {
                dataSpec.buildUpon().setHttpRequestHeaders(mapOf("Authorization" to "Bearer $token")).build()
            } else {
                dataSpec
            }
        // Set before upstream.open, so close still closes the upstream if that open throws.
        opened = true
        return upstream.open(newDataSpec)
    }

    override fun read(
        buffer: ByteArray,
        offset: Int,
        readLength: Int
    ): Int {
        return upstream.read(buffer, offset, readLength)
    }

    override fun getUri(): Uri? {
        return upstream.uri
    }

    override fun getResponseHeaders(): MutableMap<String, MutableList<String>> {
        return upstream.responseHeaders
    }

    override fun close() {
        // The guard keeps a close without a preceding open, or a second close, from reaching the
        // upstream.
        if (opened) {
            opened = false
            upstream.close()
        }
    }
}
