/*
 * Holds a token string with its creation time and an optional auth type, and compares instances by
 * value over all three fields.
 */
package app.spay

class AppTokenModel(
    val token: String,
    val createTime: Long,
    val typeAuth: AuthType?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppTokenModel) return false

        if (token != other.token) return false
        if (createTime != other.createTime) return false
        if (typeAuth != other.typeAuth) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the three field hashes with multiplier 31, e.g. 31 * (31 * token hash + time hash)
        // + auth hash; a null typeAuth adds 0, so objects that are equal under equals get equal
        // hashes.
        var result = token.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + (typeAuth?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppTokenModel(code=, state=, token=$token, createTime=$createTime, typeAuth=$typeAuth)"
    }
}
