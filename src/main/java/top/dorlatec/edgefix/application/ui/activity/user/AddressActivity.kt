/*
 * A create-or-edit form for a contact address. It collects name, phone, a province/city/district
 * from a CityPickerView wheel, a street detail, a tag and a default switch, then builds an
 * AddressSubmitBean for the AddressP presenter. initWidget configures the picker, initData
 * prefills the form from an AddressBean passed in the "bean" extra, and initEvent wires the clicks
 * and one shared TextWatcher. The region parts are kept in mProvince, mCity and mDistrict, and it
 * is these fields that get submitted. showData handles a saved address by posting refresh events
 * and returning it as the activity result, while showError dismisses the loading dialog and shows
 * the message.
 */
package top.dorlatec.edgefix.application.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import cn.droidlover.xdroidmvp.kit.Kits
import cn.droidlover.xdroidmvp.log.XLog
import com.blankj.rxbus.RxBus
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityAddressBinding
import top.dorlatec.edgefix.application.present.user.AddressP
import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.event.RefreshAddressList
import top.dorlatec.edgefix.common.event.RefreshFixState
import top.dorlatec.edgefix.common.protocol.address.AddressBean
import top.dorlatec.edgefix.common.protocol.address.AddressPageBean
import top.dorlatec.edgefix.common.protocol.address.AddressSubmitBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.StringUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.widget.checkbox.SwitchView

