/*
 * Shows the service-demand questionnaire as a list of chunks and sends each answer to the
 * presenter as soon as it changes. After each update or photo upload the screen reloads the whole
 * questionnaire, so progress and the submit button always follow the server's state. Data moves in
 * this order: initRequest calls getFixOrder, then showData refills the shared list. Adapter
 * callbacks call getFixOrderUpdate, then showUpDateData fetches again. headUrlUpdate calls
 * getHeadUpload, then showUpload patches the image URL and fetches again. The confirmed submit
 * calls getOrderSubmit, then showSubmit opens the result screen and posts RefreshUserStatus.
 * userSex lives in the companion object, so every instance shares it and it is sent with each
 * fetch.
 */
package top.dorlatec.edgefix.application.ui.activity.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.droidlover.xdroidmvp.kit.Kits
import cn.droidlover.xdroidmvp.log.XLog

import com.blankj.rxbus.RxBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

import java.io.File

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.vip.demand.ServiceDemandAdapter
import top.dorlatec.edgefix.application.databinding.ActivityServiceDemandBinding
import top.dorlatec.edgefix.application.present.vip.ServiceDemandP
import top.dorlatec.edgefix.common.event.refresh.RefreshUserStatus
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoBean
import top.dorlatec.edgefix.common.protocol.vip.match.DemandUpdateBean
import top.dorlatec.edgefix.common.protocol.vip.match.DemandUpdateSecondBean
import top.dorlatec.edgefix.common.protocol.vip.match.PhotoUpdateBean
import top.dorlatec.edgefix.common.protocol.vip.match.ServiceDemandResultBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.itemdecoration.SpaceItemDecoration
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil

class ServiceDemandActivity : BaseVMActivity<ActivityServiceDemandBinding, ServiceDemandP>(), ServiceDemandAdapter.CallBack {

    var adapter: ServiceDemandAdapter? = null
    /**
     * The adapter holds this exact list instance, so the list has to be changed in place with
     * clear and addAll, never reassigned.
     */
    var list = mutableListOf<DemandInfoBean>()

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initWidget() {
        // The activity passes itself as the adapter's CallBack, so answer changes come back
        // through getChunckUpdate, getChunckMuchUpdate and headUrlUpdate.
        adapter = ServiceDemandAdapter(mContext, list, this)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerView.addItemDecoration(
            SpaceItemDecoration(mContext.resources.getDimensionPixelSize(R.dimen.qb_px_12))
        )
        mViewBinding.recyclerView.adapter = adapter
    }

