package app.home.request

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Declares no members beyond the private repository and dispatcher.
 */
class PlanSyncTask(
  private val repository: BillingRepository,
  val dispatcher: CoroutineDispatcher,
) : EffectBinder()
