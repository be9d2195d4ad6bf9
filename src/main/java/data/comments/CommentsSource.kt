/*
 * Wraps the remote interests API so the fetch mapper and the update call share one client.
 */
package data.comments

class CommentsSource(val remoteDS: InterestsApi)
