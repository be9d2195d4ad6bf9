package com.telberia.podcast.modules.home.common

/** A screen callback without arguments (a bound view-model or fragment method). */
typealias CallbackLambda = () -> Any?

/** A screen callback with one argument (an item, an id or an index). */
typealias ItemLambda = (Any?) -> Any?
