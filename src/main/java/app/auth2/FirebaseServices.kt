package app.auth2

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase

/** The Firebase clients the claims observer reads: the signed-in user and the realtime database. */
class FirebaseServices(
    val auth: FirebaseAuth = FirebaseAuth.getInstance(),
    val database: FirebaseDatabase = FirebaseDatabase.getInstance(),
)
