package app.actions2

import com.bumptech.glide.d_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** d_2.b0(flow): the flow without consecutive repeats (the comments list re-emitted unchanged is skipped). */
fun <T> d_2.Companion.b0(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
