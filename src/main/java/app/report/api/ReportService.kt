package app.report.api

/**
 * Retrofit service that DI creates with retrofit.create (SwitchingProvider3 bindings 98, 99: ReportRepository).
 * No caller calls a method on it yet, so it declares none; endpoints are added with their callers.
 */
interface ReportService
