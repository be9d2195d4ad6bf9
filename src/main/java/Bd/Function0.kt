package Bd

typealias Function0<R> = kotlin.Function0<R>
