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

/**
 * These are the listen history endpoints. Every method takes a Continuation last, so Kotlin
 * callers use them as suspend functions returning the typed response.
 */
public interface ListenHistoryApi {

    @ye.f_2("history/listens")
    Object getListens(Continuation<? super List<EpisodeResponse>> p1);

    /**
     * page and limit are plain ints here, so callers must always supply both.
     */
    @ye.f_2("history/listens/audiobooks")
    Object getAudiobookListens(@ye.t_2("page") int p1, @ye.t_2("limit") int p2,
            Continuation<? super PaginationResponseWrapper<List<AudioBookResponse>>> p3);

    @ye.f_2("history/listens/audiobooks/{audiobook_id}")
    Object getAudiobookListen(@ye.s_2("audiobook_id") String p1, Continuation<? super AudioBookListenHistoryResponse> p2);

    @ye.f_2("history/listens/audioarticles")
    Object getAudioArticleListens(@ye.t_2("page") int p1, @ye.t_2("limit") int p2,
            Continuation<? super PaginationResponseWrapper<List<ArticleResponse>>> p3);

    @ye.f_2("history/listens/audioarticles/{audioarticle_id}")
    Object getAudioArticleListen(@ye.s_2("audioarticle_id") String p1, Continuation<? super AudioArticleListenHistoryResponse> p2);

    @ye.f_2("history/listens/episode/{episode_id}")
    Object getEpisodeListen(@ye.s_2("episode_id") String p1, Continuation<? super EpisodeListenHistoryResponse> p2);

    /**
     * The update calls return EmptyResponse, so only success or failure carries information.
     */
    @ye.p_2("history/listens/episode")
    Object updateEpisodeListen(@ye.a_2 UpdateListenHistoryRequestBody p1, Continuation<? super EmptyResponse> p2);

    @ye.p_2("history/listens/audioarticles")
    Object updateAudioArticleListen(@ye.a_2 UpdateAudioArticleListenHistoryRequestBody p1, Continuation<? super EmptyResponse> p2);

    @ye.p_2("history/listens/audiobooks/audiobook")
    Object updateAudiobookListen(@ye.a_2 UpdateAudioBookListenHistoryRequestBody p1, Continuation<? super EmptyResponse> p2);

    /**
     * page and limit are boxed, unlike in the other paged calls, so null is accepted. page is a
     * Long here, not an int.
     */
    @ye.f_2("history/listens/all")
    Object getAllListens(@ye.t_2("page") Long p1, @ye.t_2("limit") Integer p2, Continuation<? super List<? extends FeatureItem>> p3);
}
