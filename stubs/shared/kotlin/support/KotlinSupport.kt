// Alias of kotlinx.coroutines' runBlocking for Java, which would have to catch the
// InterruptedException that the real function declares.
package shared.kotlin.support

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

object KotlinSupport {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: Function2<*, *, *>): T =
        kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> T)
}
