package app.report

import android.content.Context
import app.report.api.ReportService
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Reports of content and users to the backend (SwitchingProvider3 binding 98, read by the report
 * screen's ByIdUseCase): the report service, the application context for the report's device
 * details, and the dispatcher its requests run on. The service declares no endpoint yet.
 */
class ReportRepository(val service: ReportService, val context: Context, val dispatcher: CoroutineDispatcher)
