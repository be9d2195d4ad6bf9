package app.common.action

/**
 * An action the home screen's lowered content takes as an optional argument (HomeActionsCallback's hasNotification,
 * HomeScreenLambda's capability and click slots); none of its callers invokes a member, so it names the type only.
 */
fun interface RandomEpisodeAction {
    fun run()
}
