package dialogs

/**
 * Callbacks of the permission dialog that app.common.showPermissionDialog shows.
 */
interface DialogClickInterface {
    fun ok()

    fun cancel()

    fun dismissButton()

    fun keyBack()
}
