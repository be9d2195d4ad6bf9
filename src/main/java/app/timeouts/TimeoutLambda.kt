package app.timeouts

/** The debounce timeout of a pipeline step (H0_2.m): every value waits [millis] milliseconds. */
class TimeoutLambda(private val millis: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = millis.toLong()
}
