package de

import okhttp3.MediaType
import okhttp3.MultipartBody

/** okhttp3.MultipartBody's media types: f = FORM. */
object x_2 {
    @JvmField
    val f: MediaType = MultipartBody.FORM
}
