package achievements

/** An achievement of the user profile, as the achievement rows take it (they hand it to their click). */
interface Achievement
