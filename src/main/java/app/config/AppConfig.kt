package app.config

/** The app's main screen: its layout, nav host, banner slot and activity class, set at start-up. */
object AppConfig {
    /**
     * Null until start-up sets it; JvmField lets Java read it directly.
     */
    @JvmField
    var mainLayout: MainLayout? = null
}

class MainLayout(val layoutId: Int, val navHostId: Int, val bannerContainerId: Int, @JvmField val mainActivityClass: Class<*>)
