/*
 * Holds a merchant name and an optional logo string.
 */
package app.spay

data class MerchantData2(
	@JvmField
	val name: TextValue,
	val logo: String?
) {
	override fun toString(): String =
		"MerchantData(name=$name, logo=$logo)"
}
