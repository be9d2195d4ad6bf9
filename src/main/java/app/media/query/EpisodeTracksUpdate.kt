package app.media.query

import app.download2.Finished

/**
 * The callable that writes an episode row's track columns and download status (the DAO's
 * eight-parameter UPDATE of the episodes table). InsertEpisodeCallable binds its constructor
 * arguments in the statement's order: the default track's remote URL, local URI and version, the
 * music-free (preview) track's three, the status, and the row id last.
 */
fun episodeTracksUpdate(
    _dao: EpisodeDaoImpl,
    remoteURL: String?,
    localURI: String?,
    versionIdentifier: String?,
    previewRemoteURL: String?,
    previewLocalURI: String?,
    previewVersionIdentifier: String?,
    downloadStatus: Finished,
    mediaId: String,
): InsertEpisodeCallable = InsertEpisodeCallable(
    _dao, remoteURL, localURI, versionIdentifier, previewRemoteURL, previewLocalURI, previewVersionIdentifier, downloadStatus, mediaId,
)
