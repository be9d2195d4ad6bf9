package app.home.request

/**
 * Base of the billing and plan background tasks (PlanSyncTask); R8 merged their shared parent, which
 * declares no members of its own.
 */
abstract class EffectBinder
