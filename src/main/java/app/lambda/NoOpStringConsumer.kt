/*
 * Provides ten shared one-argument functions that accept any value and do nothing; invoke never
 * reads callbackIndex.
 */
package app.lambda

/**
 * No-op consumers that ignore their argument.
 */
class NoOpStringConsumer(val callbackIndex: Int) : (Any?) -> Unit {
    /**
     * Returns Unit for every input, including null.
     */
    override fun invoke(value: Any?) {
    }

    companion object {
        @JvmField
        val NO_OP_STRING_0 = NoOpStringConsumer(0)
        @JvmField
        val NO_OP_STRING_1 = NoOpStringConsumer(1)
        @JvmField
        val NO_OP_STRING_2 = NoOpStringConsumer(2)
        @JvmField
        val NO_OP_STRING_3 = NoOpStringConsumer(3)
        @JvmField
        val NO_OP_STRING_4 = NoOpStringConsumer(4)
        @JvmField
        val NO_OP_STRING_5 = NoOpStringConsumer(5)
        @JvmField
        val NO_OP_STRING_6 = NoOpStringConsumer(6)
        @JvmField
        val NO_OP_STRING_7 = NoOpStringConsumer(7)
        @JvmField
        val NO_OP_STRING_8 = NoOpStringConsumer(8)
        @JvmField
        val NO_OP_STRING_9 = NoOpStringConsumer(9)
    }
}
