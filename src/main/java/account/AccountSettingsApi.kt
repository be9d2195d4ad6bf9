package account

/**
 * Retrofit service that DI creates with retrofit.create (SwitchingProvider ids 12, 14: AccountRepository).
 * No caller calls a method on it yet, so it declares none; endpoints are added with their callers.
 */
interface AccountSettingsApi
