package catalog

/**
 * Retrofit service that DI creates with retrofit.create (SwitchingProvider ids 5, 6: CatalogRepository).
 * No caller calls a method on it yet, so it declares none; endpoints are added with their callers.
 */
interface CatalogRemoteService
