/*
 * Orders migration steps by source version, then by target version.
 */
package app.migration

class MigrationStep(
    val fromVersion: Int,
    val from: String,
    val toVersion: Int,
    val to: String,
) : Comparable<MigrationStep> {

    override operator fun compareTo(other: MigrationStep): Int {
        // A step from 1 to 3 sorts after one from 1 to 2, since 3 minus 2 is positive.
        val diff = fromVersion - other.fromVersion
        return if (diff != 0) diff else toVersion - other.toVersion
    }
}
