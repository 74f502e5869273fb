// Stand-in for the device-info repository of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

/** Device infos read again on each trigger, and while its flag is on, on each flag change. */
class DeviceInfoRepository(private val reader: suspend () -> Map<String, Any?>) {
    @Volatile
    var infos: Map<String, Any?> = emptyMap()
        private set
    @Volatile
    var enabled = false
        private set

    companion object {
        @JvmStatic
        suspend fun onTrigger(owner: DeviceInfoRepository) {
            owner.infos = owner.reader()
        }

        @JvmStatic
        suspend fun onFlag(owner: DeviceInfoRepository, flag: Boolean) {
            owner.enabled = flag
            if (flag) owner.infos = owner.reader()
        }

        @JvmStatic
        suspend fun onFlagChanged(owner: DeviceInfoRepository) {
            if (owner.enabled) owner.infos = owner.reader()
        }
    }
}
