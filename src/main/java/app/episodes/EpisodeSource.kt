package app.episodes

/** The episode source SearchInteractor's variant 9 holds beside its EpisodeFlowProvider. */
interface EpisodeSource
