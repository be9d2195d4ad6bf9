package com.bumptech.glide

import app.network.Http

/** c_2.H(): the empty list of expected HTTP error codes (mapThrowable's and the feed pipeline's default). */
fun c_2.H(): List<Http.httpErrorCode> = emptyList()
