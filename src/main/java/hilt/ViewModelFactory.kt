/*
 * Creates ViewModels in one of three ways, chosen by the kind given at construction. Kind 0 builds
 * a per-ViewModel component from a ViewModelComponentBuilder and the request's saved state. It
 * then maps fully qualified class names to providers, checks the creation callback rules and ties
 * a retained lifecycle to the new ViewModel's clearing. Kind 1 ignores the requested class and
 * returns a retained activity component built on the singleton component. Any other kind, which
 * the vararg constructor selects, searches an initializer array for the requested class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package hilt

import androidx.appcompat.app.a_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app.di.managers.ActivityComponentHolder.RetainedComponentViewModel as ActivityComponentImpl
import app.di.lifecycle.ViewModelFactoryEntryPoint as EntryPoint
import app.di.entry.ComponentEntryPoints
import app.di.ComponentOwner as ComponentHost
import app.ime.ViewModelComponentBuilder
import app.lifecycle.ViewModelInitializers
import app.main.AppComponent
import app.main.AppComponentImpl
import app.main.DependencyContainer
import app.media.MediaAdapter
import app.platform.PlatformHelper
import app.di.entry.ComponentEntryPoints as Components
import com.google.common.collect.ImmutableMap
import java.io.Closeable
import javax.inject.Provider
import app.di.prinoLinProvider

/**
 * payload is read differently per kind: a ViewModelComponentBuilder for 0, a ComponentHost for 1
 * and an Array of ViewModelInitializer otherwise; a payload of the wrong type fails with
 * ClassCastException inside create.
 */
class ViewModelFactory(val payload: Any, val kind: Int) : ViewModelProvider.Factory {

