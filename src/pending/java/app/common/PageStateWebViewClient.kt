/*
 * Mirrors WebView callbacks into a WebPageState and WebNavigator. A page start resets errors,
 * title, favicon and URL and sets loading to 0, and a finished page marks loading Finished.
 * History updates refresh the back and forward flags, and received errors are collected. Both
 * state and navigator are lateinit, so they must be assigned before the WebView fires page or
 * history callbacks.
 */
package app.common

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import app.main.AppLogger
import app.web.LoadingState
import app.web.WebNavigator
import app.web.WebPageState
import app.web.WebResourceErrorInfo

class PageStateWebViewClient(
    /**
     * Set to false once the WebView has committed the first visible frame of a page.
     */
    private val contentVisible: MutableState<Boolean>,
) : WebViewClient() {
    internal lateinit var state: WebPageState

    internal lateinit var navigator: WebNavigator

    private fun resetPageState(view: WebView?, url: String?, favicon: Bitmap?) {
        // The base onPageStarted is called here, so the onPageStarted override below does not call
        // super itself.
        super.onPageStarted(view, url, favicon)
        state.loadingState.value = LoadingState.Loading(0f)
        state.errors.clear()
        state.pageTitle.value = null
        state.favicon.value = null
        state.url.value = url
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)

        // A null view reports no history in either direction.
        navigator.canGoBack.value = view?.canGoBack() ?: false
        navigator.canGoForward.value = view?.canGoForward() ?: false
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)

        this.contentVisible.value = false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        state.loadingState.value = LoadingState.Finished
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        this.resetPageState(view, url, favicon)

        AppLogger.w("Accompanist WebView", "Page started loading for $url")
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)

        // Null errors are dropped, and collected errors stay in the list until the next page start
        // clears them.
        if (error != null) {
            state.errors.add(
                WebResourceErrorInfo(request, error),
            )
        }
    }
}
