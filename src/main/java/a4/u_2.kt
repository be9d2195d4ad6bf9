package a4

/** coil-svg's decoder factory (R8 name), which the artwork icon composable hands to its image request. */
typealias u_2 = coil.decode.SvgDecoder.Factory
