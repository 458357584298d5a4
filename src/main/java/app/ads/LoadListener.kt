package app.ads

/** What an ad handler reports: loaded or not, shown, and done (closed). */
interface LoadListener {
    /**
     * ManagerLoadListener treats false as every handler having failed, and schedules a reload.
     */
    fun onLoaded(loaded: Boolean)
    fun onShown()
    fun onNext()
}
