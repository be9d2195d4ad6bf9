// Stand-in for com.google.android.play:review (the real manager binds to the Play Store's service,
// which Robolectric and a device without Play do not have): only the members the app calls.
// Nothing in the app creates a manager (review.ReviewHolder has no caller), so no review flow is ever shown.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

interface ReviewManager {
    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?>
}

/** The manager; the app's lowered code calls launchReviewFlow by its short name a. */
class c_2 internal constructor(private val context: Context) : ReviewManager {
    override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> = Tasks.forResult(null)

    fun a(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> = launchReviewFlow(activity, reviewInfo)
}

abstract class ReviewInfo

class ReviewException(val errorCode: Int) : Exception("Review error code: $errorCode")
