/*
 * Event carrying the BNPL agreement uri. Equality uses only uri, while the hash and string also
 * include AgreementMode.
 */
package app.spay

internal data class ShowOrderBnplAgreementScreen(val uri: String) :
    AskForFullEmissionBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowOrderBnplAgreementScreen) return false
        if (uri != other.uri) return false
        return true
    }

    /**
     * AgreementMode's hash seeds the result, then the uri hash is folded in with the factor 31.
     */
    override fun hashCode(): Int {
        var result = AgreementMode.hashCode()
        result = 31 * result + uri.hashCode()
        return result
    }

    override fun toString(): String = "ShowOrderBnplAgreementScreen" +
            "(mode=$AgreementMode," +
            " uri=$uri)"
}
