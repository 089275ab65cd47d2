package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

// callback which does nothing
object EmptyAction : () -> Unit {
    /**
     * Stateless singleton, so every caller shares one instance.
     */
    override fun invoke() = Unit
}
