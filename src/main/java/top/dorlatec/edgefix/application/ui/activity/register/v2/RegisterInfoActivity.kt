/*
 * Collects a user's basic registration details (sex, province and city, height, weight and one
 * choice from a list of MetaDataBean chips) and submits them through the RegisterInfoP presenter
 * p. initRequest opens a loading dialog and asks p for stored details and for the chip list, and
 * every public result method closes that dialog first. The fields sex, cityStr and provinceStr are
 * written by the sex rows, the city picker, the location lookup and showData, and are read by the
 * two submit buttons. Both buttons go through a confirmation dialog before p.submit, and the back
 * key only offers logout.
 */
package top.dorlatec.edgefix.application.ui.activity.register.v2

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import cn.droidlover.xdroidmvp.log.XLog

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

import java.util.ArrayList

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityRegisterInfo2Binding
import top.dorlatec.edgefix.application.databinding.ItemRegisterInfoDateBinding
import top.dorlatec.edgefix.application.present.register.v2.RegisterInfoP
import top.dorlatec.edgefix.application.ui.activity.login.LoginActivity
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.register.UserBasicInfoCheckResultBean
import top.dorlatec.edgefix.common.protocol.register.meta.MetaDataBean
import top.dorlatec.edgefix.common.protocol.register.meta.MetaDataResultBean
import top.dorlatec.edgefix.common.protocol.register.v2.UserRegisterGuideResultBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder as BindingViewHolder
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.SystemUtil
import top.dorlatec.edgefix.common.util.LocationUtils
import top.dorlatec.edgefix.common.util.keyboard.SoftKeyBoardListener
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil

/**
 * 常规指引信息
 */
