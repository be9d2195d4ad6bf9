package app.actions2

import kotlinx.coroutines.flow.MutableSharedFlow

/** MutableSharedFlow.resetReplayCache (the queries a search replays are dropped). */
fun <T> MutableSharedFlow<T>.b() = resetReplayCache()
