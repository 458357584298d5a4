// Alias of kotlinx.coroutines' withTimeoutOrNull under its shrunk name g.b.
package h.a

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object g {
    suspend fun <T> b(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(timeMillis, block)
}
