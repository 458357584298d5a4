// Alias of the Kotlin standard library and coroutine calls Java makes here: runBlocking, launch
// with its default-argument mask, lazy, setOf and listOf.
package shared.kotlin.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object KotlinSupport {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: Function2<*, *, *>): T =
        kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> T)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int, marker: Any?): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> setOf(vararg elements: T): Set<T> = kotlin.collections.setOf(*elements)

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)
}
