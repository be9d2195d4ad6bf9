package feed

/**
 * Retrofit service that DI creates with retrofit.create (SwitchingProvider ids 9, 10: FeedRepository).
 * No caller calls a method on it yet, so it declares none; endpoints are added with their callers.
 */
interface FeedApi
