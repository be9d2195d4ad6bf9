package Bd

typealias ZeroArgFunction<R> = kotlin.jvm.functions.Function0<R>
