package app.spay

/**
 * Ошибка, сообщающая, что не обнаружено интернет-подключение.
 */
data class NoInternetConnectionError(
    val caller: Callback2
) : ErrorBase()
