package app.audiobook;

import app.device.EmptyResponse;

import api.social.CommentRequestBody;

import com.telberia.podcast.modules.core.data.PaginationResponseWrapper;

import home.data.model.AudioBookResponse;
import home.data.model.BookAuthorWrapperResponse;
import home.data.model.MediaCommentsResponse;

import java.util.List;

import ye.t_2;

/**
 * Every call takes its continuation last and returns Object. Path values fill the braces in each
 * route.
 */
public interface AudiobookApi {
    @ye.o(value = "timeline/comments/v2")
    public Object postTimelineComment(@ye.a_2 CommentRequestBody commentRequestBody, sd.d_2<? super EmptyResponse> continuation);

    /**
     * Comments are paged by a boxed cursor that may be null, while followed and author lists use
     * page numbers.
     */
    @ye.f_2(value = "audiobooks/{id}/comments")
    public Object getAudiobookComments(@ye.s_2(value = "id") String id, @t_2(value = "limit") int limit, @t_2(value = "cursor") Long cursor, sd.d_2<? super MediaCommentsResponse> continuation);

    @ye.f_2(value = "authors/{id}")
    public Object getAuthor(@ye.s_2(value = "id") String id, sd.d_2<? super BookAuthorWrapperResponse> continuation);

    @ye.f_2(value = "audiobooks/{id}")
    public Object getAudiobook(@ye.s_2(value = "id") String id, sd.d_2<? super AudioBookResponse> continuation);

    @ye.f_2(value = "audiobooks/follow")
    public Object getFollowedAudiobooks(@t_2(value = "page") int page, @t_2(value = "limit") int limit, sd.d_2<? super PaginationResponseWrapper<List<AudioBookResponse>>> continuation);

    @ye.p_2(value = "audiobooks/follow")
    public Object followAudiobook(@ye.a_2 AudioBookFollowRequestBody audioBookFollowRequestBody, sd.d_2<? super EmptyResponse> continuation);

    /**
     * Uses the same route as follow but with DELETE and hasBody set, so the request body still
     * carries the audiobook.
     */
    @ye.h_2(hasBody = true, method = "DELETE", path = "audiobooks/follow")
    public Object unfollowAudiobook(@ye.a_2 AudioBookFollowRequestBody audioBookFollowRequestBody, sd.d_2<? super EmptyResponse> continuation);

    /**
     * Page is a long here but an int for followed audiobooks.
     */
    @ye.f_2(value = "authors/{author_id}/audiobooks")
    public Object getAuthorAudiobooks(@ye.s_2(value = "author_id") String authorId, @t_2(value = "page") long page, @t_2(value = "limit") int limit, sd.d_2<? super PaginationResponseWrapper<List<AudioBookResponse>>> continuation);
}
