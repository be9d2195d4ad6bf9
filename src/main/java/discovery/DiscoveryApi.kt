package discovery

/**
 * Retrofit service that DI creates with retrofit.create (SwitchingProvider ids 22, 23: DiscoveryRepository).
 * No caller calls a method on it yet, so it declares none; endpoints are added with their callers.
 */
interface DiscoveryApi
