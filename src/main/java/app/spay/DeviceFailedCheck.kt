package app.spay

/**
 * Ошибка, сообщающая, что проверка устройства с какими-то параметрами не пройдена.
 * @param notPassedDeviceParams параметры, проверка которых не пройдена.
 */
data class DeviceFailedCheck(
    val notPassedDeviceParams: LinkedHashMap<*, *>
) : ErrorBase()
