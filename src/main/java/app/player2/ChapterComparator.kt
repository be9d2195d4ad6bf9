package app.player2

import app.home.model2.Chapter

/**
 * Orders chapters read from ID3 tags: [kind] 1 by start time, then end time; any other kind by
 * end time, then start time.
 */
class ChapterComparator(private val kind: Int) : Comparator<Chapter> {
    override fun compare(a: Chapter, b: Chapter): Int = when (kind) {
        1 -> compareValuesBy(a, b, Chapter::start, Chapter::end)
        else -> compareValuesBy(a, b, Chapter::end, Chapter::start)
    }
}
