package curation

/**
 * The retained component's id 24: the curation repository over [remoteService] (id 25). No caller
 * reads from it yet; members come with their callers, as on [CurationApi].
 */
class CurationRepository(private val remoteService: CurationApi)
