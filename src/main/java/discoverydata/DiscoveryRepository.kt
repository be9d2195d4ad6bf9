package discoverydata

import discovery.DiscoveryApi

/**
 * The retained component's id 23: the discovery repository over [remoteService] (id 22). No caller
 * reads from it yet; members come with their callers, as on [DiscoveryApi].
 */
class DiscoveryRepository(private val remoteService: DiscoveryApi)
