package Bd

typealias Function0<R> = kotlin.jvm.functions.Function0<R>
