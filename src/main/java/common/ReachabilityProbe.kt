package common

import app.common.checkNetwork
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The probe of ModeDispatcher.checkConnectivity: whether the internet answers. */
class ReachabilityProbe(completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = checkNetwork()
}
