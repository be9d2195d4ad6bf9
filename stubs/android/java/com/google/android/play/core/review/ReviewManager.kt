// Stand-in for com.google.android.play:review (the real manager binds to the Play Store's service,
// which Robolectric and a device without Play do not have): only the members the app calls.
// requestReviewFlow() fails with PLAY_STORE_NOT_FOUND, so no review flow is ever shown.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

interface ReviewManager {
    fun requestReviewFlow(): Task<ReviewInfo>
    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?>
}

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context): ReviewManager = c_2(context.applicationContext ?: context)
}

/** The manager; the app's lowered code calls launchReviewFlow by its short name a. */
class c_2 internal constructor(private val context: Context) : ReviewManager {
    override fun requestReviewFlow(): Task<ReviewInfo> =
        Tasks.forException(ReviewException(ReviewErrorCode.PLAY_STORE_NOT_FOUND))

    override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> = Tasks.forResult(null)

    fun a(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> = launchReviewFlow(activity, reviewInfo)
}

abstract class ReviewInfo

object ReviewErrorCode {
    const val NO_ERROR = 0
    const val PLAY_STORE_NOT_FOUND = -1
    const val INVALID_REQUEST = -2
    const val INTERNAL_ERROR = -100
}

class ReviewException(val errorCode: Int) : Exception("Review error code: $errorCode")
