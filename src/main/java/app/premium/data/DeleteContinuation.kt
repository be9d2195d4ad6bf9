/*
 * Passes the key straight to remoteDataSource.unlikePlaylist and returns its result.
 */
package app.premium.data

suspend fun SyncRepository.deleteKey(key: String) = remoteDataSource.unlikePlaylist(key)