    override fun initEvent() {
        // showData enables this button only when every question has an answer. Even then a
        // confirmation dialog comes before the request.
        mViewBinding.tvSubmit.setOnClickListener {
            NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog_new_two)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                        holder!!.setText(R.id.tv_title, "确认服务需求")
                        holder.setText(
                            R.id.tv_content,
                            "服务需求很重要，这是搭配师了解您的第一步。请确认好信息的真实有效性！"
                        )
                        holder.setOnClickListener(
                            R.id.tv_submit
                        ) {
                            // The loading dialog stays open until showSubmit or showError
                            // dismisses it. The submit request is sent with an empty map.
                            showLoadDialog()
                            val map = mutableMapOf<String, String>()
                            p.getOrderSubmit(map)
                            dialog!!.dismiss()
                        }
                        holder.setOnClickListener(
                            R.id.tv_cancel
                        ) { dialog!!.dismiss() }
                    }
                })
                .setDimAmount(0.5f)
                .setShowBottom(false)
                .setMargin(50)
                .setOutCancel(true)
                .show(supportFragmentManager)
        }
    }

    /**
     * On the first open userSex is still 0, so the first fetch sends 0 until a response or a
     * USER_SEX answer sets it.
     */
    override fun initRequest() {
        showLoadDialog()
        p!!.getFixOrder(userSex)
    }

    override fun newP(): ServiceDemandP? {
        return ServiceDemandP()
    }

    override fun showError(msg: String) {
        dissDialog()
    }

    override fun getViewBinding(): ActivityServiceDemandBinding? {
        return ActivityServiceDemandBinding.inflate(layoutInflater)
    }

    /**
     * The header is shown even when bean is null, but the list and progress are refreshed only
     * when a bean is present. bean.userSex is expected to be non-null.
     */
    fun showData(bean: ServiceDemandResultBean?) {
        dissDialog()
        mViewBinding.llHeadText.visibility = View.VISIBLE
        bean?.run {
            list.clear()
            chunkList?.let { list.addAll(it) }
            Companion.userSex = bean.userSex!!

            adapter?.notifyDataSetChanged()
            // The progress reads as answered over total, for example "3/5". The button gets the
            // theme drawable and becomes enabled only when the two numbers match, as in "5/5".
            mViewBinding.tvProgress.text = "${bean.answeredQuestionNum}/${bean.totalQuestionNum}"
            mViewBinding.tvSubmit.setBackgroundResource(
                if (bean.answeredQuestionNum == bean.totalQuestionNum) {
                    ThemeColorUtil.getBtnThemeSelect()
                } else {
                    R.drawable.btn_disabled
                }
            )

            mViewBinding.tvSubmit.isEnabled = bean.answeredQuestionNum == bean.totalQuestionNum
        }

    }

    fun showSubmit(baseResultBean: BaseResultBean) {
        dissDialog()
        DemandSubmitResultActivity.start(mContext)
        RxBus.getDefault().post(RefreshUserStatus())
    }

    /**
     * The update reply is not used. The full questionnaire is fetched again with the current
     * userSex, so counts and options are rebuilt from the server.
     */
    fun showUpDateData(bean: BaseResultBean) {
        dissDialog()
        adapter?.notifyDataSetChanged()
        p.getFixOrder(userSex!!)
    }

    /**
     * For the USER_SEX chunk, MALE maps to 1 and FEMALE to 2, and any other code keeps the
     * previous value. The change is sent as a one-option DemandUpdateBean. selected is expected to
     * be non-null.
     */
    override fun getChunckUpdate(
        chunkCode: String?,
        code: String?,
        name: String?,
        value: String?,
        selected: Boolean?
    ) {
        if ("USER_SEX" == chunkCode) {
            if("MALE"==code){
                userSex = 1
            }else if("FEMALE"==code){
                 userSex=  2
            }
        }
        val requestBean = DemandUpdateBean()
        requestBean.chunkCode = chunkCode
        val itemList = mutableListOf<DemandUpdateSecondBean>()
        val subListBean = DemandUpdateSecondBean()
        subListBean.code = code
        subListBean.name = name
        subListBean.value = value
        subListBean.selected = selected!!
        itemList.add(subListBean)
        requestBean.optionCodeList = itemList
        p.getFixOrderUpdate(requestBean)
    }

    /**
     * The adapter has already built the full bean, for example for several options in one chunk,
     * so it is sent unchanged.
     */
    override fun getChunckMuchUpdate(bean: DemandUpdateBean) {
        p.getFixOrderUpdate(bean)
    }

    /**
     * A null path does nothing. The file's bytes go under the key "file" into Api.retrofit, and
     * the result is handed to the upload call. The read is expected to return bytes.
     */
    override fun headUrlUpdate(path: String?) {
        path?.run {
            showLoadDialog()
            XLog.e("headUrlUpdate", this)
            var map = HashMap<String,ByteArray>()
            val bytes: ByteArray? = Kits.File.File2Bytes(File(path))
            map["file"] = bytes as ByteArray
            p.getHeadUpload(Api.retrofit(map))
        }
    }

    /**
     * Only chunks whose code is FIX_STYLIST_IMAGE are changed. The returned URL goes into the
     * first option of the first sub-entry, and only when both exist. The questionnaire is then
     * fetched again.
     */
    fun showUpload(bean: PhotoUpdateBean) {
        dissDialog()
        list.forEachIndexed { index, demandInfoBean ->
            if("FIX_STYLIST_IMAGE"==list[index].code){
                if(list[index].subList!=null&&list[index].subList.size>0){
                    list[index].subList[0]?.run {
                        if(this.optionList!=null&&this.optionList.size>0&&this.optionList[0]!=null){
                          list[index].subList[0].optionList[0].url=bean.stylistImageUrl

                        }
                    }
                }
            }
        }

        adapter?.notifyDataSetChanged()
        p.getFixOrder(userSex!!)
    }

    companion object {
        /**
         * This value is shared by every instance and holds 1 or 2 once a sex is known.
         */
        var userSex = 0
        fun start(context: Context) {
            val intent = Intent(context, ServiceDemandActivity::class.java)
            context.startActivity(intent)
        }
    }
}
