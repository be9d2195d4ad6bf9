package core

/** A screen that can open the premium features dialog (it shows AllFeaturesFragment itself). */
interface PremiumFeaturesHost
