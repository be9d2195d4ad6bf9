package H0

/** A pooling-container listener (R8 name of the compose view's dispose-on-release listener; only its interface is used). */
typealias X0_2 = androidx.customview.poolingcontainer.PoolingContainerListener
