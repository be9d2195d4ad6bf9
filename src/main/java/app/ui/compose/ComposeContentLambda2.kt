package app.ui.compose

import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Screen content set by an activity as its lowered composable (composer, changed flags); [kind]
 * picks the screen. 21: WebviewActivity's page, the URL the activity was started with (its intent
 * data) in a full-screen WebView; back goes back in the page history, and from the first page
 * closes the activity.
 */
class ComposeContentLambda2(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { WebPage(target as Activity) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun WebPage(activity: Activity) {
    val url = remember(activity) { activity.intent?.dataString }
    val holder = remember { arrayOfNulls<WebView>(1) }
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                webViewClient = WebViewClient()
                settings.javaScriptEnabled = true
                if (url != null) loadUrl(url)
                holder[0] = this
            }
        },
    )
    BackHandler {
        val view = holder[0]
        if (view != null && view.canGoBack()) view.goBack() else activity.finish()
    }
}
