/*
 * Declares listen-history HTTP endpoints as Retrofit suspend functions: each takes a Continuation
 * last and returns Object, which Kotlin callers see as the decoded body. GET calls read history
 * for episodes, audiobooks and audio articles, singly by id or as lists. PUT calls send an update
 * body and expect an EmptyResponse.
 */
package app.history;

import com.telberia.podcast.modules.core.data.PaginationResponseWrapper;

import evvifen.FeatureItem;

import kotlin.coroutines.Continuation;

import library.history.model.AudioArticleListenHistoryResponse;
import library.history.model.AudioBookListenHistoryResponse;
import library.history.model.EpisodeListenHistoryResponse;
import library.history.model.UpdateAudioArticleListenHistoryRequestBody;
import library.history.model.UpdateAudioBookListenHistoryRequestBody;
import library.history.model.UpdateListenHistoryRequestBody;

import app.device.EmptyResponse;

import home.data.model.ArticleResponse;
import home.data.model.AudioBookResponse;
import home.data.model.EpisodeResponse;

import java.util.List;

public interface ListenHistoryApi {

    /**
     * Takes no page or limit, unlike the audiobook and article lists.
     */
    @retrofit2.http.GET("history/listens")
    Object getListens(Continuation<? super List<EpisodeResponse>> p1);

    /**
     * page and limit are primitive ints, so both are always sent, for example as page=2&limit=20.
     */
    @retrofit2.http.GET("history/listens/audiobooks")
    Object getAudiobookListens(@retrofit2.http.Query("page") int p1, @retrofit2.http.Query("limit") int p2,
            Continuation<? super PaginationResponseWrapper<List<AudioBookResponse>>> p3);

    /**
     * The id is put into the path, so "42" requests history/listens/audiobooks/42; Retrofit
     * URL-encodes it by default.
     */
    @retrofit2.http.GET("history/listens/audiobooks/{audiobook_id}")
    Object getAudiobookListen(@retrofit2.http.Path("audiobook_id") String p1, Continuation<? super AudioBookListenHistoryResponse> p2);

    @retrofit2.http.GET("history/listens/audioarticles")
    Object getAudioArticleListens(@retrofit2.http.Query("page") int p1, @retrofit2.http.Query("limit") int p2,
            Continuation<? super PaginationResponseWrapper<List<ArticleResponse>>> p3);

    @retrofit2.http.GET("history/listens/audioarticles/{audioarticle_id}")
    Object getAudioArticleListen(@retrofit2.http.Path("audioarticle_id") String p1, Continuation<? super AudioArticleListenHistoryResponse> p2);

    @retrofit2.http.GET("history/listens/episode/{episode_id}")
    Object getEpisodeListen(@retrofit2.http.Path("episode_id") String p1, Continuation<? super EpisodeListenHistoryResponse> p2);

    @retrofit2.http.PUT("history/listens/episode")
    Object updateEpisodeListen(@retrofit2.http.Body UpdateListenHistoryRequestBody p1, Continuation<? super EmptyResponse> p2);

    @retrofit2.http.PUT("history/listens/audioarticles")
    Object updateAudioArticleListen(@retrofit2.http.Body UpdateAudioArticleListenHistoryRequestBody p1, Continuation<? super EmptyResponse> p2);

    /**
     * Book updates go to history/listens/audiobooks/audiobook, not to the audiobooks path that the
     * reads use.
     */
    @retrofit2.http.PUT("history/listens/audiobooks/audiobook")
    Object updateAudiobookListen(@retrofit2.http.Body UpdateAudioBookListenHistoryRequestBody p1, Continuation<? super EmptyResponse> p2);

    /**
     * Boxed Long and Integer let a caller pass null, and Retrofit then leaves that query parameter
     * out of the URL.
     */
    @retrofit2.http.GET("history/listens/all")
    Object getAllListens(@retrofit2.http.Query("page") Long p1, @retrofit2.http.Query("limit") Integer p2, Continuation<? super List<? extends FeatureItem>> p3);
}
