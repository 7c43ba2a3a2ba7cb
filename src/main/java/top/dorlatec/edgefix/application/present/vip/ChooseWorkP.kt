/*
 * Presenter for ChooseWorkDialog that adds no members beyond those XPresent supplies.
 */
package top.dorlatec.edgefix.application.present.vip

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.activity.vip.ChooseWorkDialog

class ChooseWorkP : XPresent<ChooseWorkDialog>()
