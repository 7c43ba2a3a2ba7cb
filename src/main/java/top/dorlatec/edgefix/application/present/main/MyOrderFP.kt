/*
 * Empty presenter bound to MyOrderFragment, adding nothing to XPresent.
 */
package top.dorlatec.edgefix.application.present.main

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.fragment.home.MyOrderFragment

class MyOrderFP  :XPresent<MyOrderFragment>(){
}
