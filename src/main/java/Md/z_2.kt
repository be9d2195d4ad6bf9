package Md

import kotlinx.coroutines.Job

/** Job's companion key (R8 name): b = Job.Key, the context element of a coroutine's job. */
object z_2 {
    @JvmField
    val b: Job.Key = Job
}
