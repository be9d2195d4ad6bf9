/*
 * A view model that passes the store's share requests through a debounced, latest-only flow on a
 * background dispatcher. It also holds the handler configs, short links and analytics holder that
 * SocialShareLaunch reads while sharing. The flow is built and launched in init, so it runs for as
 * long as viewModelScope lives. copyToClipboard is the one action this class performs itself.
 */
package app.share

import app.share.ScreenshotRequests as ArticleSerializer
import app.share.ShareHandlers as LitePlaylistResponseCompanion
import app.coroutine.DispatcherProvider
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventHolder
import app.audiobook.TransformingFlow
import app.bridge.CoroutineLambda
import app.broadcast.BroadcastConfig
import app.common.BaseViewModel
import kotlinx.coroutines.flow.Flow
import app.common.flow.ErrorCatchingFlow as FlowCollector
import app.common.flow.FlowUtils
import kotlinx.coroutines.flow.MutableStateFlow as MutableStateFlowImpl
import Pd.TransformFlow
import app.imagefullscreen.ErrorLoggingSuspendLambda
import app.timeline2.MixedStateUpdate
import com.telberia.podcast.modules.app.PodcastApplication

class SocialShareController(
    val store: ArticleSerializer,
   val handlers:LitePlaylistResponseCompanion,
   val defaultHandler: BroadcastConfig,
   dispatcher: DispatcherProvider,
    val analyticsTracker:AnalyticsEventHolder
   )
    :BaseViewModel<Any?>(false){
    @JvmField val logTag: String = "SocialShareController"
    val shortLinks: LinkedHashMap<String, Uri> = LinkedHashMap()

    val pendingRequests : MutableStateFlowImpl<SocialShareLaunch?> = FlowUtils.createStateFlow(null)
    init {
        // A value is passed on only after 500 ms with no newer one: requests at 0 and 300 ms yield
        // only the second, at 800 ms.
        val flowin: Flow<Any?> = FlowUtils.debounce(TransformingFlow(this.store.requests, 3), 500L)
        // mapLatest drops the work on an older request once a newer one arrives.
        val mappedFlow: Flow<Any?> = FlowUtils.mapLatest(flowin, CoroutineLambda(null, this, 22))
        // The upstream steps run on the given dispatcher, while collection happens in
        // viewModelScope.
        val dispatchedFlow: Flow<Any?> = FlowUtils.flowOn(mappedFlow, dispatcher);
        val collectorClassInfo = UriCacheEmitter(this, null)
        val transformedFlow = TransformFlow(dispatchedFlow, collectorClassInfo, 1)
        FlowUtils.launchIn(
            FlowCollector(
                transformedFlow, ErrorLoggingSuspendLambda(this, null, 10)
            ), this.viewModelScope)
    }

    override fun initialState(): Any? {
        return SocialShareUIState(null)
    }

    override fun tag(): String {
        return this.logTag
    }


    fun copyToClipboard(link:String){
        // Uses the application instance, so no view or Activity is needed; the !! throws if
        // instance is null.
        var context : Context = PodcastApplication.instance!!

        // Copy link to clipboard
        val clipboardManager: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Link", link)
        clipboardManager.setPrimaryClip(clipData)

        updateStateInternal(false, MixedStateUpdate(6))
    }


}