class RegisterInfoActivity : BaseVMActivity<ActivityRegisterInfo2Binding, RegisterInfoP>() {
    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras or flags.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, RegisterInfoActivity::class.java))
        }
    }

    /**
     * Stays null until initWidget assigns it, so the later adapter?.notifyDataSetChanged calls do
     * nothing before then.
     */
    var adapter: CommonAdapter<MetaDataBean, ItemRegisterInfoDateBinding>? = null
    /**
     * 0 means no sex chosen yet, the man row sets 1 and the woman row sets 2; isEnable enables
     * both submit buttons only when this is non-zero.
     */
    var sex = 0
    /**
     * This is the same instance handed to the adapter's constructor, so showYearData refills it in
     * place instead of assigning a new list.
     */
    var list: MutableList<MetaDataBean> = ArrayList()
    /**
     * Kept apart from the tvCity label: the label can show a district as well, but only these two
     * strings go into the submitted bean.
     */
    var cityStr: String = ""
    var provinceStr: String = ""
    /**
     * Must get init(this) and setConfig in initWidget before llCity's click can call
     * showCityPicker.
     */
    var mPicker: CityPickerView = CityPickerView()

    override fun initData(savedInstanceState: Bundle?) {
        // Adjust-pan makes the window pan instead of resizing when the keyboard opens over the
        // height and weight fields.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun initWidget() {

        // Selected chips get the theme outline and theme text colour, and the others get the grey
        // background and dark text, so each rebind shows the current isSelected state.
        adapter = object : CommonAdapter<MetaDataBean, ItemRegisterInfoDateBinding>(mContext, list) {
            override fun convert(
                holder: BindingViewHolder?,
                bean: MetaDataBean?,
                viewBinding: ItemRegisterInfoDateBinding?,
                position: Int
            ) {
                if (viewBinding != null && bean != null) {
                    viewBinding.tvDate.setBackgroundResource(
                        if (bean.isSelected) R.drawable.bg_round_theme_color_line_sku else R.drawable.bg_round_f8f8f8_10
                    )

                    viewBinding.tvDate.setTextColor(
                        if (bean.isSelected) mContext.resources.getColor(R.color.color_main_theme) else mContext.resources.getColor(
                            R.color.color_text_2A2121
                        )
                    )
                    viewBinding.tvDate.setText(bean.text)
                    // The position is captured when the row is bound; selectData's
                    // notifyDataSetChanged rebinds every row, so the captured positions stay
                    // current.
                    viewBinding.getRoot().setOnClickListener { selectData(position) }
                }
            }

            override fun getViewBinding(parent: ViewGroup?): ItemRegisterInfoDateBinding {
                return ItemRegisterInfoDateBinding.inflate(LayoutInflater.from(mContext), parent, false)
            }
        }

        // Chips flow left to right and wrap onto new lines, centred on the cross axis and packed
        // at the start.
        val manager = FlexboxLayoutManager(mContext)
        manager.flexDirection = FlexDirection.ROW// 主轴为水平方向，起点在左端。
        manager.flexWrap = FlexWrap.WRAP//按正常方向换行
        manager.alignItems = AlignItems.CENTER//交叉轴居中对齐。
        manager.justifyContent = JustifyContent.FLEX_START
        mViewBinding.recyclerView.layoutManager = manager
        mViewBinding.recyclerView.adapter = adapter

        // Wheels don't loop, the extra regions are shown, and the wheel opens on the province and
        // city named by the two string resources.
        mPicker.init(this)
        val cityConfig = CityConfig.Builder()
            .provinceCyclic(false)//省份滚轮是否循环滚动
            .cityCyclic(false)//市滚轮是否循环滚动
            .districtCyclic(false)//区县滚轮是否循环滚动
            .setShowGAT(true)
            .province(getString(R.string.stitchfix_citiy))
            .city(getString(R.string.stitchfix_sz))//默认显示的城市名称
            .build()
        //设置自定义属性
        mPicker.setConfig(cityConfig)

        // Only the hide event does work: it validates height and weight, which makes closing the
        // keyboard the point where typed values are checked.
        SoftKeyBoardListener.setListener(mContext, onSoftKeyBoardChangeListener)

        //定位
        getRxPermissions()
            .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe { aBoolean ->
                if (aBoolean) {
                    //获取定位权限成功
                    LocationUtils.getInstance().getLocations(this, object : LocationUtils.CallBack {
                        // A null part becomes an empty string, so adminArea null and locality "X"
                        // give the label "X", provinceStr "" and cityStr "X".
                        override fun getCityInfo(countryName: String?, adminArea: String?, locality: String?) {
                            XLog.e("Tobin", "获取信息：$countryName$adminArea$locality")
                            mViewBinding.tvCity.setText((adminArea ?: "") + (locality ?: ""))
                            provinceStr = adminArea ?: ""
                            cityStr = locality ?: ""
                        }

                        override fun getLocationInfo(latitude: Double, longitude: Double) {

                        }
                    })
                }
            }
    }

    /**
     * Makes the chip at position the only selected one: with four chips and position 2, chips 0, 1
     * and 3 become false and chip 2 true; a position outside the list clears every chip.
     */
    fun selectData(position: Int) {
        var i = 0
        for (bean in list) {
            bean.isSelected = (i == position)
            i++
        }
        adapter?.notifyDataSetChanged()
    }

    override fun initEvent() {
        mViewBinding.llCity.setOnClickListener {
            SystemUtil.hideInput()
            // A fresh listener is set on every tap and replaces the previous one, so only the
            // latest picker session writes the fields.
            mPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                    // When the picked city's name equals the stitchfix_units string it is blanked,
                    // so cityStr and the label carry no city for it.
                    if (city.name == getString(R.string.stitchfix_units) && city.name == getString(R.string.stitchfix_units)) {
                        city.name = ""//所选城市为该项时置为空字符串
                    }
                    cityStr = city.name
                    provinceStr = province.name
                    // The label joins province, city and district, while only province and city go
                    // into the fields; the district is not kept.
                    mViewBinding.tvCity.setText(province.name + city.name + district.name)
                    isEnable()
                }

                override fun onCancel() {

                }
            })
            mPicker.showCityPicker()
        }

        // Man row: sets sex to 1, gives the man icon, border and text the theme colour, and greys
        // out the woman side.
        mViewBinding.llSexMan.setOnClickListener {
            sex = 1
            mViewBinding.ivSexMan.setImageResource(R.drawable.ic_register_info_man_select)
            mViewBinding.ivSexMan.setBorderColor(mContext.resources.getColor(R.color.color_main_theme))
            mViewBinding.tvSexMan.setTextColor(mContext.resources.getColor(R.color.color_main_theme))

            mViewBinding.ivSexWoman.setImageResource(R.drawable.ic_register_info_woman_unselect)
            mViewBinding.ivSexWoman.setBorderColor(mContext.resources.getColor(R.color.color_back_f1f1f1))
            mViewBinding.tvSexWoman.setTextColor(mContext.resources.getColor(R.color.color_text_2A2121))
            isEnable()
        }

        // Woman row: the mirror of the man row, setting sex to 2.
        mViewBinding.llSexWoman.setOnClickListener {
            sex = 2
            mViewBinding.ivSexMan.setImageResource(R.drawable.ic_register_info_man_unselect)
            mViewBinding.ivSexMan.setBorderColor(mContext.resources.getColor(R.color.color_back_f1f1f1))
            mViewBinding.tvSexMan.setTextColor(mContext.resources.getColor(R.color.color_text_2A2121))
            mViewBinding.ivSexWoman.setImageResource(R.drawable.ic_register_info_woman_select)
            mViewBinding.ivSexWoman.setBorderColor(mContext.resources.getColor(R.color.color_main_theme))
            mViewBinding.tvSexWoman.setTextColor(mContext.resources.getColor(R.color.color_main_theme))
            isEnable()
        }

        // Builds the bean from the current screen state with type 0; ageVintageCode is "" when no
        // chip is selected.
        mViewBinding.tvNext.setOnClickListener {
            var bean = UserBasicInfoCheckResultBean()
            bean.ageVintageCode = getDataSelectValuue()
            bean.sex = sex
            bean.city = cityStr
            bean.province = provinceStr
            // Height and weight go in as raw text, so they can be empty strings when nothing was
            // typed.
            bean.height = mViewBinding.tvHeight.text.toString()
            bean.weight = mViewBinding.tvWeight.text.toString()
            XLog.e("bean", Gson().toJson(bean))
            dialogSumbit(bean, 0)
        }

        // Same bean as tvNext, but submitted with type 1.
        mViewBinding.tvMore.setOnClickListener {
            var bean = UserBasicInfoCheckResultBean()
            bean.ageVintageCode = getDataSelectValuue()
            bean.sex = sex
            bean.city = cityStr
            bean.province = provinceStr
            bean.height = mViewBinding.tvHeight.text.toString()
            bean.weight = mViewBinding.tvWeight.text.toString()
            XLog.e("bean", Gson().toJson(bean))
            dialogSumbit(bean, 1)
        }
    }

    override fun newP(): RegisterInfoP {
        return RegisterInfoP()
    }

    /**
     * Also closes the loading dialog, so a failed request does not leave it on screen.
     */
    override fun showError(msg: String) {
        ToastUtil.showToast(msg)
        dissDialog()
    }

    override fun initRequest() {
        super.initRequest()
        // One loading dialog covers both requests, and the first result method to call dissDialog
        // closes it.
        showLoadDialog()
        p.getUserBasicCheck()
        p.getYearMonth()
    }

    override fun getViewBinding(): ActivityRegisterInfo2Binding {
        return ActivityRegisterInfo2Binding.inflate(layoutInflater)
    }

    /**
     * super is not called, so back never leaves the screen directly; it always asks whether to log
     * out.
     */
    override fun onBackPressed() {
        showOutDialog()
    }

    fun showData(bean: UserBasicInfoCheckResultBean) {
        dissDialog()
        // This sets the label and takes the stored sex into the sex field, so the buttons follow
        // the stored value after loading.
        if (bean.sex == 1) {
            mViewBinding.tvSex.text = "男"
        } else if (bean.sex == 2) {
            mViewBinding.tvSex.text = "女"
        }
        sex = bean.sex
        // Stored location replaces the current one only when at least one part is non-empty, so an
        // empty stored value keeps whatever the location lookup already wrote; the label is city
        // followed by province.
        if (!TextUtils.isEmpty(bean.city) || !TextUtils.isEmpty(bean.province)) {
            mViewBinding.tvCity.text = bean.city + bean.province
            cityStr = bean.city
            provinceStr = bean.province
        }
        mViewBinding.tvHeight.setText(bean.height)
        mViewBinding.tvWeight.setText(bean.weight)


        // isEnable runs right after and sets both buttons again from sex alone, so the
        // finishStatus result holds only until that call.
        mViewBinding.tvNext.isEnabled = bean.finishStatus == 2
        mViewBinding.tvNext.alpha = if (bean.finishStatus == 2) 1.0f else 0.4f
        isEnable()
    }

    /**
     * Only sex is checked: city, chip, height and weight don't affect whether the buttons are
     * enabled.
     */
    fun isEnable() {
        if (sex == 0) {
            mViewBinding.tvNext.isEnabled = false
            mViewBinding.tvNext.alpha = 0.4f

            mViewBinding.tvMore.isEnabled = false
            mViewBinding.tvMore.alpha = 0.4f
        } else {
            mViewBinding.tvNext.isEnabled = true
            mViewBinding.tvNext.alpha = 1.0f
            mViewBinding.tvMore.isEnabled = true
            mViewBinding.tvMore.alpha = 1.0f
        }
    }

    /**
     * Returns the value of the first selected chip, or "" when none is selected or the list is
     * empty.
     */
    fun getDataSelectValuue(): String {
        for (bean in list) {
            if (bean.isSelected) {
                return bean.value
            }
        }
        return ""
    }

    private val onSoftKeyBoardChangeListener =
        object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                XLog.e("SoftKeyBoardListener_keyBoardShow", "键盘显示 高度 : $height")
            }

            // The buttons are re-evaluated first, then height and then weight are checked; empty
            // fields are skipped.
            override fun keyBoardHide(height: Int) {
                XLog.e("SoftKeyBoardListener_keyBoardHide", "键盘隐藏 高度 : $height")
                isEnable()

                if (!TextUtils.isEmpty(
                        mViewBinding.tvHeight.text.toString()
                    )
                ) {
                    val height =
                        Integer.parseInt(mViewBinding.tvHeight.text.toString())
                    // The bounds are inclusive: 135 and 214 pass, while 134 or 215 shows the toast
                    // and clears the field.
                    if (height < 135 || height > 214) {
                        ToastUtil.showToast("请填写正确的身高(135~214)cm")
                        mViewBinding.tvHeight.setText("")
                        isEnable()
                        // The early return means the weight is not checked on a pass where the
                        // height was rejected.
                        return
                    }
                }

                if (!TextUtils.isEmpty(
                        mViewBinding.tvWeight.text.toString()
                    )
                ) {
                    val weight =
                        Integer.parseInt(mViewBinding.tvWeight.text.toString())
                    // The same inclusive check for weight: 30 to 150 passes, and 29 or 151 clears
                    // the field.
                    if (weight < 30 || weight > 150) {
                        ToastUtil.showToast("请填写正确的体重(30~150)KG")
                        mViewBinding.tvWeight.setText("")
                        isEnable()
                        return
                    }
                }
            }
        }

    /**
     * Confirming shows the loading dialog and calls p.getLoginout; cancelling or tapping outside
     * just dismisses.
     */
    private fun showOutDialog() { // 退出
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_dialog_two)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(
                    holder: ViewHolder,
                    dialog: BaseNiceDialog
                ) {
                    holder.setText(R.id.tv_title, "已经没法再后退了，是否要退出登录？")
                    holder.getView<TextView>(R.id.tv_title).visibility = View.VISIBLE
                    holder.setText(R.id.tv_cancel, R.string.common_btn_negative)
                    holder.setText(R.id.tv_submit, R.string.common_btn_positive)
                    holder.setOnClickListener(
                        R.id.tv_submit
                    ) {
                        // The loading dialog opened here is closed by loginOutResult or showError.
                        showLoadDialog()
                        p.getLoginout()
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.tv_cancel) { dialog.dismiss() }
                }
            })
            .setDimAmount(0.5f) // 调节灰色背景透明度[0-1]
            .setShowBottom(false) // 是否在底部显示弹出Dialog
            .setMargin(40) // Dialog左右两边到屏幕边缘的距离（单位：dp）
            .setOutCancel(true) // 外部是否可以点击Dialog消失
            .show(supportFragmentManager)
    }

    /**
     * type 0 opens the main screen and finishes; any positive type asks p for the question info
     * instead and stays on this screen.
     */
    fun submitResult(bean: BaseResultBean, type: Int) {
        dissDialog()
        if (type > 0) {
            p.getUserQuestionInfo()
        } else {
            ARouter.getInstance()
                .build("/app/MainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation()
            finish()
        }
    }

    /**
     * Removes the stored user before opening LoginActivity and finishing, so the login screen
     * starts without the old session.
     */
    fun loginOutResult(bean: BaseResultBean) {
        dissDialog()
        UserUtil.RemoveData.removeUser()
        LoginActivity.start(mContext)
        finish()
    }

    /**
     * Both submit buttons go through this dialog, which warns that sex can be chosen only once;
     * type is 0 from tvNext and 1 from tvMore.
     */
    fun dialogSumbit(bean: UserBasicInfoCheckResultBean, type: Int) {
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_dialog_two)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(
                    holder: ViewHolder,
                    dialog: BaseNiceDialog
                ) {
                    holder.setText(R.id.tv_title, "请确认性别设置无误")
                    holder.getView<TextView>(R.id.tv_title).visibility = View.VISIBLE
                    holder.setText(
                        R.id.tv_content,
                        "任何人都只有一次选择性别的机会，\n此处选择需谨慎!"
                    )
                    holder.getView<TextView>(R.id.tv_content).visibility = View.VISIBLE
                    holder.setOnClickListener(R.id.tv_submit) {
                        showLoadDialog()
                        // The bean and type are passed to p.submit unchanged, and the loading
                        // dialog shown just before stays up until a result method or showError
                        // closes it.
                        p.submit(bean, type)
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.tv_cancel) { dialog.dismiss() }
                }
            })
            .setDimAmount(0.3f) // 调节灰色背景透明度[0-1]
            .setShowBottom(false) // 是否在底部显示弹出Dialog
            .setMargin(10) // Dialog左右两边到屏幕边缘的距离（单位：dp）
            .setOutCancel(true) // 外部是否可以点击Dialog消失
            .show(supportFragmentManager)
    }

    /**
     * The old chips are replaced completely, so any earlier selection is lost and
     * getDataSelectValuue returns "" until a new chip is tapped.
     */
    fun showYearData(bean: MetaDataResultBean) {
        dissDialog()
        list.clear()
        list.addAll(bean.record)
        adapter?.notifyDataSetChanged()
    }

    fun showGuideData(bean: UserRegisterGuideResultBean) {
        dissDialog()
        // RegisterUtil.listQuestionBean is emptied and refilled in place, so any other code
        // reading it sees only the new questions; the first one is passed to gotoRegisterActivity.
        RegisterUtil.listQuestionBean.clear()
        RegisterUtil.listQuestionBean.addAll(bean.questions)
        RegisterUtil.gotoRegisterActivity(mContext, RegisterUtil.listQuestionBean[0])
    }

}
