package app.dalbevik.follow;

import app.device.EmptyResponse;

import com.telberia.podcast.modules.core.data.PaginationResponseWrapper;

import home.data.model.PrinoLinLiteResponse;
import home.data.model.PrinoLinResponse;

import java.util.List;

import ye.a_2;
import ye.f_2;
import ye.h_2;
import ye.p_2;
import ye.s_2;
import ye.t_2;

public interface DalbeVikApi {

    @p_2("article_publisher/follow")
    Object followPublisher(@a_2 ArticlesSeriesSubscribeRequestBody articlesSeriesSubscribeRequestBody, sd.d_2<? super EmptyResponse> continuation);

    /**
     * Unfollow uses DELETE with a body (hasBody = true), on the same path and with the same body
     * type as followPublisher.
     */
    @h_2(hasBody = true, method = "DELETE", path = "article_publisher/follow")
    Object deleteFollow(@a_2 ArticlesSeriesSubscribeRequestBody articlesSeriesSubscribeRequestBody, sd.d_2<? super EmptyResponse> continuation);

    /**
     * Pages by number with page as int, while searchArticles takes page as long, so the two don't
     * share a counter type.
     */
    @f_2("article_publisher/follow/v2")
    Object getFollowedPublishers(@t_2("page") int page, @t_2("limit") int limit, sd.d_2<? super PaginationResponseWrapper<List<PrinoLinLiteResponse>>> continuation);

    @f_2("article_publisher/{article_publisher_id}/search")
    Object searchArticles(@s_2("article_publisher_id") String publisherId, @t_2("query") String query, @t_2("page") long page, @t_2("limit") int limit, sd.d_2<? super SearchPrinoLinResponse> continuation);

    @f_2("article_publisher/{article_publisher_id}/following-likes")
    Object getFollowingLikes(@s_2("article_publisher_id") String publisherId, sd.d_2<? super List<PrinoLinFollowerResponse>> continuation);

    /**
     * Pages by cursor and order instead of page number; the series id sits where other routes put
     * the publisher id.
     */
    @f_2("article_publisher/{article_series_id}")
    Object getPrinoLin(@s_2("article_series_id") String seriesId, @t_2("limit") int limit, @t_2("cursor") String cursor, @t_2("order") String order, sd.d_2<? super PrinoLinResponse> continuation);
}
