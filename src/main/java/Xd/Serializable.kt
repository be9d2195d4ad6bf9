package Xd

typealias Serializable = kotlinx.serialization.Serializable