class AddressActivity : BaseVMActivity<ActivityAddressBinding, AddressP>() {
    companion object {
        /**
         * Opens an empty form, so mAddressId stays empty and the submitted bean carries no
         * addressId.
         */
        fun start(context: Context) {
            val intent = Intent(context, AddressActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * The bean travels as a Serializable extra under "bean", which initData reads back;
         * passing null behaves like the overload above.
         */
        fun start(context: Context, bean: AddressBean?) {
            val intent = Intent(context, AddressActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }


    /**
     * Region parts set by the picker, initData or showAddData; updateAdd submits these rather than
     * re-parsing the tvDetail text.
     */
    private var mProvince: String? = ""
    private var mCity: String? = ""
    private var mDistrict: String? = ""
    /**
     * Non-empty only after loading an existing address, and that decides whether the submit sets
     * addressId.
     */
    private var mAddressId: String? = ""
    /**
     * Mirrors the default switch, 1 for on and 0 for off, and is submitted as the string "1" or
     * "0".
     */
    var defaultUsed: Int? = 0
    /**
     * Tag code following the legend above showTag; 0 is never sent, so the submitted label stays
     * unset.
     */
    var label: Int? = 0

    /**
     * showFinish runs first so the form is visible even when no extra is present.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mViewBinding.statusLayout.showFinish()
        if (intent != null && intent.getSerializableExtra("bean") != null) {
            val data = intent.getSerializableExtra("bean") as AddressBean
            if (data != null) {
                mAddressId = data.addressId
                mViewBinding.etName.setText(data.contactName)
                mViewBinding.etPhone.setText(data.contactPhone)
                mProvince = data.province
                mCity = data.city
                mDistrict = data.district
                // Uses the same space-separated format the picker writes, e.g. "A B C" for
                // province A, city B, district C.
                mViewBinding.tvDetail.setText(data.province + " " + data.city + " " + data.district)
                mViewBinding.etDetail.setText(data.address)
                defaultUsed = data.defaultUsedEnum
                // Only defaultUsedEnum == 1 shows the switch on, while defaultUsed keeps the raw
                // value for the submit.
                mViewBinding.ivCheck.setOpened(data.defaultUsedEnum == 1)

                label = data.labelEnum
                showTag()

                // Called directly so the button state matches the prefilled text whether or not
                // the watchers are attached yet.
                checkContent()
            }
        }
    }

    // label: 0 none, 1 home, 2 school, 3 company
    fun showTag() {
        // Each branch highlights the chosen tag and resets the other two, and 0 greys all three. A
        // value outside 0..3 matches no branch and leaves the previous styling as it was.
        if (label == 0) {
            mViewBinding.tvHome.setBackground(resources.getDrawable(R.drawable.bg_round_f8f8f8_10))
            mViewBinding.tvHome.setTextColor(resources.getColor(R.color.color_333333))
            mViewBinding.tvCompany.setBackground(resources.getDrawable(R.drawable.bg_round_f8f8f8_10))
            mViewBinding.tvCompany.setTextColor(resources.getColor(R.color.color_333333))
            mViewBinding.tvSchool.setBackground(resources.getDrawable(R.drawable.bg_round_f8f8f8_10))
            mViewBinding.tvSchool.setTextColor(resources.getColor(R.color.color_333333))
        } else if (label == 1) {
            mViewBinding.tvHome.setBackground(resources.getDrawable(R.drawable.bg_round_fff2f2_db0000_10))
            mViewBinding.tvHome.setTextColor(resources.getColor(R.color.color_db0000))
            mViewBinding.tvCompany.setBackground(resources.getDrawable(R.drawable.bg_round_f8f8f8_10))
            mViewBinding.tvCompany.setTextColor(resources.getColor(R.color.color_333333))
            mViewBinding.tvSchool.setBackground(resources.getDrawable(R.drawable.bg_round_f8f8f8_10))
            mViewBinding.tvSchool.setTextColor(resources.getColor(R.color.color_333333))
        } else if (label == 2) {
            mViewBinding.tvSchool.setBackground(resources.getDrawable(R.drawable.bg_round_fff2f2_db0000_10))
            mViewBinding.tvSchool.setTextColor(resources.getColor(R.color.color_db0000))
            mViewBinding.tvHome.setBackground(resources.getDrawable(R.drawable.bg_round_f8f8f8_10))
            mViewBinding.tvHome.setTextColor(resources.getColor(R.color.color_333333))
            mViewBinding.tvCompany.setBackground(resources.getDrawable(R.drawable.bg_round_f8f8f8_10))
            mViewBinding.tvCompany.setTextColor(resources.getColor(R.color.color_333333))
        } else if (label == 3) {
            mViewBinding.tvCompany.setBackground(resources.getDrawable(R.drawable.bg_round_fff2f2_db0000_10))
            mViewBinding.tvCompany.setTextColor(resources.getColor(R.color.color_db0000))
            mViewBinding.tvHome.setBackground(resources.getDrawable(R.drawable.bg_round_f8f8f8_10))
            mViewBinding.tvHome.setTextColor(resources.getColor(R.color.color_333333))
            mViewBinding.tvSchool.setBackground(resources.getDrawable(R.drawable.bg_round_f8f8f8_10))
            mViewBinding.tvSchool.setTextColor(resources.getColor(R.color.color_333333))
        }
    }

    /**
     * Built with the activity, but init(this) in initWidget must run before showCityPicker is
     * used.
     */
    var mPicker = CityPickerView()
    override fun initWidget() {
        mPicker.init(this)
        // All three wheels stop at their ends instead of wrapping, and the initially selected
        // province and city come from string resources.
        val cityConfig = CityConfig.Builder().provinceCyclic(false).cityCyclic(false).districtCyclic(false).setShowGAT(true)
            .province(getString(R.string.stitchfix_citiy))
            .city(getString(R.string.stitchfix_sz)).build()
        mPicker.setConfig(cityConfig)
    }

    override fun initRequest() {

    }

    override fun initEvent() {
        mViewBinding.tvDetail.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Hides the soft keyboard so it does not cover the wheel.
                hideInput()
                // The listener is registered again on every click and replaces the previous one.
                mPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                    override fun onSelected(
                        province: ProvinceBean,
                        city: CityBean,
                        district: DistrictBean
                    ) {
                        // A picked city whose name equals the stitchfix_units string is blanked,
                        // so the shown text and mCity leave it out. An empty mCity then makes
                        // updateAdd stop at the region check.
                        if (city.name == getString(R.string.stitchfix_units) && city.name == getString(R.string.stitchfix_units)) {
                            city.name = ""
                        }
                        // Setting this text fires the shared watcher, so the add button is
                        // re-evaluated after each pick.
                        mViewBinding.tvDetail.setText(province.name + " " + city.name + " " + district.name)
                        mProvince = province.name
                        mCity = city.name
                        mDistrict = district.name
                    }

                    // Cancelling leaves the previous region text and fields untouched.
                    override fun onCancel() {

                    }
                })
                mPicker.showCityPicker()
            }
        })
        mViewBinding.btAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Values are trimmed here, but checkContent tests the untrimmed text. A
                // whitespace-only field can enable the button and still be rejected with a toast
                // in updateAdd.
                val name = mViewBinding.etName.text.toString().trim()
                val phone = mViewBinding.etPhone.text.toString().trim()
                val cityi = mViewBinding.tvDetail.text.toString().trim()
                val add = mViewBinding.etDetail.text.toString().trim()
                // All checks and the submit happen in updateAdd, which may stop early with a
                // toast.
                updateAdd(name, phone, cityi, add)
            }
        })
        mViewBinding.tvHome.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Codes follow the legend: home 1, company 3, school 2. None of these clicks can
                // clear the tag back to 0.
                label = 1
                showTag()
            }
        })
        mViewBinding.tvCompany.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                label = 3
                showTag()
            }
        })
        mViewBinding.tvSchool.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                label = 2
                showTag()
            }
        })

        // Each callback flips the switch view itself and copies the new state into defaultUsed,
        // which updateAdd later submits.
        mViewBinding.ivCheck.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(v: SwitchView?) {
                if (v != null) {
                    v.toggleSwitch(true)
                }
                defaultUsed = 1
            }

            override fun toggleToOff(v: SwitchView?) {
                if (v != null) {
                    v.toggleSwitch(false)
                }
                defaultUsed = 0
            }
        })
        // One watcher instance serves all four fields, so any edit recomputes the button state.
        var watch = Watch()
        mViewBinding.etName.addTextChangedListener(watch)
        mViewBinding.etPhone.addTextChangedListener(watch)
        mViewBinding.tvDetail.addTextChangedListener(watch)
        mViewBinding.etDetail.addTextChangedListener(watch)
    }

    /**
     * Checks run in a fixed order: phone, name, region text, then detail, and the first empty one
     * shows a toast and returns. The region fields are checked last, so a blanked city gives "P
     * D" in tvDetail, which passes the text check, but mCity is "" and the region toast appears.
     */
    private fun updateAdd(name: String, phone: String, citiy: String, add: String) {
        if (Kits.Empty.check(phone)) {
            showToastCenter(getString(R.string.stitchfix_update_null))
            return
        }
        if (Kits.Empty.check(name)) {
            showToastCenter(getString(R.string.stitchfix_update_null))
            return
        }

        if (Kits.Empty.check(citiy)) {
            showToastCenter(getString(R.string.stitchfix_update_null))
            return
        }

        if (Kits.Empty.check(add)) {
            showToastCenter(getString(R.string.stitchfix_update_null))
            return
        }

        if (TextUtils.isEmpty(mProvince) || TextUtils.isEmpty(mCity) || TextUtils.isEmpty(mDistrict)) {
            showToastCenter("地区信息需要填写完整")
            return
        }
        var addressSubmitBean = AddressSubmitBean()
        // addressId is filled only when editing and stays unset for a new address.
        if (!TextUtils.isEmpty(mAddressId)) {
            addressSubmitBean.addressId = mAddressId
        }
        addressSubmitBean.contactName = name
        addressSubmitBean.contactPhone = phone
        addressSubmitBean.province = mProvince
        addressSubmitBean.city = mCity
        addressSubmitBean.district = mDistrict
        addressSubmitBean.address = add
        addressSubmitBean.defaultUsed = defaultUsed.toString() + ""
        // Tag 0 is skipped, so an untagged address sends no label at all.
        if (label != 0) {
            addressSubmitBean.label = label.toString() + ""
        }
        XLog.e("StitchFix", addressSubmitBean.toString())
        // The loading dialog opened after dispatch is dismissed in showData or showError.
        getP().updateAdd(addressSubmitBean)
        showLoadDialog()
    }

    override fun newP(): AddressP {
        return AddressP()
    }

    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
    }

    override fun getViewBinding(): ActivityAddressBinding {
        return ActivityAddressBinding.inflate(
            layoutInflater
        )
    }

    /**
     * A null result only dismisses the dialog and keeps the form open. A saved address stores its
     * id in Constants.ADDID, posts RefreshFixState and RefreshAddressList on the default RxBus,
     * and finishes with RESULT_OK carrying the bean under "addressBean".
     */
    fun showData(addressBean: AddressBean?) {
        dissDialog()
        if (addressBean != null) {
            Constants.ADDID = addressBean.addressId
            showToastCenter(getString(R.string.stitchfix_update_add))
            RxBus.getDefault().post(RefreshFixState())
            RxBus.getDefault().post(RefreshAddressList())
            val intent = Intent()
            intent.putExtra("addressBean", addressBean)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Fills the form only from the first entry, and returns quietly when the page or its list is
     * null or empty or that entry is null.
     */
    fun showAddData(list: AddressPageBean?) {
        dissDialog()
        if (list == null || Kits.Empty.check(list.mAddListList)
            || list.mAddListList[0] == null
        ) {
            return
        }
        var add = list.mAddListList[0]
        mViewBinding.etName.setText(add.contactName)
        mViewBinding.etPhone.setText(add.contactPhone)
        // The region parts are joined with no spaces here, unlike initData and the picker. The tag
        // and default switch are left unchanged.
        mViewBinding.tvDetail.setText(add.province + add.city + add.district)
        mProvince = add.province
        mCity = add.city
        mDistrict = add.district
        mAddressId = add.addressId
        mViewBinding.etDetail.setText(add.address)
    }

    /**
     * peekDecorView can return null before the window has a decor view, and then nothing is
     * hidden.
     */
    protected fun hideInput() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val v: View? = getWindow().peekDecorView()
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity from the default RxBus on teardown.
        RxBus.getDefault().unregister(this)
    }

    /**
     * The button is enabled only when all four fields are non-empty according to
     * StringUtils.isEmpty.
     */
    fun checkContent() {
        mViewBinding.btAdd.isEnabled =
            !StringUtils.isEmpty(mViewBinding.etName.text.toString()) && !StringUtils.isEmpty(mViewBinding.etPhone.text.toString())
                    && !StringUtils.isEmpty(mViewBinding.tvDetail.text.toString()) && !StringUtils.isEmpty(
                mViewBinding.etDetail.text.toString()
            )
    }

    /**
     * Only afterTextChanged acts, re-running checkContent once each edit has been applied.
     */
    inner class Watch : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            checkContent()
        }

    }

}
