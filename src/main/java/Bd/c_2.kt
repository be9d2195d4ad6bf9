package Bd

typealias c_2<P1, R> = kotlin.jvm.functions.Function1<P1, R>
