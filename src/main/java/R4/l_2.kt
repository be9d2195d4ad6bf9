package R4

/** Marker of R8-merged fragment callbacks; its members are declared by the implementing class. */
interface l_2
