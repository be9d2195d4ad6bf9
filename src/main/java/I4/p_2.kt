package I4

/** Image loader's model loader (marker; the loaders the app builds carry their own members). */
interface p_2
