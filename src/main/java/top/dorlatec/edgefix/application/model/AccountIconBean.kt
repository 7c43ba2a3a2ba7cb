package top.dorlatec.edgefix.application.model

import androidx.annotation.DrawableRes

/**
 * One entry of the account screen's icon rows: the id picks the screen a click opens.
 */
class AccountIconBean(var id: Int, @DrawableRes var drawable: Int, var text: String)
