package errors

/** A failure passed on unchanged as the cause of an unchecked exception (ErrorLoggingContinuation case 12). */
class WrappedException(cause: Throwable) : RuntimeException(cause)
