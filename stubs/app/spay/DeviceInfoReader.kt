// Stand-in for the SPay SDK's DeviceInfoReader (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

abstract class DeviceInfoReader {
    abstract suspend fun confirmOtp(p0: Any?): Any?
    abstract suspend fun fetchDeviceId(p0: Any?): Any?
    abstract suspend fun fetchDeviceInfo(p0: Any?): Any?
    abstract suspend fun fetchDeviceKey(p0: Any?): Any?
    abstract suspend fun fetchDeviceState(p0: Any?): Any?
    abstract suspend fun loadCardList(p0: Any?): Any?
    abstract suspend fun loadCardNumber(p0: Any?): Any?
    abstract suspend fun read(p0: Any?): Any?
    abstract suspend fun readAll(): Any?
    abstract suspend fun readAll(p0: Any?): Any?
    abstract suspend fun readInfo(p0: Any?): Any?
    abstract suspend fun readInfo(p0: Any?, p1: Any?): Any?
    abstract suspend fun readValue(p0: Any?): Any?
}
