/*
 * Assembles a new AuthViewModelFactory on each buildController call. Shared objects come from
 * AppComponent's providers and the rest is built inline: the repositories, local store, crash
 * backend and analytics tracker come from the component, while the use cases, holders and adapter
 * wrapped around them are new on each call. The background dispatcher from AppDispatchers goes to
 * both use cases that take one, so their work shares that dispatcher. The class implements many
 * marker interfaces and Hilt's GeneratedComponent, so one instance can be cast to any of them.
 */
package app.main;

import concurrent.AppDispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import app.action.ActionMarker;
import app.analytics.AnalyticsEventHolder;
import app.analytics.AnalyticsTracker;
import app.analytics.CrashBackend;
import app.prinolin.ItemFlow;
import app.audio.details.DetailsMarker;
import app.audiobook.details.AudiobookDetailsMarker;
import app.auth.impl.AuthRepositoryImpl;
import app.auth.ui.AuthUiMarker;
import app.auth.ui.AuthViewModelFactory;
import app.auth3.AuthRepository;
import app.accountconflict.presentation.AccountConflictMarker;
import app.actions2.ActionsMarker;
import app.bookauthor.BookAuthorMarker;
import app.bookmarks.BookmarksMarker;
import app.bridge.BridgeMarker;
import app.core.TypedWrapper;
import app.device.UserProfileRepository;
import app.episode.EpisodeMarker;
import app.episode.flow.EpisodeFlowMarker;
import app.episodes.listing.EpisodesListingMarker;
import app.fetch.HandleSetupUseCase;
import app.fetch.SearchDataSource;
import app.fetch.UserServiceHolder;
import app.followers.FollowersMarker;
import app.home.screen.HomeScreenMarker;
import app.home.screen.SectionListingMarker;
import app.home.screen.HomeScreenLayoutMarker;
import app.imagefullscreen.ImageFullscreenMarker;
import app.imagefullscreen.ImageFullscreenSecondaryMarker;
import app.library.ui.LibraryMarker;
import app.media.MediaAdapter;
import app.notifications5.NotificationsMarker;
import app.otp.OtpScreenMarker;
import app.playback.PlaybackSpeedUseCase;
import app.playback2.PlaybackMarker;
import app.playback2.PlaybackSecondaryMarker;
import app.playlist2.UiEffect;
import app.preferences.store.LocalStoreHolder;
import app.premium2.PremiumMarker;
import app.presentation.actions.PresentationActionsMarker;
import app.profile.callbacks.ProfileCallbacksMarker;
import app.profile.ui.ProfileUiMarker;
import app.profile.ui.ProfileUiQuaternaryMarker;
import app.profile.ui.ProfileUiQuinaryMarker;
import app.profile.ui.ProfileUiSecondaryMarker;
import app.profile.ui.ProfileUiTertiaryMarker;
import app.recommended.RecommendedMarker;
import app.rssfeed.RssFeedMarker;
import app.screens.ScreensMarker;
import app.screens2.Screens2Marker;
import app.search.SearchMarker;
import app.search.SearchSecondaryMarker;
import app.settings.ui.SettingsMarker;
import app.settings.ui.SettingsQuaternaryMarker;
import app.settings.ui.SettingsSecondaryMarker;
import app.settings.ui.SettingsTertiaryMarker;
import app.support2.SupportMarker;
import app.timeline2.TimelineMarker;
import authentication.dialog.AuthenticationDialogMarker;
import auth.otp.OtpMarker;
import flow.recovery.RecoveryMarker;
import hilt.HiltMarker;
import library.favorites.presentation.FavoritesMarker;
import normeno.home.NormenoHomeMarker;
import dagger.hilt.internal.GeneratedComponent;
import entrypoints.EntryPointMarker;
import entrypoints.InjectorMarker;

