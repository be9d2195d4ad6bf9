/*
 * Pairs a FollowApi with a replaceable PaginationMetadata that starts as PaginationMetadata(30).
 */
package app.follow

import pagination.PaginationMetadata

class RemoteServiceHolder(
  val remoteService: FollowApi,
) {
  var cacheConfig = PaginationMetadata(30)
}
