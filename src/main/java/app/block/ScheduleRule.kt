package app.block

/** A schedule rule: [days] and a [start]..[end] time window in minutes since midnight, with [cats]. */
data class ScheduleRule(val id: Int, val days: Set<Int>, val start: Int, val end: Int, val cats: Set<String>) {
    /**
     * Prints with the label Rule rather than the class name, fields in constructor order.
     */
    override fun toString(): String = "Rule(id=$id, days=$days, start=$start, end=$end, cats=$cats)"
}
