package app.follow3

import kotlinx.coroutines.CoroutineDispatcher

/**
 * One user's followers or following list: the FollowApi it is read from and the dispatcher its
 * listing flows run on (UserFollowersViewModel builds FollowersListingContent /
 * FollowingListingContent from [api] and applies flowOn([ioDispatcher])).
 */
class FollowListRepository(
    @JvmField val api: FollowApi,
    @JvmField val ioDispatcher: CoroutineDispatcher,
)
