package com.telberia.podcast.modules.home.audio_book.presentation

/** The audio book details destination's arguments: the audio book's id (key "id"). */
typealias AudioBookDetailsFragmentArgs = app.details.ItemDetailsFragmentArgs
