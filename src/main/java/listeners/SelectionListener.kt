package listeners

import com.hm.shared.modalX.DataBaseModalXApplicationInformation

/**
 * Told when a row of the app list is checked or unchecked: by a tap on the row (onItemSelected)
 * or on its checkbox (onCheckChanged). The item already holds its new checked state.
 */
interface SelectionListener {
    fun onItemSelected(appName: String?, size: Long, position: Int, item: DataBaseModalXApplicationInformation)

    fun onCheckChanged(appName: String?, size: Long, position: Int, item: DataBaseModalXApplicationInformation)
}
