/*
 * Ties an AppComponent to its DependencyContainer and serves two things from them. It returns a
 * new fragment component builder on each request, and a class-keyed map with one Boolean.TRUE
 * entry for each of 76 view model class names. Both fields are set once in the constructor and
 * only passed on, so nothing changes after construction. The map is rebuilt from scratch on every
 * createFeatureFlags call.
 */
package app.main;

import Ha.SplashCallback;
import app.common.ScopedComponent;

/**
 * Several component interfaces meet here; the only methods written in this class are
 * fragmentComponentBuilder and createFeatureFlags.
 */
public final class ServiceRegistry implements ServiceLifecycle, ScopedComponent, SplashCallback, bd.a_2, bd.h_2, cd.g_2, dagger.hilt.internal.GeneratedComponent {
    public final ServiceRegistry self = this;
    /**
     * Passed, together with the container, to each fragment builder.
     */
    public final AppComponent component;
    /**
     * Every FragmentComponentBuilder this registry creates receives this same container.
     */
    public final DependencyContainer dependencyContainer;

    /**
     * Both arguments are stored as given; nothing is created or fetched until a method is called.
     */
    public ServiceRegistry(AppComponent appComponent, DependencyContainer dependencyContainer) {
        this.component = appComponent;
        this.dependencyContainer = dependencyContainer;
    }

