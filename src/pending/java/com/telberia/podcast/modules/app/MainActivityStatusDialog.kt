package com.telberia.podcast.modules.app

import com.telberia.podcast.R

/**
 * The Premium status dialog that the screens' top bars open (the subscription's features and its
 * management, AllFeaturesFragment).
 */
fun MainActivity.showStatusDialog() {
    navController.navigate(R.id.allFeaturesFragment)
}
