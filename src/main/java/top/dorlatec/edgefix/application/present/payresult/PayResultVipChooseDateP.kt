/*
 * Presenter for the VIP date choice screen. It adds no requests or members of its own.
 */
package top.dorlatec.edgefix.application.present.payresult

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultVipChooseDateActivity

class PayResultVipChooseDateP : XPresent<PayResultVipChooseDateActivity>()
