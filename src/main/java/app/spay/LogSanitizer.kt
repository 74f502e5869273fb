/*
 * Pairs a logging contract with a fixed companion list of four key names.
 */
package app.spay

class LogSanitizer(@JvmField val loggingContract: LoggingContract) : LogFilter {
  companion object {
    @JvmField
    val sensitiveKeys = listOf(*arrayOf("authCode", "clientId", "dynatraceApplicationId", "client_id"))
  }
}
