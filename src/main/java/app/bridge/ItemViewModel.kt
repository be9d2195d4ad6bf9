package app.bridge

/**
 * A view model that loads one item by id ([CoroutineLambda] case 0): its load use case and the
 * error reaction the load's failures go to.
 */
interface ItemViewModel {
    val loadItem: LoadUseCase<String>

    fun handleError(throwable: Throwable)
}
