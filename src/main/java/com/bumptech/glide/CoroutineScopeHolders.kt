@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
package com.bumptech.glide

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import kotlinx.coroutines.CoroutineScope

/** rememberCoroutineScope()'s remembered holder (V.w_2): the composition-scoped coroutine scope it holds. */
internal val CompositionScopedCoroutineScopeCanceller.a: CoroutineScope get() = coroutineScope
