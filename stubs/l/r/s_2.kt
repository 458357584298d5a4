// Alias of LifecycleCoroutineScope.launchWhenCreated's coroutine (shrunk name): runs the block once
// the lifecycle is at least created.
package l.r

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class s_2(private val scope: LifecycleCoroutineScope, private val block: Function2<CoroutineScope, Continuation<Unit>, Any?>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p: CoroutineScope) {
        scope.launchWhenCreated(block as suspend CoroutineScope.() -> Unit).join()
    }
}
