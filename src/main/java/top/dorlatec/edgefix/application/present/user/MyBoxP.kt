package top.dorlatec.edgefix.application.present.user

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.user.MyBoxActivity

/**
 * Presenter of MyBoxActivity; the screen loads its fix state through FixRepo/HomeRepo itself.
 */
class MyBoxP : XPresent<MyBoxActivity>()
