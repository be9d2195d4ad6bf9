/*
 * Runs one of twenty-two deferred callbacks, chosen by mode. Each instance carries three untyped
 * payloads, and run casts them according to mode, so whoever builds an instance must pass objects
 * that match that mode's casts. Because it is a Runnable, a caller can hand the fixed call and its
 * arguments to any thread or executor. Most branches only unpack the payloads and forward them.
 * Modes 8, 10, 16, 17 and 20 hold their own ordering and state rules.
 */
package app.media.tasks

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.C0_2
import androidx.media3.session.B0_2
import androidx.media3.session.E0_2
import androidx.media3.session.J0_2
import androidx.media3.session.K1_2
import androidx.media3.session.P0_2
import androidx.media3.session.Q0_2
import androidx.media3.session.T0_2
import androidx.media3.session.V1_2
import androidx.media3.session.W1_2
import androidx.media3.session.Y1
import androidx.media3.session.Z0_2
import androidx.media3.session.a1_2
import androidx.media3.session.m1_2
import app.actions.ServiceAction
import app.analytics.AnalyticsCollector
import app.bitmap.ContextLoader
import app.cache.CacheWrapper
import app.callbacks.TaggedCallback
import app.calls.CallCallback
import app.calls.CallResponse
import app.calls.CallbackCall
import app.collect.ItemList
import app.collect.ListBuilder
import app.dispatch.EventDispatcher
import app.emoji.FontLoaderTask
import app.fontload.FontMetadataLoader
import app.fontload.LoadCallback
import app.fontload.MetadataLoader
import app.fonts.FontHelper
import app.futures.CancelledMarker
import app.futures.DirectExecutor
import app.futures.FutureCallbackRunner
import app.futures.PendingResult
import app.futures.ResultFunction
import app.futures.SettableResult
import app.holder.ValueHolder
import app.loader.LoaderCallback
import app.media.bridge.ServiceExecutor
import app.media.model.PeriodInfo
import app.media.model.PlayableItem
import app.media.util.MediaLog
import app.media.util.MediaUtil
import app.notification.NotificationState
import app.player.PlayerHandler
import app.queue.QueueTracker
import app.relay.EventRelay
import app.source.ListenerTask
import app.source.LoadData
import app.source.PeriodId
import app.source.SourceEventListener
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher
import com.revenuecat.purchases.interfaces.Callback
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [Runnable] that performs one of several deferred callbacks, selected by [mode].
 */
