package plans

/**
 * Retrofit service that DI creates with retrofit.create (SwitchingProvider ids 17, 18: PlansRepository).
 * No caller calls a method on it yet, so it declares none; endpoints are added with their callers.
 */
interface PlansApi
