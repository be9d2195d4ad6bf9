package auth

/**
 * The media session's bitmap loader as R8 named it in PlayerNotificationService (the inlined
 * MediaSession.Builder.build() default): media3's CacheBitmapLoader over a [datasource.AuthDataSource].
 */
typealias AuthRepository = androidx.media3.session.CacheBitmapLoader