    /**
     * The varargs arrive as an array, and kind 2 sends every create call to the else branch.
     */
    constructor(vararg initializers: ViewModelInitializer<*>) : this(initializers, 2)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Assigned only in the kind 0 branch; the other branches return directly.
        val instance: ViewModel
        when (kind) {
            0 -> {
                // This retained lifecycle is closed through the Closeable added near the end of
                // this branch, so its cleared callbacks fire when the ViewModel is cleared.
                val variableBackedStack = dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl()
                val localClass = FeatureViewModel::class.java
                // The saved state comes from the CreationExtras, so each ViewModel receives the
                // handle for its own owner and key.
                val savedStateHandle = extras.savedStateHandleOrCreate()
                val connectionHolder = payload as ViewModelComponentBuilder
                val platformHelper = PlatformHelper(kind = 22)
                val parent = connectionHolder.container as DependencyContainer
                val component = connectionHolder.component as AppComponent
                // A fresh component is built on every create call, combining the parent's
                // component and container with this request's saved state.
                val built = AppComponentImpl(component, parent, platformHelper, savedStateHandle)

                // The cast throws ClassCastException if the entry point is not an
                // AppComponentImpl.
                val module = ComponentEntryPoints.get(localClass, built) as AppComponentImpl
                // The size hint matches the 76 fixed entries below; putAll adds more, so the hint
                // is only a starting capacity.
                val builder = ImmutableMap.builderWithExpectedSize<String, Provider<ViewModel>>(76)
                // Keys are fully qualified class names and must match modelClass.getName()
                // exactly, so a nested class needs its dollar-separated binary name.
                builder.put("app.settings.ui.SettingsViewModel", module.ubHProvider)
                builder.put("app.account.AccountViewModel", module.rcNProvider)
                builder.put("app.downloads.DownloadsViewModel", module.c9IProvider)
                builder.put("app.onboarding.OnboardingViewModel", module.h6GProvider)
                builder.put("app.audiobook.ui.AudioBookViewModel", module.j7QProvider)
                builder.put("app.audiobook.details.AudioBookDetailsViewModel", module.p7NProvider)
                builder.put("app.audiobook.chapters.AudioBookChaptersViewModel", module.v7BProvider)
                builder.put("app.episode.EpisodeDetailsViewModel", module.e9IProvider)
                builder.put("app.settings.NotificationSettingsViewModel", module.ocHProvider)
                builder.put("app.audiobook.player.AudioBookPlayerViewModel", module.w7WProvider)
                builder.put("app.settings.DownloadSettingsViewModel", module.e9LProvider)
                builder.put("accountsettings.ChangeNameViewModel", module.rcUProvider)
                builder.put("app.account.EditProfileViewModel", module.rcAProvider)
                builder.put("app.bookauthor.BookAuthorViewModel", module.d8KProvider)
                builder.put("app.playlist2.CommentRepliesViewModel", module.qbEProvider)
                builder.put("app.billing.BillingViewModel", module.a7DProvider)
                builder.put("flow.sorted.HistoryViewModel", module.c9OProvider)
                builder.put("app.episode.details.EpisodeTranscriptViewModel", module.e9PProvider)
                builder.put("app.downloads.EvraLioViewModel", module.c9UProvider)
                builder.put("app.referral.ReferralViewModel", module.scIProvider)
                builder.put("app.playback2.MiniPlayerViewModel", module.o8I0Provider)
                builder.put("app.sleeptimer.SleepTimerViewModel", module.x8FProvider)
                builder.put("app.queue.QueueSheetViewModel", module.c8IProvider)
                builder.put("app.playlist2.PlaylistCommentsViewModel", module.h9KProvider)
                builder.put("app.interests.ui.InterestsViewModel", module.jaH0Provider)
                builder.put("app.episode.EpisodeViewModel", module.ccCProvider)
                builder.put("app.theme.ThemeViewModel", module.p9HProvider)
                builder.put("app.downloads.quality.DownloadQualityViewModel", module.q8E0Provider)
                builder.put("app.share.ShareViewModel", module.jcCProvider)
                builder.put("app.support2.SupportViewModel", module.u9IProvider)
                builder.put("app.notifications5.NotificationsViewModel", module.c9ZProvider)
                builder.put("app.library.ui.FavoritesViewModel", module.c9FProvider)
                builder.put("app.library.ui.LibraryPodcastsViewModel", module.c9HProvider)
                builder.put("app.library.ui.LibraryPlaylistsViewModel", module.c9NProvider)
                builder.put("app.library.ui.LibraryBooksViewModel", module.u9HProvider)
                builder.put("app.library.books.LibraryBookDetailsViewModel", module.b9LProvider)
                builder.put("app.search.SearchViewModel", module.a6I0Provider)
                builder.put("app.main.MainViewModel", module.o8Z0Provider)
                builder.put("app.playback2.PlayerViewModel", module.jaS0Provider)
                builder.put("app.episode.ui.EpisodeShareViewModel", module.ecHProvider)
                builder.put("app.social.feed.SocialFeedViewModel", module.hcHProvider)
                builder.put("app.social.followers.FollowersViewModel", module.icIProvider)
                // The provider, not the key, decides which class is built; whatever this provider
                // returns is cast to the requested T.
                builder.put("app.social.profile.UserProfileViewModel", module.normeNoViewModelProvider)
                builder.put("app.social.following.FollowingViewModel", module.e9VProvider)
                builder.put("app.episode.EpisodeCommentsViewModel", module.nbDProvider)
                builder.put("app.sleep.SleepTimerSheetViewModel", module.ycLProvider)
                builder.put("app.podcast.details.PodcastDetailsViewModel", module.mcIProvider)
                builder.put("app.settings.home.SettingsHomeViewModel", module.jaM0Provider)
                builder.put("app.social.blocked.BlockedUsersViewModel", module.c8BProvider)
                builder.put("app.episode.ui.EpisodeDownloadViewModel", module.c8Q0Provider)
                builder.put("app.playlist2.PlaylistViewModel", module.n8E0Provider)
                builder.put("app.playlist2.PlaylistDetailsViewModel", module.waQProvider)
                builder.put("app.books.ui.BookDetailsViewModel", module.rcDProvider)
                builder.put("app.articles.reader.ArticleReaderViewModel", module.j9CProvider)
                builder.put("accountsettings.AccountSettingsViewModel", module.q8H0Provider)
                builder.put("app.interests.picker.InterestsPickerViewModel", module.f8MProvider)
                builder.put("app.share.ShareSheetViewModel", module.q8M0Provider)
                builder.put("app.books.chapters.BookChaptersViewModel", module.o8R1Provider)
                builder.put("app.share.ShareLinkViewModel", module.haHProvider)
                builder.put("app.playback2.QueueViewModel", module.eaVProvider)
                builder.put("app.episode.progress.ui.EpisodeProgressViewModel", module.eaZ0Provider)
                builder.put("app.article.ArticleViewModel", module.q8K0Provider)
                builder.put("app.article.ArticleDetailsViewModel", module.r8GProvider)
                builder.put("app.share.ShareEpisodeViewModel", module.HaHProvider)
                builder.put("app.share.social.SocialShareViewModel", module.c9QProvider)
                builder.put("app.startup.ui.StartupViewModel", module.j9JProvider)
                builder.put("app.library.ui.LibraryArticlesViewModel", module.c9A0Provider)
                builder.put("app.interests.picker.InterestsOnboardingViewModel", module.b9B0Provider)
                builder.put("app.library.ui.LibraryEpisodesViewModel", module.oaHProvider)
                builder.put("app.search.SearchResultsViewModel", module.qbTProvider)
                builder.put("app.report.ui.ReportViewModel", module.kbBProvider)
                builder.put("app.playlist2.CommentsDialogViewModel", module.fbKProvider)
                builder.put("app.playlists.ui.PlaylistsViewModel", module.jaC1Provider)
                builder.put("app.likes.ui.LikesViewModel", module.fbEProvider)
                builder.put("app.episode.ui.EpisodeNotesViewModel", module.acUProvider)
                // If a key here also comes from ScreenViewModels, build throws
                // IllegalArgumentException, because Guava's ImmutableMap rejects duplicate keys.
                builder.put("app.prinolin.PrinoLinViewModel", module.prinoLinProvider)
                builder.putAll(app.di.ScreenViewModels.providers(module))

                // The whole map is rebuilt on every create call and then dropped.
                val map = builder.build()
                // Null when the class is not registered, which leads to the IllegalStateException
                // below.
                val provider = map[modelClass.getName()]
                // The creation callback is optional in CreationExtras; when absent this is null,
                // and a callback of another type fails the cast.
                val assistedFactory = extras[dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.CREATION_CALLBACK_KEY] as ((Any?) -> Any?)?
                ComponentEntryPoints.get(FeatureViewModel::class.java, built) as FeatureViewModel
                // The assisted-inject map is always empty here
                val assistedEntry = ImmutableMap.of<Class<*>, Any>()[modelClass]
                // With no assisted entry, a supplied callback is an error, a missing provider is
                // an error, and otherwise the provider builds the instance.
                if (assistedEntry == null) {
                    if (assistedFactory != null) {
                        throw IllegalStateException("Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in @HiltViewModel.")
                    }
                    if (provider == null) {
                        throw IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.")
                    }
                    // The instance comes straight from the provider, so the provider's binding
                    // decides whether it is new.
                    instance = provider.get()
                } else if (provider != null) {
                    throw AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
                } else if (assistedFactory != null) {
                    // The callback receives the assisted entry and must return a ViewModel, or the
                    // cast throws.
                    instance = assistedFactory(assistedEntry) as ViewModel
                } else {
                    throw IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.")
                }
                // addCloseable runs this when the ViewModel is cleared, linking the component's
                // retained lifecycle to the ViewModel's lifetime.
                val closeable = Closeable { variableBackedStack.dispatchOnCleared() }
                instance.addCloseable(closeable)
                // The cast to T is unchecked due to erasure, so a mismatched provider result fails
                // with ClassCastException at the caller, not here.
                return instance as T
            }
            1 -> {
                // The extras of this request are stored as the adapter's target.
                val mediaAdapter = MediaAdapter(19, false).apply {
                    target = extras
                }
                // The entry point's singleton component is reused, while the container and adapter
                // are new for each call.
                val singletonComponent = (Components.entryPoint(payload as ComponentHost, EntryPoint::class.java) as AppComponent).singletonComponent
                val container = DependencyContainer(singletonComponent)
                val activityCompatActivity = ActivityComponentImpl(container, mediaAdapter)
                // modelClass is never consulted, so any requested class receives this retained
                // component, and a mismatched T fails only where the caller uses it.
                return activityCompatActivity as T
            }
            else -> {
                // Matching compares KClass values, so only the exact class matches and a subclass
                // or superclass does not.
                val shardedMergeSummary = modelClass.kotlin
                // The copy is shallow: initializer objects are shared and only the array is new.
                val copy = (payload as Array<ViewModelInitializer<*>>).copyOf()
                val length = copy.size
                var i = 0
                var result: ViewModelInitializer<*>? = null
                // Linear search that stops at the first match, so with duplicate classes only the
                // earliest initializer counts; an empty array goes straight to the throw.
                while (i < length) {
                    val item = copy[i]
                    if (item.clazz == shardedMergeSummary) {
                        result = item
                        break
                    } else {
                        i += 1
                    }
                }
                if (result != null) {
                    // A match only chooses this branch; the matched initializer is not passed to
                    // the returned object.
                    return ViewModelInitializers.InitializedViewModel() as T
                } else {
                    // Reached when no initializer's clazz equals the requested class, including
                    // when the array is empty.
                    throw IllegalArgumentException(("No initializer set for given class " + a_2.O(shardedMergeSummary)).toString())
                }
            }
        }
    }
}
