package com.telberia.podcast.modules.core.domain

/** The theme mode a customized resource is given for (CustomizedResource maps each mode to its value). */
enum class ThemeCustomization { LIGHT, DARK }
