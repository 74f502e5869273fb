package app.spay

import comparators.HtmlContent

/**
 * Режим отображения html-страницы.
 * @param content контент html.
 */
data class HtmlPage(
    val content: HtmlContent
)
