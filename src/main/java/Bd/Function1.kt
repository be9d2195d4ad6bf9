package Bd

typealias Function1<P1, R> = kotlin.jvm.functions.Function1<P1, R>
