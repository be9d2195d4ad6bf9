package app.fetch

/**
 * R8-merged holder of up to four dependencies a flow step reads back by position (the sign-in
 * flow's AuthRepository in [dependencyOne], its RepositoryDispatch in [dependencyFour], the player
 * session's CommentRepository in [dependencyTwo], the profile screen's use cases).
 */
class SearchDependencies(
    @JvmField val dependencyOne: Any?,
    @JvmField val dependencyTwo: Any? = null,
    @JvmField val dependencyThree: Any? = null,
    @JvmField val dependencyFour: Any? = null,
)
