/*
 * Splits text on the platform line separator and prefixes each piece with a box-drawing bar, so
 * "a\nb\n" gives "│ a", "│ b", "│ ". The file-level suppression permits calling the internal
 * kotlin.text limit check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import java.util.regex.Matcher
import java.util.regex.Pattern

object LineSplitter {
    val lineSeparator: String = System.lineSeparator() ?: "\n"

    fun splitLines(input: String): ArrayList<String> {
        val pattern: Pattern = Pattern.compile(lineSeparator)
        var startIndex: Int = 0
        kotlin.text.requireNonNegativeLimit(0)

        val matcher: Matcher = pattern.matcher(input)

        // With no match, the whole input is the only segment.
        val segments: List<String> = if (!matcher.find()) {
            listOf(input.toString())
        } else {
            val result: ArrayList<String> = ArrayList(10)
            do {
                result.add(input.subSequence(startIndex, matcher.start()).toString())
                startIndex = matcher.end()
            } while (matcher.find())

            // The tail after the last separator is always added, so a trailing separator yields an
            // empty final segment.
            result.add(input.subSequence(startIndex, input.length).toString())
            result
        }

        val decorated: ArrayList<String> = ArrayList(segments.size)
        for (segment in segments) {
            decorated.add("│ $segment")
        }
        return decorated
    }
}
