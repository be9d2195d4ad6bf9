package app.auto.browse

import app.playback.PodcastInteractor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** loadPlaybackSpeed for lowered callers: the speed, or COROUTINE_SUSPENDED when it comes later through [continuation]. */
fun PodcastInteractor.loadPlaybackSpeed(continuation: Continuation<Any?>): Any? =
    (suspend { loadPlaybackSpeed() as Any? }).startCoroutineUninterceptedOrReturn(continuation)
