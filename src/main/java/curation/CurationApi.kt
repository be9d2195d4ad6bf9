package curation

/**
 * Retrofit service that DI creates with retrofit.create (SwitchingProvider ids 24, 25: CurationRepository).
 * No caller calls a method on it yet, so it declares none; endpoints are added with their callers.
 */
interface CurationApi
