package j4

import coil.size.Size
import coil.size.SizeResolver

/** coil.size.RealSizeResolver(size), reached through the public SizeResolver(size). */
fun e_2(size: Size): SizeResolver = SizeResolver(size)
