package app.conversions

import app.common.flow.Flow
import app.common.flow.asAppFlow
import kotlinx.coroutines.flow.Flow as KFlow

/**
 * The R8-merged pass-through flow FollowActionHandler wraps a store's stream in, seen as an app [Flow];
 * the id only tells the merged classes apart. Emits its upstream's values unchanged.
 */
class ConvertedFlow(upstream: KFlow<*>, val id: Int) : Flow by upstream.asAppFlow()
