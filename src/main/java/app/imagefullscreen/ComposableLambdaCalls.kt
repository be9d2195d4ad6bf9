package app.imagefullscreen

import androidx.compose.runtime.Composer
import app.composition.ComposableLambdas

/** ComposableLambdas.create: rememberComposableLambda(key, tracked = true, block), as composableLambda. */
fun ComposableLambdas.create(key: Int, block: Any, composer: Composer): d0.a_2 = composableLambda(key, block, composer)
