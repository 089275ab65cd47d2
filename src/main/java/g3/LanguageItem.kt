package g3

/**
 * A language of the language screen's list: its code, its place in the list ([id] 0 follows the
 * device's language), its name in English and in itself, its flag, and whether the row is marked.
 */
data class LanguageItem(
    @JvmField val id: Int,
    @JvmField val code: String,
    @JvmField val name: String,
    @JvmField val nativeName: String,
    @JvmField val flag: Int,
    @JvmField val isSelected: Boolean = false
)
