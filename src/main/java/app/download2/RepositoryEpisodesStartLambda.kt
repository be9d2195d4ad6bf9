package app.download2

/**
 * The onStart step of the other EpisodesFlowFactory kinds (the episodes joined with the repository,
 * through Pd.J_2): the same step as kind 1's, [EpisodesStartLambda].
 */
typealias RepositoryEpisodesStartLambda = EpisodesStartLambda
