package app.files3

/**
 * Which options sheet an action on a file came from.
 */
enum class MenuSource
{
    PRIMARY,
    SECONDARY
}
