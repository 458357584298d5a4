// Alias of kotlinx.coroutines.Job() under its shrunk name q.f().
package q

import kotlinx.coroutines.Job

fun f(): Job = Job()
