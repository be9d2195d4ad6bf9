/*
 * Fetches up to limit comments of an episode, starting at an optional cursor, and resumes through
 * step.
 */
package api.social;

public interface CommentsFetcher {
   Object fetchCommentPage(String episodeId, int limit, Long cursor, FetchEpisodeCommentsContinuation step);
}
