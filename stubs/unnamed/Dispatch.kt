// Stand-in holder under the name MainTabContent reads: the toolbar import button's content.
package unnamed

object Dispatch {
    /** The toolbar import button's content (the app's, merged here). */
    @JvmField
    val buttonContent: Function3<Any?, Any?, Any?, Any?> = MainScreens.addMusicLabel
}
