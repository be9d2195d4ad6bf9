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

    @JvmField
    val keys: Set<String> = setOf(BOOKMARKS, USER_FOLLOWERS)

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
    )
}
