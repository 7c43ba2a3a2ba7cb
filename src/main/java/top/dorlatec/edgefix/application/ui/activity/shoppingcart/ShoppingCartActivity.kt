/*
 * Hosts one ShoppingCartFragment in fl_container, reusing the instance the fragment manager
 * restored after recreation instead of adding another. Leaving with back posts a
 * RefreshShoppingCart event on RxBus before the activity finishes.
 */
package top.dorlatec.edgefix.application.ui.activity.shoppingcart

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.rxbus.RxBus

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityShoppingCartBinding
import top.dorlatec.edgefix.common.event.refresh.RefreshShoppingCart
import top.dorlatec.edgefix.common.ui.BaseVMActivity

class ShoppingCartActivity : BaseVMActivity<ActivityShoppingCartBinding, Nothing?>() {

    companion object{
        @JvmStatic
        fun start(context: Context?){
            val intent = Intent(context,ShoppingCartActivity::class.java)
            context?.startActivity(intent)
        }
    }

    var shoppingCartFragment : ShoppingCartFragment? = null

    override fun initWidget() {
        // After recreation the fragment manager has already re-attached the earlier fragment, so
        // adding a new one here would stack two carts in the same container.
        val restored = supportFragmentManager.findFragmentById(R.id.fl_container) as? ShoppingCartFragment
        if (restored != null) {
            shoppingCartFragment = restored
            return
        }
        shoppingCartFragment = ShoppingCartFragment.getInstance(1)
        supportFragmentManager.beginTransaction().add(R.id.fl_container, shoppingCartFragment!!).commit()
    }

    override fun initEvent() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun showError(msg: String) {

    }

    override fun onBackPressed() {
        // Posted before super.onBackPressed so subscribers receive the event while this screen is
        // still closing.
        RxBus.getDefault().post(RefreshShoppingCart())
        super.onBackPressed()
    }

    override fun getViewBinding(): ActivityShoppingCartBinding {
        return ActivityShoppingCartBinding.inflate(layoutInflater)
    }

    override fun newP(): Nothing? {
    return null
    }

}
