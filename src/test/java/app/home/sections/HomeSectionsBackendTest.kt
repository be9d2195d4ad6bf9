package app.home.sections

import app.featureflags.ContentRegistry
import app.featureflags.Feature
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlag2
import app.featureflags.FeatureFlagUserIdentity
import app.serialization.JsonMapper
import app.serialization.SerializationConverterFactory
import app.podcast.api.PodcastApi
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import podcast.request.PodcastsRequestBody
import retrofit2.Retrofit

/** The app's home and podcast Retrofit services and HomeSectionsRepository against the backend stand-in. */
class HomeSectionsBackendTest {
    private val backend = BackendStandIn()
    private lateinit var retrofit: Retrofit


    /** Home sections version v3, no feature on. */
    private val flags = object : ContentRegistry {
        override fun contains(flag: FeatureFlag) = false
        override fun unregister(key: FeatureFlagUserIdentity) {}
        override fun register(feature: Feature) = false
        override fun resolve(flag: FeatureFlag2): Any? = if (flag == FeatureFlag2.HomeSectionVersion) "v3" else null
        override fun getKeys(): MutableList<Any?> = mutableListOf()
        override fun getEntries(): MutableMap<Any?, Any?> = mutableMapOf()
        override fun clear() {}
        override fun getListeners(): MutableList<Any?> = mutableListOf()
    }

    @Before fun setUp() {
        val base = backend.start()
        val token = backend.tokenFor("u3")
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("authorization", "Bearer $token").build()) }.build()
        retrofit = Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(SerializationConverterFactory("application/json".toMediaType(), JsonMapper(0))).build()
    }

    @After fun tearDown() = backend.stop()

    @Test
    fun homeTabsAndSectionsLoad() = runBlocking {
        val api = retrofit.create(HomeApiService::class.java)
        val tabs = api.getTabs("v3").tabs
        assertEquals(listOf("home", "books"), tabs.map { it.id })
        val repository = HomeSectionsRepository(api, flags)
        val firstPage = repository.refreshHomeSections()
        assertEquals(listOf("latest-episodes", "playlists", "podcasts", "audiobooks"), firstPage.map { it.slug })
        val episodes = repository.fetchEpisodes(20, "latest", firstPage[0].endpoint!!, false)
        assertEquals("e6", episodes.first().id)
        assertEquals("Tech Talk", episodes.first().podcastName)
    }

    @Test
    fun followChangesTheNextRead() = runBlocking {
        val podcasts = retrofit.create(PodcastApi::class.java)
        val repository = HomeSectionsRepository(retrofit.create(HomeApiService::class.java), flags)
        val section = repository.refreshHomeSections().first { it.slug == "podcasts" }
        assertFalse(repository.fetchPodcasts(section.sectionId, section.endpoint!!, false).first { it.id == "p3" }.isSubscribed!!)

        podcasts.followPodcast(PodcastsRequestBody(listOf("p3")))
        repository.refreshHomeSections()
        assertTrue(repository.fetchPodcasts(section.sectionId, section.endpoint!!, false).first { it.id == "p3" }.isSubscribed!!)
        val page = podcasts.getPodcast("p3", 10, null, null)
        assertTrue(page.isSubscribed)
        assertEquals(listOf("e6"), page.episodes!!.map { it.id })
    }
}
