package app.media.data

/**
 * The component's media repository: the auto-download settings channel (DependencyContainer's
 * mediaRepositoryProvider, which RepositoryFlowProvider receives from).
 */
typealias MediaRepository = app.channel.ChannelHolder