    /** The builder of each fragment's component (Hilt's FragmentComponentManager asks for it). */
    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder on each call, but every builder gets the same component and container
        // references.
        return new FragmentComponentBuilder(component, dependencyContainer);
    }

    // Every key in this map is mapped to Boolean.TRUE.
    public final java.util.Map createFeatureFlags() {
        // The size 76 matches the number of put calls below; keep the two in step when adding or
        // removing a view model.
        V5.u_2.c(76, "expectedSize");
        // Guava's ImmutableMap keeps insertion order, so the map iterates in the order written
        // below.
        com.google.common.collect.ImmutableMap.Builder mapBuilder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(76);
        // A single shared Boolean.TRUE serves as the value for every key.
        Boolean enabled = Boolean.TRUE;
        // Keys are fully qualified view model class names written as strings, so a renamed or
        // moved class needs its string changed here too; the compiler will not catch a mismatch.
        mapBuilder.put("app.settings.ui.SettingsViewModel", enabled);
        mapBuilder.put("app.account.AccountViewModel", enabled);
        mapBuilder.put("app.downloads.DownloadsViewModel", enabled);
        mapBuilder.put("app.onboarding.OnboardingViewModel", enabled);
        mapBuilder.put("app.audiobook.ui.AudioBookViewModel", enabled);
        mapBuilder.put("app.audiobook.details.AudioBookDetailsViewModel", enabled);
        mapBuilder.put("app.audiobook.chapters.AudioBookChaptersViewModel", enabled);
        mapBuilder.put("app.episode.EpisodeDetailsViewModel", enabled);
        mapBuilder.put("app.settings.NotificationSettingsViewModel", enabled);
        mapBuilder.put("app.audiobook.player.AudioBookPlayerViewModel", enabled);
        mapBuilder.put("app.settings.DownloadSettingsViewModel", enabled);
        mapBuilder.put("accountsettings.ChangeNameViewModel", enabled);
        mapBuilder.put("app.account.EditProfileViewModel", enabled);
        mapBuilder.put("app.bookauthor.BookAuthorViewModel", enabled);
        mapBuilder.put("app.playlist2.CommentRepliesViewModel", enabled);
        mapBuilder.put("app.billing.BillingViewModel", enabled);
        mapBuilder.put("flow.sorted.HistoryViewModel", enabled);
        mapBuilder.put("app.episode.details.EpisodeTranscriptViewModel", enabled);
        mapBuilder.put("app.downloads.EvraLioViewModel", enabled);
        mapBuilder.put("app.referral.ReferralViewModel", enabled);
        mapBuilder.put("app.playback2.MiniPlayerViewModel", enabled);
        mapBuilder.put("app.sleeptimer.SleepTimerViewModel", enabled);
        mapBuilder.put("app.queue.QueueSheetViewModel", enabled);
        mapBuilder.put("app.playlist2.PlaylistCommentsViewModel", enabled);
        mapBuilder.put("app.interests.ui.InterestsViewModel", enabled);
        mapBuilder.put("app.episode.EpisodeViewModel", enabled);
        mapBuilder.put("app.theme.ThemeViewModel", enabled);
        mapBuilder.put("app.downloads.quality.DownloadQualityViewModel", enabled);
        mapBuilder.put("app.share.ShareViewModel", enabled);
        mapBuilder.put("app.support2.SupportViewModel", enabled);
        mapBuilder.put("app.notifications5.NotificationsViewModel", enabled);
        mapBuilder.put("app.library.ui.FavoritesViewModel", enabled);
        mapBuilder.put("app.library.ui.LibraryPodcastsViewModel", enabled);
        mapBuilder.put("app.library.ui.LibraryPlaylistsViewModel", enabled);
        mapBuilder.put("app.library.ui.LibraryBooksViewModel", enabled);
        mapBuilder.put("app.library.books.LibraryBookDetailsViewModel", enabled);
        mapBuilder.put("app.search.SearchViewModel", enabled);
        mapBuilder.put("app.main.MainViewModel", enabled);
        mapBuilder.put("app.playback2.PlayerViewModel", enabled);
        mapBuilder.put("app.episode.ui.EpisodeShareViewModel", enabled);
        mapBuilder.put("app.social.feed.SocialFeedViewModel", enabled);
        mapBuilder.put("app.social.followers.FollowersViewModel", enabled);
        mapBuilder.put("app.social.profile.UserProfileViewModel", enabled);
        mapBuilder.put("app.social.following.FollowingViewModel", enabled);
        mapBuilder.put("app.episode.EpisodeCommentsViewModel", enabled);
        mapBuilder.put("app.sleep.SleepTimerSheetViewModel", enabled);
        mapBuilder.put("app.podcast.details.PodcastDetailsViewModel", enabled);
        mapBuilder.put("app.settings.home.SettingsHomeViewModel", enabled);
        mapBuilder.put("app.social.blocked.BlockedUsersViewModel", enabled);
        mapBuilder.put("app.episode.ui.EpisodeDownloadViewModel", enabled);
        mapBuilder.put("app.playlist2.PlaylistViewModel", enabled);
        mapBuilder.put("app.playlist2.PlaylistDetailsViewModel", enabled);
        mapBuilder.put("app.books.ui.BookDetailsViewModel", enabled);
        mapBuilder.put("app.articles.reader.ArticleReaderViewModel", enabled);
        mapBuilder.put("accountsettings.AccountSettingsViewModel", enabled);
        mapBuilder.put("app.interests.picker.InterestsPickerViewModel", enabled);
        mapBuilder.put("app.share.ShareSheetViewModel", enabled);
        mapBuilder.put("app.books.chapters.BookChaptersViewModel", enabled);
        mapBuilder.put("app.share.ShareLinkViewModel", enabled);
        mapBuilder.put("app.playback2.QueueViewModel", enabled);
        mapBuilder.put("app.episode.progress.ui.EpisodeProgressViewModel", enabled);
        mapBuilder.put("app.article.ArticleViewModel", enabled);
        mapBuilder.put("app.article.ArticleDetailsViewModel", enabled);
        mapBuilder.put("app.share.ShareEpisodeViewModel", enabled);
        mapBuilder.put("app.share.social.SocialShareViewModel", enabled);
        mapBuilder.put("app.startup.ui.StartupViewModel", enabled);
        mapBuilder.put("app.library.ui.LibraryArticlesViewModel", enabled);
        mapBuilder.put("app.interests.picker.InterestsOnboardingViewModel", enabled);
        mapBuilder.put("app.library.ui.LibraryEpisodesViewModel", enabled);
        mapBuilder.put("app.search.SearchResultsViewModel", enabled);
        mapBuilder.put("app.report.ui.ReportViewModel", enabled);
        mapBuilder.put("app.playlist2.CommentsDialogViewModel", enabled);
        mapBuilder.put("app.playlists.ui.PlaylistsViewModel", enabled);
        mapBuilder.put("app.likes.ui.LikesViewModel", enabled);
        mapBuilder.put("app.episode.ui.EpisodeNotesViewModel", enabled);
        // Last of the 76 entries; add new names before buildOrThrow.
        mapBuilder.put("app.prinolin.PrinoLinViewModel", enabled);
        // buildOrThrow throws IllegalArgumentException if a key was put twice, so a duplicate name
        // fails on the first call rather than being dropped.
        com.google.common.collect.ImmutableMap map = mapBuilder.buildOrThrow();
        // Dagger's LazyClassKeyMap lets callers look entries up by Class while the keys stay as
        // name strings, so none of the 76 classes has to be loaded just to build the map.
        return dagger.internal.LazyClassKeyMap.of(map);
    }
}
