package androidx.core.widget

import app.download2.Finished
import app.home.model2.Episode

/** Whether the episode's file is downloaded (its download finished), so it plays without a connection. */
fun Episode.f0(): Boolean = downloadStatus is Finished
