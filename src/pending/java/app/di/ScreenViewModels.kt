package app.di

import androidx.lifecycle.ViewModel
import api.social.BookmarksRepository
import app.bookmarks.BookmarksViewModel
import app.follow3.FollowApi
import app.follow3.FollowListRepository
import app.followers.UserFollowersViewModel
import app.profile.GetProfileUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.main.AppComponentImpl
import app.main.SingletonBindings
import app.main.episodeDetailsDependencies
import app.main.searchRepository
import app.actions.FlowProvider
import app.playlist2.PlaylistAnalytics
import app.search.SearchDiscoverViewModel
import podcast.search.SearchStore
import app.auth.impl.AuthRepositoryImpl
import app.otp.OtpViewModel
import app.playback2.PlaybackViewModel
import app.podcast.flow.OpmlSource
import app.podcast.flow.PodcastsRemoteDataSource
import app.sync2.OpmlImportViewModel
import normeno.home.HomeSignInUseCase
import normeno.home.NormeNoHomeViewModel
import verification.OtpSender
import verification.OtpVerifier
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import javax.inject.Provider

/**
 * View models that screens request but app.main.SwitchingProvider3 does not bind, keyed by class
 * name like the bindings of hilt.ViewModelFactory (which adds these providers to its map) and
 * hilt.HiltViewModelFactory (which routes these keys to the view-model component). Each provider
 * builds its view model with the constructor the screen's class has, from the singleton
 * component's objects.
 */
object ScreenViewModels {
    /** Saved episodes (library "saves"): bookmarks over the likes API. */
    const val BOOKMARKS = "app.bookmarks.BookmarksViewModel"

    /** A user's followers / following list (social3). */
    const val USER_FOLLOWERS = "app.followers.UserFollowersViewModel"

    /** The one-time-code screen (phone / email sign-in). */
    const val OTP = "app.otp.OtpViewModel"

    /** The sign-in home screen (NormeNoHomeFragment): Google sign-in and the redirects to phone / email. */
    const val NORMENO_HOME = "normeno.home.NormeNoHomeViewModel"

    /** MainActivity's player state (the mini player and the now-playing bar). */
    const val PLAYBACK = "app.playback2.PlaybackViewModel"

    /** MainActivity's OPML import (a subscriptions file the user opens with the app). */
    const val OPML_IMPORT = "app.sync2.OpmlImportViewModel"

    /** The explore tab (SearchDiscoverFragment): discover sections over the retained search store. */
    const val SEARCH_DISCOVER = "app.search.SearchDiscoverViewModel"

    @JvmField
    val keys: Set<String> = setOf(BOOKMARKS, USER_FOLLOWERS, OTP, NORMENO_HOME, PLAYBACK, OPML_IMPORT, SEARCH_DISCOVER)

    /** The singleton sign-in session: OtpSender and OtpVerifier share it, so the code check sees the request's session id. */
    private fun authSession(component: AppComponentImpl): AuthRepositoryImpl =
        SingletonBindings.get(component.appComponent, SingletonBindings.AUTH_SESSION) as AuthRepositoryImpl

    @JvmStatic
    fun providers(component: AppComponentImpl): Map<String, Provider<ViewModel>> = mapOf(
        BOOKMARKS to Provider<ViewModel> {
            val retrofit = component.appComponent.retrofitProvider.get() as Retrofit
            BookmarksViewModel(BookmarksRepository(AppModule.provideReactionsService(retrofit), Dispatchers.IO))
        },
        USER_FOLLOWERS to Provider<ViewModel> {
            val retrofit = component.appComponent.retrofitProvider.get() as Retrofit
            val followApi = retrofit.create(FollowApi::class.java)
            UserFollowersViewModel(
                FollowListRepository(followApi, Dispatchers.IO),
                FollowListRepository(followApi, Dispatchers.IO),
                component.analyticsTracker(),
                component.savedStateHandle,
                component.featureFlags(),
                component.featureFlags(),
                GetProfileUseCase(component.userProfileRepository(), Dispatchers.IO),
                FirebaseRemoteConfig.getInstance(),
            )
        },
        OTP to Provider<ViewModel> {
            val session = authSession(component)
            OtpViewModel(OtpSender(session, Dispatchers.IO), OtpVerifier(session, Dispatchers.IO))
        },
        NORMENO_HOME to Provider<ViewModel> {
            NormeNoHomeViewModel(HomeSignInUseCase(authSession(component)))
        },
        PLAYBACK to Provider<ViewModel> {
            PlaybackViewModel(component.playerStore())
        },
        OPML_IMPORT to Provider<ViewModel> {
            val retrofit = component.appComponent.retrofitProvider.get() as Retrofit
            OpmlImportViewModel(
                OpmlSource(
                    AppContextHolder(component.appComponent.appContext.b),
                    PodcastsRemoteDataSource(retrofit.create(app.follow.FollowApi::class.java)),
                    Dispatchers.IO,
                ),
                Dispatchers.IO,
            )
        },
        SEARCH_DISCOVER to Provider<ViewModel> {
            val searchStore = component.dependencyContainer.searchRepository.get() as SearchStore
            SearchDiscoverViewModel(
                FlowProvider(searchStore, Dispatchers.Default),
                component.savedStateHandle,
                Dispatchers.IO,
                PlaylistAnalytics(component.analyticsEvents()),
                component.navigationParams,
                component.episodeDetailsDependencies(),
            )
        },
    )
}
