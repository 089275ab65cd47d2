package r3

import g3.LanguageItem

/** Told of the row the user taps in the language list. */
interface LanguageSelectionListener {
    fun onLanguageSelected(item: LanguageItem)
}
