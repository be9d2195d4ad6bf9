package accountsettings

/** A match kind of [StateMapper] (2, 4, 6-8, 11, 18, 23-26) as the predicate list updates take. */
fun StateMapper.asPredicate(): (Any) -> Boolean = { invoke(it) as Boolean }