class CallbackRunnable(
    @JvmField val target: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val mode: Int,
) : Runnable {

    /**
     * Builds a mode 8 runnable that takes the controller as target, the action as arg1 and the
     * extras as arg2.
     */
    constructor(
        state: NotificationState?,
        controller: androidx.media3.session.w_2?,
        action: String?,
        extras: Bundle?
    ) : this(controller, action, extras, 8)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any mode above 20 falls into the last branch, which reports an error to the analytics
        // collector.
        when (mode) {
            0 -> {
                // The receiver gets the event's index and payload together with the exception,
                // which may be null.
                val event = target as IndexedEvent
                val index = event.index
                val receiver = arg1 as ErrorReceiver
                val error = arg2 as Exception?
                receiver.onError(index, event.payload, error)
            }

            1 -> {
                val dispatcher = target as EventDispatcher
                val windowIndex = dispatcher.windowIndex
                val listener = arg1 as SourceEventListener
                // The window index and the period id both come from the dispatcher, so the
                // listener sees the dispatcher's position together with the given load data, which
                // may be null.
                val loadData = arg2 as LoadData?
                listener.onLoadEvent(
                    windowIndex,
                    dispatcher.periodId as PeriodId?,
                    loadData
                )
            }

            2 -> {
                val task = target as FontLoaderTask
                val callback = arg1 as LoaderCallback
                val executor = arg2 as ThreadPoolExecutor
                // Any Throwable from finding the provider, setting the executor or starting the
                // load, including the RuntimeException thrown for a missing provider, reports
                // failure to the callback and shuts the executor down, so the executor does not
                // keep running after a failed start.
                try {
                    val provider = FontHelper.findProvider(task.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = provider.loader as FontMetadataLoader
                    // The executor is assigned under the loader's lock and before load is called,
                    // so the load started next already has it.
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    (provider.loader as MetadataLoader).load(LoadCallback(callback, executor))
                } catch (error: Throwable) {
                    callback.onFailed(error)
                    executor.shutdown()
                }
            }

            3 -> {
                val container = target as ViewGroup
                val operation = arg2 as androidx.fragment.app.d_2
                // The view's transition on this container is ended before the operation is passed
                // on.
                container.endViewTransition(arg1 as View?)
                operation.c.a.c(operation)
            }

            4 -> {
                val transitionInfo = arg2 as androidx.fragment.app.l_2
                val inFragment = (target as C0_2).c
                val outFragment = (arg1 as C0_2).c
                val transitionImpl = androidx.fragment.app.q0_2.a
                // When transitionInfo.o is true the callback comes from the fragment in arg1,
                // otherwise from the one in target. With no callback, nothing is reported.
                val callback = if (transitionInfo.o) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
                // n holds the entering fragment's shared-element views by name (the field before the pop flag o).
                callback?.onSharedElementEnd(ArrayList(transitionInfo.n.keys), ArrayList(transitionInfo.n.values), null)
            }

            5 -> {
                val future = target as PendingResult
                var failure: Exception? = null
                var bitmap: Bitmap? = null

                // Cancellation and execution failures are only logged, and bitmap stays null. The
                // item is still built and the result is still set, only without a bitmap.
                try {
                    bitmap = com.bumptech.glide.f_2.L(future) as Bitmap?
                } catch (error: CancellationException) {
                    failure = error
                } catch (error: ExecutionException) {
                    failure = error
                }

                failure?.let { error ->
                    MediaLog.warn(
                        error,
                        "MLSLegacyStub",
                        "failed to get bitmap"
                    )
                }

                val item = androidx.media3.session.r_2.a(arg2 as PlayableItem?, bitmap)
                val result = arg1 as SettableResult

                result.set(item)
            }

            6 -> {
                // The controller and the string are passed on only when hasCommand returns true
                // for them; otherwise this branch does nothing.
                val impl = target as B0_2
                val controller = arg1 as P0_2?
                if (impl.w.hasCommand(controller, 50002)) {
                    impl.y.E(controller, arg2 as String?)
                }
            }

            7 -> {
                // The non-null check on controller.d runs before either call, so a null value
                // throws before D receives an entry.
                val stub = target as E0_2
                val controller = arg1 as P0_2
                val controllerInfo = controller.d!!
                val key = arg2 as String?
                stub.D.put(key, controller)
                stub.E.c(controllerInfo, key)
            }

            8 -> {
                // The loop takes the first command whose a is 0 and whose b equals the action. It
                // scans J0() while connected and W1_2.b otherwise.
                val controller = target as androidx.media3.session.w_2
                controller.S0()
                val impl = controller.c
                val iterator = (if (!impl.isConnected()) W1_2.b else impl.J0()).a.i_4()
                val action = arg1 as String?

                var found: V1_2? = null
                while (iterator.hasNext()) {
                    val command = iterator.next() as V1_2
                    if (command.a == 0 && command.b.equals(action)) {
                        found = command
                        break
                    }
                }

                if (found != null) {
                    controller.S0()
                    // The command set is fetched again after the scan, and the found command must
                    // still be in it before anything is sent.
                    val commands = if (!impl.isConnected()) W1_2.b else impl.J0()
                    if (commands.a.contains(found)) {
                        val command = V1_2(action, arg2 as Bundle?)
                        val emptyExtras = Bundle.EMPTY
                        controller.S0()
                        // While connected, the command goes through K0. Otherwise a result built
                        // from Y1(-100) is used, so the listener is attached the same way in both
                        // cases.
                        val result: PendingResult = if (impl.isConnected()) {
                            impl.K0(command)
                        } else {
                            com.bumptech.glide.f_2.Q(Y1(-100))
                        }
                        val callback = TaggedCallback(action, 6, false)
                        val executor = DirectExecutor.INSTANCE
                        // The listener is registered with DirectExecutor.INSTANCE and passes the
                        // outcome to the TaggedCallback built for this action.
                        result.addListener(FutureCallbackRunner(0, result, callback), executor)
                    }
                }
            }

            9 -> {
                val pending = target as android.support.v4.media.a_2
                val session = pending.c as Z0_2
                val controller = arg1 as P0_2
                // If j accepts the controller, the key event is handled with false. Otherwise a
                // message carrying the controller's remote user goes to the session handler.
                // Either way pending.b is cleared afterwards.
                if (session.j(controller)) {
                    session.a(arg2 as KeyEvent?, false)
                } else {
                    val remoteUser = controller.a!!
                    val handler = session.h!!
                    handler.K(1, a1_2(handler, 7), remoteUser)
                }

                pending.b = null
            }

            10 -> {
                val service = target as m1_2
                val state = arg1 as NotificationState
                val controllers = state.controllerMap as HashMap<Any?, Any?>
                val session = arg2 as androidx.media3.session.v0_2
                // A controller is created only for a session that is not yet in controllerMap. Its
                // future is stored in the map right after creation is posted, so a later run for
                // the same session skips this block. The t assignment at the end runs in both
                // cases.
                val containsKey = controllers.containsKey(session)
                val sessionImpl = session.a
                if (!containsKey) {
                    val owner = state.service as m1_2
                    val listener = J0_2(owner, session)
                    val connectionHints = Bundle()
                    // This key is set to true in the hints bundle, which is then copied before the
                    // controller is built.
                    connectionHints.putBoolean("androidx.media3.session.MediaNotificationManager", true)
                    val token = sessionImpl.j
                    val emptyExtras = Bundle.EMPTY
                    MediaUtil.verifyState()
                    val hints = Bundle(connectionHints)
                    val mainLooper = Looper.getMainLooper()!!
                    val controllerFuture = androidx.media3.session.x_2(mainLooper)
                    var bitmapLoader: CacheWrapper? = null
                    // A bitmap loader is made only when token.a.e() returns true; otherwise null
                    // is passed to the controller.
                    if (token.a.e()) {
                        bitmapLoader = CacheWrapper(ContextLoader(owner))
                    }
                    val controller = androidx.media3.session.w_2(
                        owner,
                        token,
                        hints,
                        listener,
                        mainLooper,
                        controllerFuture,
                        bitmapLoader
                    )
                    // Completion is handed to postOrRun with a main-looper handler, while the
                    // listener added below is given the state's executor.
                    MediaUtil.postOrRun(Handler(mainLooper), androidx.media3.session.t_2(controllerFuture, controller, 0))
                    controllers[session] = controllerFuture
                    controllerFuture.addListener(
                        ListenerTask(state, controllerFuture, listener, session, 6),
                        state.executor as ServiceExecutor?
                    )
                }

                sessionImpl.t = ServiceAction(service, 13)
            }

            11 -> {
                val session = target as Z0_2
                // Runs only when k() returns false. The non-null check on the controller throws
                // before K1_2.f is reached.
                if (!session.k()) {
                    val callback = session.q
                    val controller = arg1 as androidx.media3.session.q0_2?
                    val info = arg2 as Q0_2?
                    controller!!
                    K1_2.f(callback, info)
                }
            }

            // Modes 12 to 15 only cast the three payloads and pass them unchanged to a static
            // helper; null payloads go through as they are.
            12 -> Utils.e(
                target as Callable<Any?>?,
                arg1 as Executor?,
                arg2 as TaskCompletionSource<Any?>?
            )

            13 -> ConfigGetParameterHandler.a(
                target as BiConsumer<String, ConfigContainer>?,
                arg1 as String?,
                arg2 as ConfigContainer?
            )

            14 -> `PurchasesOrchestrator$Companion$canMakePayments$2$1`.b(
                target as com.android.billingclient.api.b_2?,
                arg1 as AtomicBoolean?,
                arg2 as Callback<Boolean>?
            )

            15 -> GoogleDeviceIdentifiersFetcher.a(
                target as GoogleDeviceIdentifiersFetcher?,
                arg1 as Application?,
                arg2 as ((Any?) -> Unit)?
            )

            // Chains a function onto a finished future. A cancelled input calls cancel(false) on
            // the result. An ExecutionException stores its cause, or itself when the cause is
            // null, and a RuntimeException or Error is stored directly; each of these returns
            // before the function runs. On success, the future returned by apply is handed to
            // setFuture, and anything apply throws becomes the result's exception.
            16 -> {
                val future = target as PendingResult
                val result = arg1 as SettableResult
                val function = arg2 as ResultFunction
                val value: Any?
                try {
                    value = com.bumptech.glide.f_2.L(future)
                } catch (error: CancellationException) {
                    result.cancel(false)
                    return
                } catch (error: ExecutionException) {
                    val cause = error.cause
                    result.setException(cause ?: error)
                    return
                } catch (error: RuntimeException) {
                    result.setException(error)
                    return
                } catch (error: Error) {
                    result.setException(error)
                    return
                }

                try {
                    result.setFuture(function.apply(value))
                } catch (error: Throwable) {
                    result.setException(error)
                }
            }

            17 -> {
                val result = target as SettableResult
                val task = arg1 as T0_2?
                val sessionResult = arg2 as Y1?
                try {
                    // When the value is already a CancelledMarker, both the task and the set are
                    // skipped. Otherwise the task runs before sessionResult is set, and anything
                    // it throws, including the failure from a null task, becomes the exception.
                    if (result.value !is CancelledMarker) {
                        task!!.run()
                        result.set(sessionResult)
                    }
                } catch (error: Throwable) {
                    result.setException(error)
                }
            }

            18 -> {
                val call = (target as ValueHolder).value as CallbackCall
                // Cancellation is checked when this runs, so a call cancelled before then reports
                // an IOException with the message Canceled instead of the response.
                val canceled = call.delegate.isCanceled()
                val callback = arg1 as CallCallback
                if (canceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, arg2 as CallResponse?)
                }
            }

            19 -> {
                // The throwable, which may be null, is handed to the callback as the failure of
                // the held call.
                val call = (target as ValueHolder).value as CallbackCall
                (arg1 as CallCallback).onFailure(call, arg2 as Throwable?)
            }

            20 -> {
                val handler = target as PlayerHandler
                val items = (arg1 as ListBuilder).build()
                val collector = handler.collector
                val player = collector.player!!
                val tracker = collector.queueTracker!!
                // The queue is replaced with a copy of the built list. Head and latest change only
                // for a non-empty list, so an empty list keeps the earlier values. The resolved
                // entry is computed only while it is still null, and updateTimeline runs on every
                // call.
                tracker.queue = ItemList.copyOf(items)
                if (!items.isEmpty()) {
                    tracker.head = items.get(0) as PeriodId?
                    tracker.latest = arg2 as PeriodId
                }

                if (tracker.resolved == null) {
                    tracker.resolved = QueueTracker.resolve(
                        player,
                        tracker.queue as ItemList?,
                        tracker.head as PeriodId?,
                        tracker.periodInfo as PeriodInfo?
                    )
                }
                tracker.updateTimeline(player.timeline())
            }

            else -> {
                // arg1 is a pair whose first value is an Int and whose second is a PeriodId.
                // Either may be null, and both are passed to reportError together with the
                // exception.
                val relay = (target as ValueHolder).value as EventRelay
                val collector = relay.collector as AnalyticsCollector
                val event = arg1 as Pair<*, *>
                collector.reportError(event.first as Int?, event.second as PeriodId?, arg2 as Exception?)
            }
        }
    }

}
