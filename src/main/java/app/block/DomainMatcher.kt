/*
 * Decides what an address-bar text hits by checking the host's domains against exceptions first,
 * then against blocked domains, then the text against keywords.
 */
package app.block

object DomainMatcher {
    /**
     * What an address-bar text hits: the blocked domain that its host or a parent domain is, else
     * the first keyword the text holds; null when nothing hits or the host is exempt.
     */
    fun findKeywordMatch(text: String, blocked: Set<String>, keywords: Set<String>, exceptions: Set<String>): String? {
        val host = DomainCatalog.normalize(text) ?: return null
        // For example, host a.b.example.com gives a.b.example.com, b.example.com and example.com;
        // the walk stops before any part without a dot, so com alone is never checked.
        val domains = generateSequence(host) { d -> d.substringAfter('.', "").takeIf { it.contains('.') } }.toList()
        // Exceptions win over both blocked domains and keywords.
        if (domains.any { it in exceptions }) return null
        domains.firstOrNull { it in blocked }?.let { return it }
        // Keywords are matched against the whole lowercased text, not just the host, so a keyword
        // containing capitals never matches.
        val lower = text.lowercase()
        return keywords.firstOrNull { it.isNotEmpty() && lower.contains(it) }
    }
}
