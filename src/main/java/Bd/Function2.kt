package Bd

typealias Function2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
