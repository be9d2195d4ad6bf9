package C4

/** Options passed to an encoder (image loader's load options). */
class h_2
