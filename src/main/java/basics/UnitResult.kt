package basics

/** The result a callback returns when it has none (kotlin.Unit). */
typealias UnitResult = Unit
