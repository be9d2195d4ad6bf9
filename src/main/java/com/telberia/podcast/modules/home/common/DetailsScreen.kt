package com.telberia.podcast.modules.home.common

/** A content details fragment (audio book, article series): the screens the details navigation leads to. */
interface DetailsScreen
