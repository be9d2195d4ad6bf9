package app.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.platform.PlatformHelper
import dagger.internal.Provider

/**
 * The view-model component (Hilt's ViewModelCImpl), built per view model by hilt.ViewModelFactory
 * (kind 0) over the singleton component ([appComponent]) and the retained one
 * ([dependencyContainer]). Its providers are SwitchingProvider3 bindings, one per @HiltViewModel
 * class, keyed in hilt.ViewModelFactory and ServiceRegistry.createFeatureFlags.
 *
 * The keys are the view models' names in the compiled build, and the key order is Hilt's binding
 * order; the ids below follow SwitchingProvider3's view-model ids in that same order (ids of helper
 * bindings skipped). SwitchingProvider3 builds 78 view models and the map has 76 keys:
 * 110 (ProfileViewModel), 111 (ArticlesViewModel) have no key here.
 */
class AppComponentImpl(
    component: AppComponent,
    parent: DependencyContainer,
    @JvmField val platformHelper: PlatformHelper,
    @JvmField val savedStateHandle: SavedStateHandle,
) : dagger.hilt.internal.GeneratedComponent, hilt.FeatureViewModel {
    @JvmField val appComponent: AppComponent = component
    @JvmField val dependencyContainer: DependencyContainer = parent

    /** Key "Ub.h": binding 0 (SettingsViewModel). */
    @JvmField val ubHProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 0)
    /** Key "Rc.n": binding 1 (AccountViewModel). */
    @JvmField val rcNProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 1)
    /** Key "C9.i": binding 2 (DownloadsViewModel). */
    @JvmField val c9IProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 2)
    /** Key "H6.g": binding 3 (OnboardingViewModel). */
    @JvmField val h6GProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 3)
    /** Key "J7.Q": binding 4 (AudioBookViewModel). */
    @JvmField val j7QProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 4)
    /** Key "P7.N": binding 5 (AudioBookDetailsViewModel). */
    @JvmField val p7NProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 5)
    /** Key "V7.B": binding 10 (AudioBookChaptersViewModel). */
    @JvmField val v7BProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 10)
    /** Key "e9.i": binding 11 (EpisodeDetailsViewModel). */
    @JvmField val e9IProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 11)
    /** Key "oc.h": binding 12 (NotificationSettingsViewModel). */
    @JvmField val ocHProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 12)
    /** Key "W7.w": binding 13 (AudioBookPlayerViewModel). */
    @JvmField val w7WProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 13)
    /** Key "E9.l": binding 14 (DownloadSettingsViewModel). */
    @JvmField val e9LProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 14)
    /** Key "Rc.u": binding 15 (ChangeNameViewModel). */
    @JvmField val rcUProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 15)
    /** Key "Rc.A": binding 16 (EditProfileViewModel). */
    @JvmField val rcAProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 16)
    /** Key "d8.k": binding 17 (BookAuthorViewModel). */
    @JvmField val d8KProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 17)
    /** Key "qb.e": binding 22 (CommentRepliesViewModel). */
    @JvmField val qbEProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 22)
    /** Key "a7.d": binding 26 (BillingViewModel). */
    @JvmField val a7DProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 26)
    /** Key "C9.o": binding 27 (HistoryViewModel). */
    @JvmField val c9OProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 27)
    /** Key "e9.p": binding 28 (EpisodeTranscriptViewModel). */
    @JvmField val e9PProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 28)
    /** Key "C9.u": binding 29 (EvraLioViewModel). */
    @JvmField val c9UProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 29)
    /** Key "sc.i": binding 30 (ReferralViewModel). */
    @JvmField val scIProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 30)
    /** Key "o8.i0": binding 31 (MiniPlayerViewModel). */
    @JvmField val o8I0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 31)
    /** Key "X8.f": binding 32 (SleepTimerViewModel). */
    @JvmField val x8FProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 32)
    /** Key "C8.i": binding 33 (QueueSheetViewModel). */
    @JvmField val c8IProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 33)
    /** Key "h9.k": binding 34 (PlaylistCommentsViewModel). */
    @JvmField val h9KProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 34)
    /** Key "ja.h0": binding 35 (InterestsViewModel). */
    @JvmField val jaH0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 35)
    /** Key "Cc.c": binding 36 (EpisodeViewModel). */
    @JvmField val ccCProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 36)
    /** Key "p9.h": binding 37 (ThemeViewModel). */
    @JvmField val p9HProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 37)
    /** Key "Q8.e0": binding 38 (DownloadQualityViewModel). */
    @JvmField val q8E0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 38)
    /** Key "Jc.c": binding 39 (ShareViewModel). */
    @JvmField val jcCProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 39)
    /** Key "U9.i": binding 45 (SupportViewModel). */
    @JvmField val u9IProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 45)
    /** Key "C9.z": binding 46 (NotificationsViewModel). */
    @JvmField val c9ZProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 46)
    /** Key "C9.F": binding 47 (FavoritesViewModel). */
    @JvmField val c9FProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 47)
    /** Key "C9.H": binding 48 (LibraryPodcastsViewModel). */
    @JvmField val c9HProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 48)
    /** Key "C9.N": binding 49 (LibraryPlaylistsViewModel). */
    @JvmField val c9NProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 49)
    /** Key "u9.h": binding 50 (LibraryBooksViewModel). */
    @JvmField val u9HProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 50)
    /** Key "b9.L": binding 51 (LibraryBookDetailsViewModel). */
    @JvmField val b9LProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 51)
    /** Key "A6.i0": binding 52 (SearchViewModel). */
    @JvmField val a6I0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 52)
    /** Key "o8.z0": binding 53 (NowPlayingViewModel). */
    @JvmField val o8Z0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 53)
    /** Key "ja.s0": binding 54 (PlayerViewModel). */
    @JvmField val jaS0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 54)
    /** Key "ec.h": binding 59 (EpisodeShareViewModel). */
    @JvmField val ecHProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 59)
    /** Key "hc.h": binding 60 (SocialFeedViewModel). */
    @JvmField val hcHProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 60)
    /** Key "ic.i": binding 61 (FollowersViewModel). */
    @JvmField val icIProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 61)
    /** Key "bc.m": binding 62 (UserProfileViewModel). */
    @JvmField val normeNoViewModelProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 62)
    /** Key "e9.v": binding 63 (FollowingViewModel). */
    @JvmField val e9VProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 63)
    /** Key "nb.D": binding 64 (EpisodeCommentsViewModel). */
    @JvmField val nbDProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 64)
    /** Key "yc.l": binding 65 (SleepTimerSheetViewModel). */
    @JvmField val ycLProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 65)
    /** Key "mc.i": binding 67 (PodcastDetailsViewModel). */
    @JvmField val mcIProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 67)
    /** Key "ja.M0": binding 71 (SettingsHomeViewModel). */
    @JvmField val jaM0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 71)
    /** Key "C8.B": binding 72 (BlockedUsersViewModel). */
    @JvmField val c8BProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 72)
    /** Key "C8.q0": binding 73 (EpisodeDownloadViewModel). */
    @JvmField val c8Q0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 73)
    /** Key "N8.e0": binding 74 (PlaylistViewModel). */
    @JvmField val n8E0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 74)
    /** Key "wa.q": binding 75 (PlaylistDetailsViewModel). */
    @JvmField val waQProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 75)
    /** Key "Rc.D": binding 76 (BookDetailsViewModel). */
    @JvmField val rcDProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 76)
    /** Key "J9.c": binding 77 (ArticleReaderViewModel). */
    @JvmField val j9CProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 77)
    /** Key "Q8.h0": binding 78 (AccountSettingsViewModel). */
    @JvmField val q8H0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 78)
    /** Key "F8.m": binding 79 (InterestsPickerViewModel). */
    @JvmField val f8MProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 79)
    /** Key "Q8.m0": binding 80 (ShareSheetViewModel). */
    @JvmField val q8M0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 80)
    /** Key "o8.r1": binding 81 (BookChaptersViewModel). */
    @JvmField val o8R1Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 81)
    /** Key "ha.h": binding 82 (ShareLinkViewModel). */
    @JvmField val haHProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 82)
    /** Key "Ea.v": binding 83 (QueueViewModel). */
    @JvmField val eaVProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 83)
    /** Key "Ea.z0": binding 84 (EpisodeProgressViewModel). */
    @JvmField val eaZ0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 84)
    /** Key "Q8.K0": binding 85 (ArticleViewModel). */
    @JvmField val q8K0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 85)
    /** Key "r8.g": binding 86 (ArticleDetailsViewModel). */
    @JvmField val r8GProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 86)
    /** Key "Ha.h": binding 87 (ShareEpisodeViewModel). */
    @JvmField val HaHProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 87)
    /** Key "C9.Q": binding 88 (SocialShareViewModel). */
    @JvmField val c9QProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 88)
    /** Key "J9.j": binding 89 (StartupViewModel). */
    @JvmField val j9JProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 89)
    /** Key "C9.a0": binding 93 (LibraryArticlesViewModel). */
    @JvmField val c9A0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 93)
    /** Key "b9.b0": binding 94 (InterestsOnboardingViewModel). */
    @JvmField val b9B0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 94)
    /** Key "Oa.h": binding 95 (LibraryEpisodesViewModel). */
    @JvmField val oaHProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 95)
    /** Key "qb.T": binding 96 (SearchResultsViewModel). */
    @JvmField val qbTProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 96)
    /** Key "Kb.B": binding 97 (ReportViewModel). */
    @JvmField val kbBProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 97)
    /** Key "fb.k": binding 100 (CommentsDialogViewModel). */
    @JvmField val fbKProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 100)
    /** Key "ja.c1": binding 103 (PlaylistsViewModel). */
    @JvmField val jaC1Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 103)
    /** Key "Fb.E": binding 107 (LikesViewModel). */
    @JvmField val fbEProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 107)
    /** Key "Ac.u": binding 108 (EpisodeNotesViewModel). */
    @JvmField val acUProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 108)
    /** Key "ab.j": binding 109 (PrinoLinViewModel). */
    @JvmField val abJProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 109)

    companion object {
        /** The view model's SavedStateHandle (Hilt's ViewModelCImpl.savedStateHandle field). */
        @JvmStatic
        fun provideSavedStateHandle(component: AppComponentImpl): SavedStateHandle = component.savedStateHandle
    }
}
