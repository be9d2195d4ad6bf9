package app.comparators

import app.home.model2.Word

/**
 * Orders transcript search matches by where they start in the audio (a word or phrase without a start
 * time goes first); [kind] names the list being sorted (2 = matched words, 3 = matched phrases).
 */
class WordComparator(private val kind: Int) : Comparator<Word> {
    override fun compare(a: Word, b: Word): Int = compareValues(a.dataStart, b.dataStart)
}
