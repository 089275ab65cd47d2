package com.hm.shared.modalX

/**
 * A row of the app manager's list of installed apps; its fields come with the screen that shows
 * them.
 */
class DataBaseModalXApplicationInformation
