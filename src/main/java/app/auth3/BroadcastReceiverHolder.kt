/*
 * Keeps an AppContext as a read-only property on a d_2 subclass.
 */
package app.auth3

import app.feature.AppContext
import com.bumptech.glide.d_2

class BroadcastReceiverHolder(val broadcasterReceiver: AppContext, i: Int) : d_2()
