// Stand-in for com.google.firebase:firebase-database, which is not served: only the members the app calls.
// An in-process tree with no server: a listener gets the value at its path once when it is added
// (null when nothing was written there) and again after each setValue() on that path.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDatabase private constructor() {
    internal val values = mutableMapOf<String, Any?>()
    internal val listeners = mutableMapOf<String, MutableList<ValueEventListener>>()

    val reference: DatabaseReference
        get() = DatabaseReference(this, "")

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}

class DatabaseReference internal constructor(private val db: FirebaseDatabase, val path: String) {
    val key: String?
        get() = path.substringAfterLast('/').ifEmpty { null }

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(db, listOf(path, pathString.trim('/')).filter { it.isNotEmpty() }.joinToString("/"))

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        val snapshot = synchronized(db) {
            db.listeners.getOrPut(path) { mutableListOf() }.add(listener)
            DataSnapshot(key, db.values[path])
        }
        listener.onDataChange(snapshot)
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        synchronized(db) { db.listeners[path]?.remove(listener) }
    }

    fun setValue(value: Any?): Task<Void?> {
        val targets = synchronized(db) {
            db.values[path] = value
            db.listeners[path].orEmpty().toList()
        }
        targets.forEach { it.onDataChange(DataSnapshot(key, value)) }
        return Tasks.forResult(null)
    }
}

class DataSnapshot internal constructor(val key: String?, val value: Any?) {
    fun exists(): Boolean = value != null
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

class DatabaseError(val code: Int, val message: String) {
    fun toException(): DatabaseException = DatabaseException(message)
}

class DatabaseException(message: String) : RuntimeException(message)
