package androidx.appcompat.app

import app.common.ToastMessage

/** z in its extension form (messageRes.z()): the ToastMessage of a string resource (see b_2.z). */
fun Int.z(): ToastMessage = b_2.z(this)
