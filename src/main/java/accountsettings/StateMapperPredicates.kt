package accountsettings

/** A match kind of [StateMapper] (2, 4, 6-8, 11, 18, 23-26) as the predicate list updates take. */
fun <T> StateMapper.asPredicate(): (T) -> Boolean = { invoke(it as Any) as Boolean }
