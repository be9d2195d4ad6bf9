package Bd

typealias Function3<P1, P2, P3, R> = kotlin.Function3<P1, P2, P3, R>
