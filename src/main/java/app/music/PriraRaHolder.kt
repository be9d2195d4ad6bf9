package app.music

/** What the PriraRa (music removal) collectors read from their owner: its repository and the screen refresher. */
interface PriraRaHolder {
    val repository: Any?
    val refresher: Any?
}
