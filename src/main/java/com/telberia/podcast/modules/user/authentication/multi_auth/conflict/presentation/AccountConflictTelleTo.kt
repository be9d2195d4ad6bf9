/*
 * Parcelable holder for conflicting account details: name and image may be null, phone and email
 * may not.
 */
package com.telberia.podcast.modules.user.authentication.multi_auth.conflict.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountConflictTelleTo(
    val name: String?,
    val image: String?,
    val phone: String,
    val email: String
) : Parcelable
