package app.home.sections

// Loads the content of a single section for createSectionFlow.
internal suspend fun fetchSectionCoroutine(
    repository: DefaultHomeRepository,
    sectionId: String,
    sectionName: String,
    fromStart: Boolean,
): Any? =
    repository.dataSource.fetchAudioArticles(sectionId, sectionName, fromStart)
