package com.bumptech.glide

/**
 * R8-merged base class of app.player3.SilenceSkipTrackerJob (a startup Initializable); the subclass
 * uses no member of it, so it carries none.
 */
abstract class AudioBooksUi
