package app.di

import app.audiobook.AudiobookApi
import app.books.data.BookService
import api.social.CommentsService
import app.device.AvatarApi
import app.podcast.api.NotificationsApi
import app.report.api.ReportService
import app.social.sync.TimelineRemoteService
import api.social.LikesService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import services.ServiceCreator

/**
 * The application module of the view-model component (Hilt's @Module @InstallIn(ViewModelComponent)):
 * the dispatchers and the Retrofit services that app.main.SwitchingProvider3 binds. Service
 * bindings hand on what their provider built; the *Service(retrofit) members create the Retrofit
 * interface, as Preconditions.checkNotNullFromProvides(retrofit.create(X)) does in Hilt's code.
 */
object AppModule {
    @JvmStatic fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @JvmStatic fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    // ---- Timeline (bindings 24, 25): the public timeline API
    @JvmStatic fun provideTimelineServiceBinding(service: TimelineRemoteService): TimelineRemoteService = service

    @JvmStatic fun provideTimelineRetrofitService(retrofit: Retrofit): TimelineRemoteService =
        ServiceCreator.create(retrofit, "retrofit", TimelineRemoteService::class.java, "create(...)")

    // ---- Cloud messaging: the FCM token registration API (CloudMessagingRepository's remote source)
    @JvmStatic fun provideCloudMessagingService(retrofit: Retrofit): app.notifications.CloudMessagingApi =
        ServiceCreator.create(retrofit, "retrofit", app.notifications.CloudMessagingApi::class.java, "create(...)")

    // ---- Comments (bindings 41, 42)
    @JvmStatic fun provideCommentsServiceBinding(service: CommentsService): CommentsService = service

    @JvmStatic fun provideCommentsRetrofitService(retrofit: Retrofit): CommentsService =
        ServiceCreator.create(retrofit, "retrofit", CommentsService::class.java, "create(...)")

    // ---- Books and audio books (bindings 8, 9, 19, 20, 21): the audiobook API
    @JvmStatic fun provideBookServiceBinding(service: BookService): BookService = service

    @JvmStatic fun provideBookRemoteService(retrofit: Retrofit): BookService =
        ServiceCreator.create(retrofit, "retrofit", BookService::class.java, "create(...)")

    @JvmStatic fun provideBookLocalService(retrofit: Retrofit): BookService =
        ServiceCreator.create(retrofit, "retrofit", BookService::class.java, "create(...)")

    @JvmStatic fun provideAudioBookRemoteService(retrofit: Retrofit): AudiobookApi =
        ServiceCreator.create(retrofit, "retrofit", AudiobookApi::class.java, "create(...)")

    @JvmStatic fun provideAudioBookLocalService(retrofit: Retrofit): AudiobookApi =
        ServiceCreator.create(retrofit, "retrofit", AudiobookApi::class.java, "create(...)")

    // ---- Articles (binding 69): the article source is handed on as its provider built it
    @JvmStatic fun provideArticleSourceBinding(source: app.comments.ArticleRepository): app.comments.ArticleRepository = source

    // ---- Reactions (44), uploads (56), notifications (57), reporting (66)
    @JvmStatic fun provideReactionsService(retrofit: Retrofit): LikesService =
        ServiceCreator.create(retrofit, "retrofit", LikesService::class.java, "create(...)")

    @JvmStatic fun provideUploadService(retrofit: Retrofit): AvatarApi =
        ServiceCreator.create(retrofit, "retrofit", AvatarApi::class.java, "create(...)")

    @JvmStatic fun provideNotificationsService(retrofit: Retrofit): NotificationsApi =
        ServiceCreator.create(retrofit, "retrofit", NotificationsApi::class.java, "create(...)")

    @JvmStatic fun provideReportingService(retrofit: Retrofit): ReportService =
        ServiceCreator.create(retrofit, "retrofit", ReportService::class.java, "create(...)")

    // ---- Audio books and books as one catalog (bindings 6, 7, 18), articles' Retrofit service (70), the database's DAO (58)
    @JvmStatic fun provideAudioBookDataSource(remote: AudiobookApi, local: AudiobookApi): app.audiobook.AudioBookCatalog =
        app.audiobook.AudioBookCatalog(remote, local)

    @JvmStatic fun provideAudioBookCatalogBinding(catalog: app.audiobook.AudioBookCatalog): app.audiobook.AudioBookCatalog = catalog

    @JvmStatic fun provideBookDataSource(remote: AudiobookApi, local: AudiobookApi): app.audiobook.AudioBookCatalog =
        app.audiobook.AudioBookCatalog(remote, local)

    @JvmStatic fun provideArticleRetrofitService(retrofit: Retrofit): app.comments.CommentsApi =
        ServiceCreator.create(retrofit, "retrofit", app.comments.CommentsApi::class.java, "create(...)")

    /** The app database's queue table access (binding 58). */
    @JvmStatic fun provideDatabaseDao(database: app.database.AppDatabase): app.queue.QueueDao =
        app.queue.QueueDao(database as com.telberia.podcast.modules.core.data.local.TelberiaDatabase_Impl)
}
