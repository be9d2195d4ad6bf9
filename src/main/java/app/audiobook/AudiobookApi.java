/*
 * Declares the Retrofit HTTP endpoints for audiobook comments, authors, single audiobooks and the
 * followed-audiobook list. Each method takes a trailing Continuation, so it is a Kotlin suspend
 * call whose Object return is either the parsed response or the suspension marker. The paths are
 * relative, so Retrofit resolves them against the client's base URL.
 */
package app.audiobook;

import app.device.EmptyResponse;

import api.social.CommentRequestBody;

import com.telberia.podcast.modules.core.data.PaginationResponseWrapper;

import home.data.model.AudioBookResponse;
import home.data.model.BookAuthorWrapperResponse;
import home.data.model.MediaCommentsResponse;

import java.util.List;

import retrofit2.http.Query;

public interface AudiobookApi {
    @retrofit2.http.POST(value = "timeline/comments/v2")
    public Object postTimelineComment(@retrofit2.http.Body CommentRequestBody commentRequestBody, kotlin.coroutines.Continuation<? super EmptyResponse> continuation);

    /**
     * The {id} segment is filled from the id argument. Retrofit leaves a null query value out of
     * the URL, so a null cursor sends only limit.
     */
    @retrofit2.http.GET(value = "audiobooks/{id}/comments")
    public Object getAudiobookComments(@retrofit2.http.Path(value = "id") String id, @Query(value = "limit") int limit, @Query(value = "cursor") Long cursor, kotlin.coroutines.Continuation<? super MediaCommentsResponse> continuation);

    @retrofit2.http.GET(value = "authors/{id}")
    public Object getAuthor(@retrofit2.http.Path(value = "id") String id, kotlin.coroutines.Continuation<? super BookAuthorWrapperResponse> continuation);

    @retrofit2.http.GET(value = "audiobooks/{id}")
    public Object getAudiobook(@retrofit2.http.Path(value = "id") String id, kotlin.coroutines.Continuation<? super AudioBookResponse> continuation);

    /**
     * This list is paged by page number and limit, not by the cursor used for comments, and the
     * results come wrapped in PaginationResponseWrapper.
     */
    @retrofit2.http.GET(value = "audiobooks/follow")
    public Object getFollowedAudiobooks(@Query(value = "page") int page, @Query(value = "limit") int limit, kotlin.coroutines.Continuation<? super PaginationResponseWrapper<List<AudioBookResponse>>> continuation);

    @retrofit2.http.PUT(value = "audiobooks/follow")
    public Object followAudiobook(@retrofit2.http.Body AudioBookFollowRequestBody audioBookFollowRequestBody, kotlin.coroutines.Continuation<? super EmptyResponse> continuation);

    /**
     * Retrofit's plain DELETE annotation does not allow a request body. The generic HTTP
     * annotation with hasBody set sends the same body type that followAudiobook uses.
     */
    @retrofit2.http.HTTP(hasBody = true, method = "DELETE", path = "audiobooks/follow")
    public Object unfollowAudiobook(@retrofit2.http.Body AudioBookFollowRequestBody audioBookFollowRequestBody, kotlin.coroutines.Continuation<? super EmptyResponse> continuation);

    @retrofit2.http.GET(value = "authors/{author_id}/audiobooks")
    public Object getAuthorAudiobooks(@retrofit2.http.Path(value = "author_id") String authorId, @Query(value = "page") long page, @Query(value = "limit") int limit, kotlin.coroutines.Continuation<? super PaginationResponseWrapper<List<AudioBookResponse>>> continuation);
}
