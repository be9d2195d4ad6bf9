package Bd

typealias a_2<R> = kotlin.jvm.functions.Function0<R>
