package app.ads

/** Shows app-open ads, or none. */
interface OpenAdsProvider

/**
 * The provider that shows nothing; it has no members.
 */
object OpenAdsNone : OpenAdsProvider
