/*
 * Holds an untyped links list; toString prints it under another label.
 */
package app.spay

data class AgreementLinksParams(val links: List<*>) {
    override fun toString() = "GetAgreementLinksTitlesUseCaseRequestParams(links=$links)"
}
