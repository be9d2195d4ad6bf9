package app.main

/**
 * SwitchingProvider3 binding 96 builds the search results' episodes merge with a trailing marker
 * byte (the compiled build's second constructor of the same use case). The use case takes no
 * marker: this builds the same [app.merge.MergeUseCase] over the sources and the dispatcher given.
 */
@Suppress("UNUSED_PARAMETER")
fun MergeUseCase(source: Any, second: Any, third: Any, marker: Byte): app.merge.MergeUseCase =
    app.merge.MergeUseCase(source, second, third)
