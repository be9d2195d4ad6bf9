package app.follow2

import app.home.request.StartBillingFlowUseCase

/**
 * The subscription sync FollowActionHandler's billing role runs once the user is known (logged under
 * "StartBillingFlow"): StartBillingFlowUseCase's start, a Result carrying any failure.
 */
internal suspend fun StartBillingFlowUseCase.syncSubscription(): Result<Unit> = startBillingFlow()
