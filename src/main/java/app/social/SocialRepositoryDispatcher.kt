package app.social

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the social graph's requests run on: network calls, the IO pool. */
val SocialRepository.dispatcher: CoroutineDispatcher get() = Dispatchers.IO
