package app.main

/** The activity that hosts the main navigation (MainActivity). */
interface MainScreenHost
