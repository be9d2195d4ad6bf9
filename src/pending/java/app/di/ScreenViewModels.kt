package app.di

import androidx.lifecycle.ViewModel
import api.social.BookmarksRepository
import app.bookmarks.BookmarksViewModel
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

    @JvmField
    val keys: Set<String> = setOf(BOOKMARKS)

    @JvmStatic
    fun providers(component: AppComponentImpl): Map<String, Provider<ViewModel>> = mapOf(
        BOOKMARKS to Provider<ViewModel> {
            val retrofit = component.appComponent.retrofitProvider.get() as Retrofit
            BookmarksViewModel(BookmarksRepository(AppModule.provideReactionsService(retrofit), Dispatchers.IO))
        },
    )
}
