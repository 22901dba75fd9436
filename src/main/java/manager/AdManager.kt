package manager

/**
 * Whether MainActivity's ads were loaded; cleared when it asks for them again.
 */
object AdManager {
    @JvmField
    var isLoaded = false
}
