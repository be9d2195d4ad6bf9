/*
 * Routes single-value callbacks by type and, as an HTTP callback, resumes a suspended caller with
 * the outcome of the call. Type 0 and every type above 2 turn a ContextAction and the captured
 * item's id into a ContextActionEvent for the handler. Type 1 forwards a float and then runs a
 * completion action, and type 2 cancels the captured call. onResponse and onFailure read
 * continuation as a ContinuationHandle, so an instance used as an HttpCallback must hold one
 * there.
 */
package app.details.compose

import contextitems.ContextItem
import contextmenu.ContextActionEvent
import core.ContextAction
import core.UnitValue
import coroutines.ContinuationHandle
import functions.Action0
import functions.Action1
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import httpcalls.RealHttpCall
import java.io.IOException
import playlist.PlaylistFunctionRef
import results.ResultFactory
import topicactions.TopicAction

/**
 * Single-argument callbacks and an HTTP callback that resumes a suspended call; [type] selects the body.
 */
class ContinuationCallback(
    @JvmField val type: Int,
    @JvmField val handler: Any?,
    @JvmField val continuation: Any?
) : Action1, HttpCallback {

    /**
     * onValue becomes handler and onDone becomes continuation, reversing the parameter order;
     * branch 1 relies on that placement.
     */
    constructor(onDone: Action0, onValue: Action1) : this(1, onValue, onDone)

    override fun invoke(value: Any?): Any {
        when (type) {
            0 -> {
                val event = ContextActionEvent(value as ContextAction, (continuation as ContextItem).id)
                (handler as PlaylistFunctionRef).invoke(event)
                return Unit
            }

            1 -> {
                // A value of 3 becomes 3.0f for the handler, and the completion action runs only
                // after the handler returns.
                val number = (value as Number).toFloat()
                (handler as Action1).invoke(number)
                (continuation as Action0).invoke()
                return Unit
            }

            // For this type handler holds the RealHttpCall, and the invoked value is ignored.
            2 -> {
                // Cancellation of the underlying call; failures while cancelling are ignored
                try {
                    (handler as RealHttpCall).cancel()
                } catch (_: Throwable) {
                }
                return Unit
            }

            else -> {
                // Any type other than 0, 1 or 2 builds the same event as type 0 but dispatches it
                // to a TopicAction.
                val action = value as ContextAction
                val id = (continuation as ContextItem).id
                val event = ContextActionEvent(action, id)
                (handler as TopicAction).invoke(event)
                return Unit
            }
        }
    }

    override fun onFailure(call: HttpCall, e: IOException) {
        // A failure on a call already marked canceled does not resume the continuation here;
        // otherwise it resumes with a failure result wrapping the IOException.
        if (!(call as RealHttpCall).canceled) {
            (continuation as ContinuationHandle).resumeWith(
                ResultFactory.failure(e)
            )
        }
    }

    /**
     * The response is passed to resumeWith as it is, with no check of the canceled flag.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        (continuation as ContinuationHandle).resumeWith(
            response
        )
    }
}
