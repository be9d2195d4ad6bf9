package review

import android.app.Activity
import com.google.android.play.core.review.ReviewManager
import java.lang.ref.WeakReference

/** What the in-app review flow (app.sync.ReviewFlowCoroutine) launches with: the review manager and the activity, held weakly. */
class ReviewHolder(val reviewManager: ReviewManager, val activityRef: WeakReference<Activity>)
