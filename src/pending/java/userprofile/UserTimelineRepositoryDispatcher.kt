package userprofile

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The timeline profile calls are network calls: callers outside the repository run them on the IO dispatcher. */
val UserTimelineRepository.dispatcher: CoroutineDispatcher
    get() = Dispatchers.IO
