package app.podcasts

import app.follow2.FollowDataSource
import kotlinx.coroutines.CoroutineDispatcher

/** The podcast follow context of FollowActionHandler (request kind 1); [dispatcher] is the context's own. */
class LordeTiaContext(val dataSource: FollowDataSource, val dispatcher: CoroutineDispatcher)
