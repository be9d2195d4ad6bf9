/*
 * Holds the application's dependency graph as one Provider field per binding id and assembles
 * short-lived objects from those providers. Each provider is created with this and an id, either
 * through ProviderFactory.create or as a SingletonSwitchingProvider wrapped in DoubleCheck, so its
 * get can reach back into the same component. DoubleCheck-wrapped providers return one instance
 * from every get after the first. The create methods build new wrappers, use cases and
 * repositories around those values on each call. Static methods expose some providers and create
 * methods to callers that hold only a component reference.
 */
package app.main;

import android.content.Context;

import app.actions.ContentActions;
import app.analytics.AnalyticsEventHolder;
import app.analytics.AnalyticsTracker;
import app.audiobook.AudioBookRepository;
import app.auth3.AuthRepository;
import app.comments.ArticleRepository;
import app.continuation.SearchInteractor;
import app.core.TypedWrapper;
import app.data.music.PriraRaRepository;
import app.device.AvatarApi;
import app.device.ProfileApi;
import app.device.UserProfileRepository;
import app.di.ProviderFactory;
import app.download.repo.DefaultDownloadRepo;
import app.episode.EpisodeUseCase;
import app.featureflags.ContentRegistry;
import app.featureflags.FeatureFlagsProvider;
import app.history.HistoryRepository;
import app.home.bundle.PriraRaUseCase;
import app.ime.InputConnectionHolder;
import app.media.MediaAdapter;
import app.services.AppServices;
import app.network.NetworkMonitor;
import app.player2.PlayerPreferences;
import app.player2.PlayerStore;
import app.player3.AudioLinkRepository;
import app.player3.AudioTrackPreferenceFlowProvider;
import app.player3.EpisodeResumeRepository;
import app.player3.PlayerSettingsFlowProvider;
import app.continuation.SearchUseCase;
import app.storage.SubscriptionPreferences;
import app.subscription.SubscriptionRepository;
import api.social.DefaultEpisodeRepo;

import com.google.firebase.auth.FirebaseAuth;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

import retrofit2.Retrofit;

/**
 * Application-wide object graph. Every dependency is reached through an dagger.internal.Provider provider built once
 * in the constructor. The create* methods assemble new objects from those providers on each call
 * and keep no reference to them.
 */
