/*
 * Edits either the nickname or the password, selected by the "type" extra. Type 0 shows only the
 * name field, and any other value hides it and shows the two password fields. Save validates the
 * fields in updateInfo, sends a map with nickName, email, password and confirmPassword to
 * updateUserInfo, and opens a loading dialog. showData closes the dialog, shows a success toast,
 * posts RefreshAccount on RxBus and finishes. showError shows the message as a toast and closes
 * the dialog.
 */
package top.dorlatec.edgefix.application.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import cn.droidlover.xdroidmvp.kit.Kits

import com.blankj.rxbus.RxBus

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityUpdateinfoBinding
import top.dorlatec.edgefix.application.present.user.ChangeUserInfoP
import top.dorlatec.edgefix.common.event.refresh.RefreshAccount
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * @Description: 更改用户信息
 */
class UpdateUserInfoActivity : BaseVMActivity<ActivityUpdateinfoBinding?, ChangeUserInfoP?>() {
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initWidget() {
        // The name field is prefilled in both modes, so password mode still sends the current
        // name.
        if (!Kits.Empty.check(intent.getStringExtra("name"))) {
            mViewBinding!!.etName.setText(intent.getStringExtra("name"))
        }
        if (intent.getIntExtra("type", 0) == 0) {
            //操作用户名
            mViewBinding!!.title.setTitle(getString(R.string.stitchfix_update_name))
            mViewBinding!!.llPwd.visibility = View.GONE
            mViewBinding!!.llCompwd.visibility = View.GONE
        } else {
            //操作密码
            mViewBinding!!.llName.visibility = View.GONE
            mViewBinding!!.title.setTitle(getString(R.string.stitchfix_update))
        }
    }

    override fun initEvent() {
        mViewBinding!!.tvSave.setOnClickListener {
            // Email is always passed as an empty string, so in password mode the emptiness check
            // depends only on the two password fields.
            updateInfo(
                intent.getIntExtra("type", 0),
                mViewBinding!!.etName.text.toString().trim(),
                "",mViewBinding!!.etPwd.text.toString().trim(),
                mViewBinding!!.etCompwd.text.toString().trim()
            )
        }
    }

    override fun newP(): ChangeUserInfoP? {
        return ChangeUserInfoP()
    }

    private fun updateInfo(type: Int, name: String, email: String,pwd: String,cpwd: String) {
        if (type == 0) {
            if (Kits.Empty.check(name)) {
                showToastCenter(getString(R.string.stitchfix_update_null))
                return
            }
        } else {
            // In password mode, saving is refused only when email, password and confirmation are
            // all empty.
            if (Kits.Empty.check(email) && Kits.Empty.check(pwd) && Kits.Empty.check(cpwd)) {
                showToastCenter(getString(R.string.stitchfix_update_null))
                return
            }
        }
        // && binds tighter than ||, so this passes when both passwords are empty or when they are
        // equal. Example: "abc"/"abc" passes, but "abc"/"" shows the mismatch toast.
        if (Kits.Empty.check(pwd) && Kits.Empty.check(cpwd) || pwd == cpwd) {
            val params: MutableMap<String, String> = HashMap()
            params["nickName"] = name
            params["email"] = email
            params["password"] = pwd
            params["confirmPassword"] = cpwd
            p!!.updateUserInfo(params)
            // The dialog opens after the request call; showData or showError closes it.
            showLoadDialog("")
        } else showToastCenter(getString(R.string.stitchfix_pwd_same))
    }

    override fun showError(msg: String) {
        ToastUtil.showToast(msg)
        dissDialog()
    }

    override fun getViewBinding(): ActivityUpdateinfoBinding {
        return ActivityUpdateinfoBinding.inflate(layoutInflater)
    }

    fun showData() {
        dissDialog()
        Toast.makeText(this, getString(R.string.stitchfix_update_success), Toast.LENGTH_SHORT).show()
        RxBus.getDefault().post(RefreshAccount())
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this activity from the default RxBus when it is destroyed.
        RxBus.getDefault().unregister(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int, name: String) {
            val intent = Intent(context, UpdateUserInfoActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("name", name)
            context.startActivity(intent)
        }
    }
}
