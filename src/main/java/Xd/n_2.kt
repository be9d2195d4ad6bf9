package Xd

import kotlinx.serialization.SerializationException

/** kotlinx.serialization.UnknownFieldException (library-internal): thrown for an unknown element index. */
class n_2(index: Int) : SerializationException("An unknown field for index $index")