public final class AppComponent implements w6.a_2, PlayingLogConverters, Zc.a_2, cd.c_2, cd.h_2, dagger.hilt.internal.GeneratedComponent {
    /**
     * Its b field is read as the application Context by createUserProfileRepository and
     * createConnectivityMonitor.
     */
    public final F1.j appContext;
    public final AppServices appModule;
    /**
     * Assigned this in the constructor, so it and singletonComponent refer to the same object.
     */
    public final AppComponent self;
    /** The singleton component itself, as the retained component's factory reads it (hilt.ViewModelFactory kind 1). */
    public final AppComponent singletonComponent = this;
    /**
     * Created from id 0. The Retrofit used by createUserProfileRepository comes from
     * retrofitProvider (id 43) instead.
     */
    public final dagger.internal.Provider lazyRetrofit;
    /**
     * Each bindingProviderN field is created in the constructor with the id N from its name; for
     * example, bindingProvider28 gets id 28.
     */
    public final dagger.internal.Provider bindingProvider3;
    public final dagger.internal.Provider bindingProvider2;
    public final dagger.internal.Provider bindingProvider1;
    public final dagger.internal.Provider bindingProvider5;
    public final dagger.internal.Provider bindingProvider6;
    public final dagger.internal.Provider bindingProvider11;
    public final dagger.internal.Provider bindingProvider13;
    public final dagger.internal.Provider bindingProvider14;
    public final dagger.internal.Provider bindingProvider12;
    public final dagger.internal.Provider bindingProvider10;
    public final dagger.internal.Provider bindingProvider9;
    public final dagger.internal.Provider bindingProvider16;
    /**
     * Id 15. createSettingsStore casts each value to NonSafeComplexPreferences, so this binding
     * must produce that type or the cast throws ClassCastException.
     */
    public final dagger.internal.Provider lazyPreferences;
    /**
     * Id 17. createUserProfileRepository casts its value to FirebaseAuth and wraps it in a
     * TypedWrapper.
     */
    public final dagger.internal.Provider lazyFirebaseAuth;
    public final dagger.internal.Provider bindingProvider18;
    /**
     * Id 8. Its value becomes the AuthRepository argument of every UserProfileRepository built
     * here.
     */
    public final dagger.internal.Provider authRepositoryProvider;
    public final dagger.internal.Provider bindingProvider7;
    public final dagger.internal.Provider bindingProvider21;
    public final dagger.internal.Provider bindingProvider20;
    public final dagger.internal.Provider bindingProvider22;
    public final dagger.internal.Provider bindingProvider23;
    /**
     * Id 19, behind DoubleCheck. createViewModelFactory and both reads in createPlayerViewModel
     * get the same PlayerPreferences object after the first get.
     */
    public final dagger.internal.Provider playerPreferencesProvider;
    /**
     * Id 4, through ProviderFactory.create rather than DoubleCheck. createCacheStore wraps
     * whatever it returns in a new MediaAdapter.
     */
    public final dagger.internal.Provider playerStoreProvider;
    public final dagger.internal.Provider bindingProvider25;
    public final dagger.internal.Provider bindingProvider26;
    /**
     * Id 24, behind DoubleCheck, and assigned after ids 25 and 26.
     */
    public final dagger.internal.Provider sharedDependencyProvider;
    public final dagger.internal.Provider bindingProvider29;
    public final dagger.internal.Provider bindingProvider28;
    public final dagger.internal.Provider bindingProvider36;
    public final dagger.internal.Provider bindingProvider35;
    public final dagger.internal.Provider bindingProvider34;
    public final dagger.internal.Provider bindingProvider38;
    public final dagger.internal.Provider bindingProvider37;
    public final dagger.internal.Provider bindingProvider33;
    public final dagger.internal.Provider bindingProvider32;
    /**
     * Id 31. createUseCase casts its value to ContentRegistry for every FeatureFlagsProvider it
     * builds.
     */
    public final dagger.internal.Provider contentRegistryProvider;
    public final dagger.internal.Provider bindingProvider30;
    public final dagger.internal.Provider bindingProvider40;
    public final dagger.internal.Provider bindingProvider39;
    public final dagger.internal.Provider bindingProvider41;
    /**
     * Id 27. createApiGateway passes its value to AnalyticsEventHolder.
     */
    public final dagger.internal.Provider analyticsTrackerProvider;
    public final dagger.internal.Provider bindingProvider46;
    public final dagger.internal.Provider bindingProvider45;
    /**
     * Id 48. createPlayerViewModel passes its value straight to AudioLinkRepository as the
     * NetworkMonitor argument.
     */
    public final dagger.internal.Provider networkMonitorProvider;
    public final dagger.internal.Provider bindingProvider47;
    public final dagger.internal.Provider bindingProvider44;
    /**
     * Id 43. createUserProfileRepository calls get twice, once for ProfileApi and once for
     * AvatarApi, so the two services share one Retrofit only if this provider returns the same
     * object each time.
     */
    public final dagger.internal.Provider retrofitProvider;
    public final dagger.internal.Provider bindingProvider42;
    public final dagger.internal.Provider bindingProvider52;
    public final dagger.internal.Provider bindingProvider51;
    public final dagger.internal.Provider bindingProvider50;
    public final dagger.internal.Provider bindingProvider49;
    public final dagger.internal.Provider bindingProvider54;
    public final dagger.internal.Provider bindingProvider57;
    public final dagger.internal.Provider bindingProvider56;
    public final dagger.internal.Provider bindingProvider55;
    public final dagger.internal.Provider bindingProvider58;
    public final dagger.internal.Provider bindingProvider59;
    public final dagger.internal.Provider bindingProvider53;
    public final dagger.internal.Provider bindingProvider62;
    public final dagger.internal.Provider bindingProvider61;
    public final dagger.internal.Provider bindingProvider60;
    public final dagger.internal.Provider bindingProvider64;
    /**
     * Id 63. createDispatcherWrapper wraps its SubscriptionRepository in a ContentActions.
     */
    public final dagger.internal.Provider subscriptionRepositoryProvider;
    public final dagger.internal.Provider bindingProvider66;
    public final dagger.internal.Provider bindingProvider65;
    public final dagger.internal.Provider bindingProvider67;
    public final dagger.internal.Provider bindingProvider69;
    public final dagger.internal.Provider bindingProvider68;
    public final dagger.internal.Provider bindingProvider71;
    public final dagger.internal.Provider bindingProvider72;
    public final dagger.internal.Provider bindingProvider73;
    /**
     * Id 70, behind DoubleCheck. createPlayerViewModel reads it twice and gets one
     * DefaultDownloadRepo both times.
     */
    public final dagger.internal.Provider downloadRepoProvider;
    public final dagger.internal.Provider bindingProvider75;
    public final dagger.internal.Provider bindingProvider77;
    public final dagger.internal.Provider bindingProvider76;
    /**
     * Id 74, behind DoubleCheck. createViewModelFactory pairs it with the PlayerPreferences from
     * id 19.
     */
    public final dagger.internal.Provider historyRepositoryProvider;
    public final dagger.internal.Provider bindingProvider79;
    /**
     * Ids 78, 80 and 82 (this field, audioBookRepositoryProvider and articleRepositoryProvider)
     * feed EpisodeUseCase, SearchUseCase and the article ContentActions in createPlayerViewModel.
     */
    public final dagger.internal.Provider episodeRepoProvider;
    public final dagger.internal.Provider bindingProvider81;
    public final dagger.internal.Provider audioBookRepositoryProvider;
    public final dagger.internal.Provider bindingProvider83;
    public final dagger.internal.Provider articleRepositoryProvider;
    public final dagger.internal.Provider bindingProvider86;
    public final dagger.internal.Provider bindingProvider85;
    public final dagger.internal.Provider bindingProvider87;
    /**
     * Id 84, a plain ProviderFactory provider. createPlayerViewModel calls get three times, once
     * per PriraRaUseCase, so the three use cases share a repository only if this provider returns
     * the same object each time.
     */
    public final dagger.internal.Provider priraRaRepositoryProvider;
    public final dagger.internal.Provider bindingProvider88;
    public final dagger.internal.Provider bindingProvider90;
    public final dagger.internal.Provider bindingProvider89;
    public final dagger.internal.Provider bindingProvider92;
    public final dagger.internal.Provider bindingProvider91;
    public final dagger.internal.Provider bindingProvider93;
    public final dagger.internal.Provider bindingProvider94;
    public final dagger.internal.Provider bindingProvider96;
    public final dagger.internal.Provider bindingProvider95;
    public final dagger.internal.Provider bindingProvider99;
    public final dagger.internal.Provider bindingProvider98;
    public final dagger.internal.Provider bindingProvider97;
    public final dagger.internal.Provider bindingProvider100;
    public final dagger.internal.Provider bindingProvider102;
    public final dagger.internal.Provider bindingProvider101;
    public final dagger.internal.Provider bindingProvider103;
    public final dagger.internal.Provider bindingProvider104;
    public final dagger.internal.Provider bindingProvider105;
    public final dagger.internal.Provider bindingProvider106;
    public final dagger.internal.Provider bindingProvider107;
    public final dagger.internal.Provider bindingProvider111;
    public final dagger.internal.Provider bindingProvider110;
    public final dagger.internal.Provider bindingProvider109;
    public final dagger.internal.Provider bindingProvider108;
    public final dagger.internal.Provider bindingProvider113;
    public final dagger.internal.Provider bindingProvider112;
    public final dagger.internal.Provider bindingProvider118;
    public final dagger.internal.Provider bindingProvider117;
    public final dagger.internal.Provider bindingProvider119;
    public final dagger.internal.Provider bindingProvider116;
    public final dagger.internal.Provider bindingProvider115;
    public final dagger.internal.Provider bindingProvider123;
    public final dagger.internal.Provider bindingProvider122;
    public final dagger.internal.Provider bindingProvider121;
    public final dagger.internal.Provider bindingProvider120;
    public final dagger.internal.Provider bindingProvider125;
    public final dagger.internal.Provider bindingProvider124;
    public final dagger.internal.Provider bindingProvider114;
    public final dagger.internal.Provider bindingProvider127;
    public final dagger.internal.Provider bindingProvider126;
    public final dagger.internal.Provider bindingProvider128;
    public final dagger.internal.Provider bindingProvider129;
    /** Read by PodcastApplication.setupAdjust (Adjust attribution listener, crash reporting service). */
    public final dagger.internal.Provider attributionListenerProvider;
    public final dagger.internal.Provider crashReportingServiceProvider;
    /** Read by ServiceComponent.buildController: the local store holder (SingletonBindings 152) and the
     * sign-in session (app.auth.impl.AuthRepositoryImpl, SingletonBindings 150). */
    public final dagger.internal.Provider localStoreHolderProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, SingletonBindings.LOCAL_STORE_HOLDER));
    /**
     * Unlike localStoreHolderProvider above it, this provider has no DoubleCheck wrapper, so reuse
     * of the session object depends on SingletonSwitchingProvider alone.
     */
    public final dagger.internal.Provider authRepositoryImplProvider = new SingletonSwitchingProvider(this, SingletonBindings.AUTH_SESSION);
    /** Read by DependencyContainer: the media repository (SingletonBindings 140), the content and
     * transcriptions repositories (141, the article repository), the home sections repository (143). */
    public final dagger.internal.Provider mediaRepositoryProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, SingletonBindings.MEDIA_REPOSITORY));
    /**
     * This field and transcriptionsRepositoryProvider use the same CONTENT_REPOSITORY constant but
     * are two separate provider objects without DoubleCheck, so no cached instance is shared
     * between them at this level.
     */
    public final dagger.internal.Provider contentRepositoryProvider = new SingletonSwitchingProvider(this, SingletonBindings.CONTENT_REPOSITORY);
    public final dagger.internal.Provider transcriptionsRepositoryProvider = new SingletonSwitchingProvider(this, SingletonBindings.CONTENT_REPOSITORY);
    /**
     * Behind DoubleCheck, so every RefreshCacheHomeUseCase built by refreshCacheHomeUseCase gets
     * the same home sections repository.
     */
    public final dagger.internal.Provider homeSectionsRepositoryProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, SingletonBindings.HOME_SECTIONS));

    /**
     * Every final field without an initializer must be assigned exactly once here or the class
     * does not compile. Adding a binding means declaring the field and adding one assignment with
     * its id.
     */
    public AppComponent(F1.j appContext, AppServices appModule) {
        this.appContext = appContext;
        this.appModule = appModule;
        this.self = this;
        // The id is the only thing that tells one ProviderFactory.create call from another, so a
        // mistyped number still compiles and quietly binds the field to a different binding.
        this.lazyRetrofit = ProviderFactory.create(this, 0);
        this.bindingProvider3 = ProviderFactory.create(this, 3);
        this.bindingProvider2 = ProviderFactory.create(this, 2);
        this.bindingProvider1 = ProviderFactory.create(this, 1);
        this.bindingProvider5 = ProviderFactory.create(this, 5);
        this.bindingProvider6 = ProviderFactory.create(this, 6);
        this.bindingProvider11 = ProviderFactory.create(this, 11);
        this.bindingProvider13 = ProviderFactory.create(this, 13);
        this.bindingProvider14 = ProviderFactory.create(this, 14);
        this.bindingProvider12 = ProviderFactory.create(this, 12);
        this.bindingProvider10 = ProviderFactory.create(this, 10);
        this.bindingProvider9 = ProviderFactory.create(this, 9);
        this.bindingProvider16 = ProviderFactory.create(this, 16);
        this.lazyPreferences = ProviderFactory.create(this, 15);
        this.lazyFirebaseAuth = ProviderFactory.create(this, 17);
        this.bindingProvider18 = ProviderFactory.create(this, 18);
        // Assignments follow the order in which the fields are declared, not id order. Id 8 comes
        // after 15, 17 and 18, for example.
        this.authRepositoryProvider = ProviderFactory.create(this, 8);
        this.bindingProvider7 = ProviderFactory.create(this, 7);
        this.bindingProvider21 = ProviderFactory.create(this, 21);
        this.bindingProvider20 = ProviderFactory.create(this, 20);
        this.bindingProvider22 = ProviderFactory.create(this, 22);
        this.bindingProvider23 = ProviderFactory.create(this, 23);
        // From here on, some ids are built with dagger.internal.DoubleCheck.provider(new SwitchingProvider(...)) instead of
        // ProviderFactory.create. When moving lines, keep each id with the construction form it
        // uses now.
        this.playerPreferencesProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 19));
        this.playerStoreProvider = ProviderFactory.create(this, 4);
        this.bindingProvider25 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 25));
        this.bindingProvider26 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 26));
        this.sharedDependencyProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 24));
        this.bindingProvider29 = ProviderFactory.create(this, 29);
        this.bindingProvider28 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 28));
        this.bindingProvider36 = ProviderFactory.create(this, 36);
        this.bindingProvider35 = ProviderFactory.create(this, 35);
        this.bindingProvider34 = ProviderFactory.create(this, 34);
        this.bindingProvider38 = ProviderFactory.create(this, 38);
        this.bindingProvider37 = ProviderFactory.create(this, 37);
        this.bindingProvider33 = ProviderFactory.create(this, 33);
        this.bindingProvider32 = ProviderFactory.create(this, 32);
        this.contentRegistryProvider = ProviderFactory.create(this, 31);
        this.bindingProvider30 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 30));
        this.bindingProvider40 = ProviderFactory.create(this, 40);
        this.bindingProvider39 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 39));
        this.bindingProvider41 = ProviderFactory.create(this, 41);
        this.analyticsTrackerProvider = ProviderFactory.create(this, 27);
        this.bindingProvider46 = ProviderFactory.create(this, 46);
        this.bindingProvider45 = ProviderFactory.create(this, 45);
        this.networkMonitorProvider = ProviderFactory.create(this, 48);
        this.bindingProvider47 = ProviderFactory.create(this, 47);
        this.bindingProvider44 = ProviderFactory.create(this, 44);
        this.retrofitProvider = ProviderFactory.create(this, 43);
        this.bindingProvider42 = ProviderFactory.create(this, 42);
        this.bindingProvider52 = ProviderFactory.create(this, 52);
        this.bindingProvider51 = ProviderFactory.create(this, 51);
        this.bindingProvider50 = ProviderFactory.create(this, 50);
        this.bindingProvider49 = ProviderFactory.create(this, 49);
        this.bindingProvider54 = ProviderFactory.create(this, 54);
        this.bindingProvider57 = ProviderFactory.create(this, 57);
        this.bindingProvider56 = ProviderFactory.create(this, 56);
        this.bindingProvider55 = ProviderFactory.create(this, 55);
        this.bindingProvider58 = ProviderFactory.create(this, 58);
        this.bindingProvider59 = ProviderFactory.create(this, 59);
        this.bindingProvider53 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 53));
        this.bindingProvider62 = ProviderFactory.create(this, 62);
        this.bindingProvider61 = ProviderFactory.create(this, 61);
        this.bindingProvider60 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 60));
        this.bindingProvider64 = ProviderFactory.create(this, 64);
        this.subscriptionRepositoryProvider = ProviderFactory.create(this, 63);
        this.bindingProvider66 = ProviderFactory.create(this, 66);
        this.bindingProvider65 = ProviderFactory.create(this, 65);
        this.bindingProvider67 = ProviderFactory.create(this, 67);
        this.bindingProvider69 = ProviderFactory.create(this, 69);
        this.bindingProvider68 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 68));
        this.bindingProvider71 = ProviderFactory.create(this, 71);
        this.bindingProvider72 = ProviderFactory.create(this, 72);
        this.bindingProvider73 = ProviderFactory.create(this, 73);
        this.downloadRepoProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 70));
        this.bindingProvider75 = ProviderFactory.create(this, 75);
        this.bindingProvider77 = ProviderFactory.create(this, 77);
        this.bindingProvider76 = ProviderFactory.create(this, 76);
        this.historyRepositoryProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 74));
        this.bindingProvider79 = ProviderFactory.create(this, 79);
        this.episodeRepoProvider = ProviderFactory.create(this, 78);
        this.bindingProvider81 = ProviderFactory.create(this, 81);
        this.audioBookRepositoryProvider = ProviderFactory.create(this, 80);
        this.bindingProvider83 = ProviderFactory.create(this, 83);
        this.articleRepositoryProvider = ProviderFactory.create(this, 82);
        this.bindingProvider86 = ProviderFactory.create(this, 86);
        this.bindingProvider85 = ProviderFactory.create(this, 85);
        this.bindingProvider87 = ProviderFactory.create(this, 87);
        this.priraRaRepositoryProvider = ProviderFactory.create(this, 84);
        // From id 88 through 129 every provider is a DoubleCheck-wrapped
        // SingletonSwitchingProvider, so each returns a single instance after its first get.
        this.bindingProvider88 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 88));
        this.bindingProvider90 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 90));
        this.bindingProvider89 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 89));
        this.bindingProvider92 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 92));
        this.bindingProvider91 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 91));
        this.bindingProvider93 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 93));
        this.bindingProvider94 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 94));
        this.bindingProvider96 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 96));
        this.bindingProvider95 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 95));
        this.bindingProvider99 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 99));
        this.bindingProvider98 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 98));
        this.bindingProvider97 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 97));
        this.bindingProvider100 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 100));
        this.bindingProvider102 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 102));
        this.bindingProvider101 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 101));
        this.bindingProvider103 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 103));
        this.bindingProvider104 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 104));
        this.bindingProvider105 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 105));
        this.bindingProvider106 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 106));
        this.bindingProvider107 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 107));
        this.bindingProvider111 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 111));
        this.bindingProvider110 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 110));
        this.bindingProvider109 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 109));
        this.bindingProvider108 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 108));
        this.bindingProvider113 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 113));
        this.bindingProvider112 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 112));
        this.bindingProvider118 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 118));
        this.bindingProvider117 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 117));
        this.bindingProvider119 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 119));
        this.bindingProvider116 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 116));
        this.bindingProvider115 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 115));
        this.bindingProvider123 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 123));
        this.bindingProvider122 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 122));
        this.bindingProvider121 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 121));
        this.bindingProvider120 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 120));
        this.bindingProvider125 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 125));
        this.bindingProvider124 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 124));
        this.bindingProvider114 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 114));
        this.bindingProvider127 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 127));
        this.bindingProvider126 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 126));
        this.bindingProvider128 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 128));
        this.bindingProvider129 = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, 129));
        // These two use SingletonBindings constants instead of numeric ids and are the last fields
        // assigned.
        this.attributionListenerProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, SingletonBindings.ATTRIBUTION_LISTENER));
        this.crashReportingServiceProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(this, SingletonBindings.CRASH_REPORTING_SERVICE));
    }

    /**
     * These static getters return the stored Provider itself, not its value, so the caller decides
     * when to call get. DoubleCheck caching applies only to ids wrapped that way: 104, 105 and 107
     * are, while 1 and 56 are plain ProviderFactory providers.
     */
    public static final dagger.internal.Provider getBindingProvider1(AppComponent appComponent) {
        return appComponent.bindingProvider1;
    }

    public static final dagger.internal.Provider getBindingProvider105(AppComponent appComponent) {
        return appComponent.bindingProvider105;
    }

    public static final dagger.internal.Provider getBindingProvider107(AppComponent appComponent) {
        return appComponent.bindingProvider107;
    }

    public static final dagger.internal.Provider getBindingProvider104(AppComponent appComponent) {
        return appComponent.bindingProvider104;
    }

    public static final dagger.internal.Provider getBindingProvider56(AppComponent appComponent) {
        return appComponent.bindingProvider56;
    }

    /**
     * Builds a new UserProfileRepository on each call. ProfileApi, AvatarApi, the settings store,
     * InputConnectionHolder and TypedWrapper are created fresh here. FirebaseAuth and
     * AuthRepository come from the component's providers, and the last argument is the Md.M_2.b
     * dispatcher.
     */
    public static final UserProfileRepository createUserProfileRepository(AppComponent appComponent) {
        SubscriptionPreferences subscriptionPreferencesCreateSettingsStore = appComponent.createSettingsStore();
        // The requested interface class and the Retrofit from id 43 go to
        // ProviderFactory.createService, and the result is cast back to that interface, so the
        // class literal and the cast must name the same type.
        ProfileApi profileApi = (ProfileApi) ProviderFactory.createService((Retrofit) appComponent.retrofitProvider.get(), "retrofit", ProfileApi.class, "create(...)");
        AvatarApi avatarApi = (AvatarApi) ProviderFactory.createService((Retrofit) appComponent.retrofitProvider.get(), "retrofit", AvatarApi.class, "create(...)");
        Context context = appComponent.appContext.b;
        androidx.appcompat.app.a_2.L(context);
        // The avatar service is used here and nowhere else in this method; the profile service
        // goes directly into the repository.
        InputConnectionHolder inputConnectionHolder = new InputConnectionHolder(avatarApi, context);
        TypedWrapper typedWrapper = new TypedWrapper((FirebaseAuth) appComponent.lazyFirebaseAuth.get());
        AuthRepository authRepository = (AuthRepository) appComponent.authRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher backgroundDispatcher = Md.M_2.b;
        androidx.appcompat.app.a_2.L(backgroundDispatcher);
        return new UserProfileRepository(subscriptionPreferencesCreateSettingsStore, profileApi, inputConnectionHolder, typedWrapper, authRepository, backgroundDispatcher);
    }

    /**
     * Static entry point to createUseCase; like it, each call returns a new FeatureFlagsProvider.
     */
    public static final FeatureFlagsProvider createUseCaseFor(AppComponent appComponent) {
        return appComponent.createUseCase();
    }

    /**
     * Returns a new EpisodeResumeRepository. Its PlayerPreferences and HistoryRepository both come
     * from DoubleCheck providers, so every repository built here shares those two objects.
     */
    public final EpisodeResumeRepository createViewModelFactory() {
        return new EpisodeResumeRepository((PlayerPreferences) this.playerPreferencesProvider.get(), (HistoryRepository) this.historyRepositoryProvider.get());
    }

    /**
     * Assembles a new AudioLinkRepository from eleven positional collaborators. articleActions and
     * downloadActions are both ContentActions, and priraRaUseCase2 and priraRaUseCase1
     * are both PriraRaUseCase. Swapping either pair still compiles but wires the wrong
     * object.
     */
    public final AudioLinkRepository createPlayerViewModel() {
        Object notProcessedError = AudioLinkRepository.notProcessedError;
        DefaultEpisodeRepo episodeRepo = (DefaultEpisodeRepo) this.episodeRepoProvider.get();
        // Md.M_2.a goes to EpisodeUseCase, SearchUseCase, both ContentActions and
        // PlayerSettingsFlowProvider. Md.M_2.b goes only to AudioTrackPreferenceFlowProvider and
        // to AudioLinkRepository itself.
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Md.M_2.a;
        androidx.appcompat.app.a_2.L(dispatcher);
        EpisodeUseCase episodeUseCase = new EpisodeUseCase(episodeRepo, dispatcher, 0);
        AudioBookRepository audioBookRepository = (AudioBookRepository) this.audioBookRepositoryProvider.get();
        SearchUseCase searchUseCase = new SearchUseCase(audioBookRepository, dispatcher, 1);
        ArticleRepository articleRepository = (ArticleRepository) this.articleRepositoryProvider.get();
        // articleActions and downloadActions are separate ContentActions over different
        // repositories, both on the Md.M_2.a dispatcher.
        ContentActions articleActions = new ContentActions(articleRepository, dispatcher);
        DefaultDownloadRepo downloadRepo = (DefaultDownloadRepo) this.downloadRepoProvider.get();
        ContentActions downloadActions = new ContentActions(downloadRepo, dispatcher);
        // downloadRepoProvider is DoubleCheck-wrapped, so this is the same DefaultDownloadRepo
        // that downloadActions wraps. AudioLinkRepository sees one instance both directly and
        // through downloadActions.
        DefaultDownloadRepo currentDownloadRepo = (DefaultDownloadRepo) this.downloadRepoProvider.get();
        PlayerPreferences playerPreferences = (PlayerPreferences) this.playerPreferencesProvider.get();
        PlayerSettingsFlowProvider playerSettingsFlowProvider = new PlayerSettingsFlowProvider(playerPreferences, dispatcher, 1);
        // Three PriraRaUseCase objects share priraRaRepositoryProvider and differ only
        // by the int. 2 and 1 go into SearchInteractor in that order, and 0 goes directly into
        // AudioLinkRepository.
        PriraRaUseCase priraRaUseCase2 = new PriraRaUseCase((PriraRaRepository) this.priraRaRepositoryProvider.get(), 2);
        PriraRaUseCase priraRaUseCase1 = new PriraRaUseCase((PriraRaRepository) this.priraRaRepositoryProvider.get(), 1);
        SearchInteractor searchInteractor = new SearchInteractor(playerSettingsFlowProvider, priraRaUseCase2, priraRaUseCase1, 8);
        PriraRaUseCase priraRaUseCase0 = new PriraRaUseCase((PriraRaRepository) this.priraRaRepositoryProvider.get(), 0);
        // The same PlayerPreferences instance as playerPreferences, through DoubleCheck, but it
        // feeds a flow provider on the background dispatcher instead.
        PlayerPreferences trackPreferences = (PlayerPreferences) this.playerPreferencesProvider.get();
        kotlinx.coroutines.CoroutineDispatcher backgroundDispatcher = Md.M_2.b;
        androidx.appcompat.app.a_2.L(backgroundDispatcher);
        AudioTrackPreferenceFlowProvider audioTrackPreferenceFlowProvider = new AudioTrackPreferenceFlowProvider(trackPreferences, backgroundDispatcher, 0);
        NetworkMonitor networkMonitor = (NetworkMonitor) this.networkMonitorProvider.get();
        // createUseCase builds a new FeatureFlagsProvider on every call, so this one is not shared
        // with other create methods.
        FeatureFlagsProvider featureFlagsProvider = createUseCase();
        androidx.appcompat.app.a_2.L(backgroundDispatcher);
        return new AudioLinkRepository(episodeUseCase, searchUseCase, articleActions, downloadActions, currentDownloadRepo, searchInteractor, priraRaUseCase0, audioTrackPreferenceFlowProvider, networkMonitor, featureFlagsProvider, backgroundDispatcher);
    }

    /**
     * Wraps the subscription repository from id 63 in a new ContentActions on Md.M_2.b.
     * createPlayerViewModel uses the same type over article and download repositories on Md.M_2.a
     * instead.
     */
    public final ContentActions createDispatcherWrapper() {
        SubscriptionRepository subscriptionRepository = (SubscriptionRepository) this.subscriptionRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher backgroundDispatcher = Md.M_2.b;
        androidx.appcompat.app.a_2.L(backgroundDispatcher);
        return new ContentActions(subscriptionRepository, backgroundDispatcher);
    }

    /**
     * Builds a new FeatureFlagsProvider from the id 31 ContentRegistry and the constant 1.
     * createUseCaseFor and createPlayerViewModel both go through this method.
     */
    public final FeatureFlagsProvider createUseCase() {
        return new FeatureFlagsProvider((ContentRegistry) this.contentRegistryProvider.get(), 1);
    }

    /**
     * Takes the application Context from appContext.b and passes it to hd.e_2.b; no provider of
     * this component is read.
     */
    public final hd.e_2 createConnectivityMonitor() {
        Context context = this.appContext.b;
        androidx.appcompat.app.a_2.L(context);
        return hd.e_2.b(context);
    }

    /**
     * Each call wraps the value of the id 4 provider in a new MediaAdapter. That provider is not
     * DoubleCheck-wrapped.
     */
    public final MediaAdapter createCacheStore() {
        return new MediaAdapter((PlayerStore) this.playerStoreProvider.get());
    }

    /**
     * Each call builds a new AnalyticsEventHolder around the id 27 tracker with the constant 1.
     */
    public final AnalyticsEventHolder createApiGateway() {
        return new AnalyticsEventHolder((AnalyticsTracker) this.analyticsTrackerProvider.get(), 1);
    }

    /**
     * Each call builds a new SubscriptionPreferences over the id 15 preferences with the constant
     * 0. createUserProfileRepository calls it, so each profile repository gets its own settings
     * store.
     */
    public final SubscriptionPreferences createSettingsStore() {
        return new SubscriptionPreferences((NonSafeComplexPreferences) this.lazyPreferences.get(), 0);
    }

    /**
     * A new RefreshCacheHomeUseCase over the component's home sections repository, on Md.M_2.b.
     */
    public final app.home.refresh.RefreshCacheHomeUseCase refreshCacheHomeUseCase() {
        kotlinx.coroutines.CoroutineDispatcher backgroundDispatcher = Md.M_2.b;
        return new app.home.refresh.RefreshCacheHomeUseCase((app.home.sections.HomeSectionsRepository) this.homeSectionsRepositoryProvider.get(), backgroundDispatcher);
    }

    /**
     * The app database (SingletonBindings 149), as SwitchingProvider3 binding 58 reads it.
     */
    public static dagger.internal.Provider databaseProvider(AppComponent appComponent) {
        // Each call builds a new SingletonSwitchingProvider without DoubleCheck, so two calls give
        // two separate provider objects with no cache shared between them.
        return new SingletonSwitchingProvider(appComponent, SingletonBindings.DATABASE);
    }
}