public final class ServiceComponent implements DetailsMarker, ItemFlow, AudiobookDetailsMarker, BookAuthorMarker, ActionMarker, EpisodeMarker, UiEffect, RecommendedMarker, EpisodeFlowMarker, HomeScreenMarker, SectionListingMarker, HomeScreenLayoutMarker, EpisodesListingMarker, SettingsMarker, SettingsSecondaryMarker, SettingsTertiaryMarker, SettingsQuaternaryMarker, FavoritesMarker, RecoveryMarker, LibraryMarker, BookmarksMarker, RssFeedMarker, PlaybackMarker, PlaybackSecondaryMarker, PremiumMarker, SearchMarker, SearchSecondaryMarker, SupportMarker, ImageFullscreenMarker, ImageFullscreenSecondaryMarker, FollowersMarker, NotificationsMarker, TimelineMarker, ProfileCallbacksMarker, ActionsMarker, AccountConflictMarker, AuthUiMarker, PresentationActionsMarker, NormenoHomeMarker, OtpMarker, ScreensMarker, AuthenticationDialogMarker, Screens2Marker, EntryPointMarker, InjectorMarker, OtpScreenMarker, BridgeMarker, ProfileUiMarker, ProfileUiSecondaryMarker, ProfileUiTertiaryMarker, ProfileUiQuaternaryMarker, ProfileUiQuinaryMarker, HiltMarker, GeneratedComponent, hilt.FragmentFactoryEntryPoint {
    /**
     * Source of every provider used in buildController; all shared dependencies are reached
     * through it.
     */
    public final AppComponent appComponent;
    public final DependencyContainer sessionStore;

    public ServiceComponent(AppComponent appComponentImpl, DependencyContainer sessionStore) {
        this.appComponent = appComponentImpl;
        this.sessionStore = sessionStore;
    }

    /**
     * Nothing is cached between calls. Each call builds new holders, use cases and a new factory,
     * while objects taken from providers depend on how those providers are scoped.
     */
    public final AuthViewModelFactory buildController() {
        AppComponent appComponentImpl = this.appComponent;
        // createUserProfileRepository is called here and again for SearchDataSource, so the two
        // consumers receive the results of two separate calls rather than one shared value.
        UserProfileRepository userProfileRepository = AppComponent.createUserProfileRepository(appComponentImpl);
        UserServiceHolder userServiceHolder = new UserServiceHolder(userProfileRepository);
        // Each provider result is cast to the expected type, so a provider bound to another type
        // fails here with ClassCastException rather than later.
        LocalStoreHolder localStoreHolder = (LocalStoreHolder) appComponentImpl.localStoreHolderProvider.get();
        // This one dispatcher is reused for PlaybackSpeedUseCase and HandleSetupUseCase below.
        CoroutineDispatcher coroutineDispatchers = AppDispatchers.background;
        androidx.appcompat.app.a_2.L(coroutineDispatchers);
        PlaybackSpeedUseCase playbackSpeedUseCase = new PlaybackSpeedUseCase(localStoreHolder, coroutineDispatchers);
        AuthRepository authRepository = (AuthRepository) appComponentImpl.authRepositoryProvider.get();
        MediaAdapter mediaAdapter = new MediaAdapter(authRepository);
        SearchDataSource searchDataSource = new SearchDataSource(AppComponent.createUserProfileRepository(appComponentImpl), 1);
        // Two different auth bindings are used. MediaAdapter gets the AuthRepository interface,
        // and TypedWrapper gets the AuthRepositoryImpl provider cast to the concrete class.
        TypedWrapper typedWrapper = new TypedWrapper((AuthRepositoryImpl) appComponentImpl.authRepositoryImplProvider.get());
        CrashBackend crashBackendImpl = (CrashBackend) appComponentImpl.crashReportingServiceProvider.get();
        // HandleSetupUseCase needs the SearchDataSource, TypedWrapper, crash backend and
        // dispatcher, so it can only be built after all four exist above.
        HandleSetupUseCase handleSetupUseCase = new HandleSetupUseCase(searchDataSource, typedWrapper, crashBackendImpl, coroutineDispatchers);
        AnalyticsEventHolder analyticsEventHolder = new AnalyticsEventHolder((AnalyticsTracker) appComponentImpl.analyticsTrackerProvider.get(), 1);
        // Arguments follow AuthViewModelFactory's parameter order, so a new dependency must be
        // built above and inserted at its matching position.
        return new AuthViewModelFactory(handleSetupUseCase, userServiceHolder, playbackSpeedUseCase, mediaAdapter, analyticsEventHolder);
    }
}
