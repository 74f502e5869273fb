/*
 * Holds a set of eight corner shapes by size. Small, medium, large and extraLarge can be passed
 * in, while extraSmall, largeIncreased, extralargeIncreased and extraExtraLarge always take the
 * ShapeDefaults values. Equality, hashing and the string form cover all eight, so two models built
 * with equal arguments are equal and hash alike.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ShapeDefaults

class UiModel(
    val small: CornerBasedShape = ShapeDefaults.Small,
    val medium: CornerBasedShape = ShapeDefaults.Medium,
    val large: CornerBasedShape = ShapeDefaults.Large,
    extraLarge: CornerBasedShape = ShapeDefaults.ExtraLarge,
) {
    val extraSmall: CornerBasedShape = ShapeDefaults.ExtraSmall
    /**
     * The constructor argument is stored here, which makes extraLarge the only passed-in shape
     * declared in the body.
     */
    val extraLarge: CornerBasedShape = extraLarge
    val largeIncreased: CornerBasedShape = ShapeDefaults.LargeIncreased
    val extralargeIncreased: CornerBasedShape = ShapeDefaults.ExtraLargeIncreased
    val extraExtraLarge: CornerBasedShape = ShapeDefaults.ExtraExtraLarge

    /**
     * Compares all eight shapes, starting with the fixed extraSmall and returning false at the
     * first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiModel) return false
        if (this.extraSmall != other.extraSmall) return false
        if (this.small != other.small) return false
        if (this.medium != other.medium) return false
        if (this.large != other.large) return false
        if (this.extraLarge != other.extraLarge) return false
        if (this.largeIncreased != other.largeIncreased) return false
        if (this.extralargeIncreased != other.extralargeIncreased) return false
        if (this.extraExtraLarge != other.extraExtraLarge) return false
        return true
    }

    /**
     * Folds the hashes in the same order as equals, multiplying by 31 between steps, so the last
     * shape's hash is added unmultiplied.
     */
    override fun hashCode(): Int {
        var hc = this.extraSmall.hashCode() * 31
        hc = (this.small.hashCode() + hc) * 31
        hc = (this.medium.hashCode() + hc) * 31
        hc = (this.large.hashCode() + hc) * 31
        hc = (this.extraLarge.hashCode() + hc) * 31
        hc = (this.largeIncreased.hashCode() + hc) * 31
        hc = (this.extralargeIncreased.hashCode() + hc) * 31
        return this.extraExtraLarge.hashCode() + hc
    }

    /**
     * Labels the output Shapes and lists largeIncreased before extraLarge, an order that differs
     * from equals and hashCode.
     */
    override fun toString(): String =
        "Shapes(" +
            "extraSmall=${this.extraSmall}, " +
            "small=${this.small}, " +
            "medium=${this.medium}, " +
            "large=${this.large}, " +
            "largeIncreased=${this.largeIncreased}, " +
            "extraLarge=${this.extraLarge}, " +
            "extralargeIncreased=${this.extralargeIncreased}, " +
            "extraExtraLarge=${this.extraExtraLarge}" +
        ")"
}
