// Stand-in for io.growthbook.sdk:NetworkDispatcherOkHttp (see ../GrowthBookSDK.kt): the stand-in
// SDK never fetches, so this dispatcher is never asked for anything.
package com.sdk.growthbook.network

class GBNetworkDispatcherOkHttp
