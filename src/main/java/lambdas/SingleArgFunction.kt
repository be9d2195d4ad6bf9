package lambdas

/** A one-argument callback whose result the caller may ignore (the UiEvent handlers' type). */
typealias SingleArgFunction = (Any?) -> Any?
