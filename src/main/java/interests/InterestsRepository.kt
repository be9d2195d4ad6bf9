package interests

/**
 * The interests repository over the my/interests service (retained component id 19, and the
 * start-up config sync of id 21). No caller reads from it yet; members come with their callers.
 */
class InterestsRepository(private val remoteDataSource: InterestsRemoteDataSource)
