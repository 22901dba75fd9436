package common

/**
 * The completion for a Remote Config fetch whose result nobody waits for.
 */
object RemoteConfigDefaults {
    @JvmField
    val DEFAULTS: (Boolean) -> Unit = {}
}
