// Stand-in for the SPay SDK's base of its use cases that go on once the FraudMon check is done (absent from the first commit)
package app.spay

import kotlinx.coroutines.CoroutineDispatcher

abstract class DispatchedUseCase<T> {
    abstract suspend fun fraudMonFinished(fraudMonResult: T, scope: CoroutineDispatcher)
}
