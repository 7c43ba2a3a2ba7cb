/*
 * Runs the question-and-answer steps of registration for a fragment: fetching the next question,
 * submitting answers, fetching the last question, and saving body measurements and clothing sizes.
 * Each method builds a request bean and sends it through the XApi scheduler transformer and the
 * fragment's lifecycle binding, then routes the outcome back to the fragment. On success, the
 * answer methods echo the caller's own arguments rather than anything from the response. The
 * last-question request takes its option ids from UserUtil, not from a parameter, so it sends
 * whatever ids are stored there at call time.
 */
package top.dorlatec.edgefix.application.present.register;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.application.ui.fragment.register.RegisterBaseFragment;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscribers;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.network.gsonconverter.BaseDataBean;
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.register.AnswerBean;
import top.dorlatec.edgefix.common.protocol.register.GuideAnswerBean;
import top.dorlatec.edgefix.common.protocol.register.GuideQuestionBean;
import top.dorlatec.edgefix.common.protocol.register.InfoAddBean;
import top.dorlatec.edgefix.common.protocol.register.QuestionBean;
import top.dorlatec.edgefix.common.protocol.register.QuestionOptionBean;
import top.dorlatec.edgefix.common.util.user.UserUtil;

public class RegisterProressFP extends XPresent<RegisterBaseFragment> {
    /**
     * 回答之后获取下一道问题
     */
    public void getQuestionNext(String questionId){
        // Only rid is set, so the answered question's id is all this request supplies.
        // optionAnswerList keeps whatever default GuideAnswerBean gives it.
        GuideAnswerBean guideAnswerBean = new GuideAnswerBean();
        guideAnswerBean.rid = questionId;
        Api.getGankNewService().getQuestionNext(guideAnswerBean)
                .compose(XApi.<QuestionBean>getSchedulers())
                .compose(getV().<QuestionBean>bindToLifecycle())
                .subscribe(new ApiSubscribers<QuestionBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                        // Unlike the answer methods, a failure here also reaches showPageError,
                        // which receives the whole NetError and not just its message.
                        getV().showPageError(error);
                    }
                    @Override
                    public void onNext(QuestionBean questionBean) {
                        getV().refreshRegisterData(questionBean);
                    }
                });
    }

    /**
     * 回答一个对象
     */
    public void answerGuide(String questionId, QuestionOptionBean optionBean){
        // This single-choice form wraps one option id in a one-element list and copies no
        // optionAnswer text, unlike the list overloads. For example, option rid a1 on question q7
        // sends rid q7 with one entry whose optionId is a1.
        List<GuideAnswerBean.QuestionOptionAnswerParamBean> toList = new ArrayList<>();
        GuideAnswerBean.QuestionOptionAnswerParamBean guideAnswerBean = new GuideAnswerBean.QuestionOptionAnswerParamBean();
        guideAnswerBean.optionId = optionBean.getRid();
        toList.add(guideAnswerBean);
        GuideAnswerBean toAnswerBean = new GuideAnswerBean();
        toAnswerBean.rid = questionId;
        toAnswerBean.optionAnswerList = toList;
        Api.getGankNewService().answerGuide(toAnswerBean)
                .compose(XApi.<BaseDataBean>getSchedulers())
                .compose(getV().<BaseDataBean>bindToLifecycle())
                .subscribe(new ApiSubscribers<BaseDataBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }
                    @Override
                    public void onNext(BaseDataBean baseDataBean) {
                        // The fragment gets back the questionId and optionBean captured from the
                        // arguments, not any data from baseDataBean.
                        getV().answerResult(questionId,optionBean);
                    }
                });
    }

    /**
     *最后一个回答数据
     */
    public void answerGuide(String questionId,List<QuestionOptionBean> optionBeanList,QuestionOptionBean oldBean){
        List<GuideAnswerBean.QuestionOptionAnswerParamBean> toList = new ArrayList<>();
        // Each option becomes one entry carrying both its rid and its optionAnswer, in list order.
        // An empty list sends an empty optionAnswerList, and a null list throws before any request
        // is made.
        for (int i = 0; i < optionBeanList.size(); i++) {
            GuideAnswerBean.QuestionOptionAnswerParamBean guideAnswerBean = new GuideAnswerBean.QuestionOptionAnswerParamBean();
            guideAnswerBean.optionId = optionBeanList.get(i).getRid();
            guideAnswerBean.optionAnswer = optionBeanList.get(i).getOptionAnswer();
            toList.add(guideAnswerBean);
        }
        GuideAnswerBean toAnswerBean = new GuideAnswerBean();
        toAnswerBean.rid = questionId;
        toAnswerBean.optionAnswerList = toList;
        Api.getGankNewService().answerGuide(toAnswerBean)
                .compose(XApi.<BaseDataBean>getSchedulers())
                .compose(getV().<BaseDataBean>bindToLifecycle())
                .subscribe(new ApiSubscribers<BaseDataBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }
                    @Override
                    public void onNext(BaseDataBean baseDataBean) {
                        // This is the only difference from the plain list overload: the fragment's
                        // single-option answerResult is called with oldBean instead of the
                        // submitted list.
                        getV().answerResult(questionId,oldBean);
                    }
                });
    }
    /**
     * 回答多个对象
     */
    public void answerGuide(String questionId,List<QuestionOptionBean> optionBeanList){
        List<GuideAnswerBean.QuestionOptionAnswerParamBean> toList = new ArrayList<>();
        // Builds the same entries as the overload above: one rid plus optionAnswer per option,
        // with the order kept.
        for (int i = 0; i < optionBeanList.size(); i++) {
            GuideAnswerBean.QuestionOptionAnswerParamBean guideAnswerBean = new GuideAnswerBean.QuestionOptionAnswerParamBean();
            guideAnswerBean.optionId = optionBeanList.get(i).getRid();
            guideAnswerBean.optionAnswer = optionBeanList.get(i).getOptionAnswer();
            toList.add(guideAnswerBean);
        }
        GuideAnswerBean toAnswerBean = new GuideAnswerBean();
        toAnswerBean.rid = questionId;
        toAnswerBean.optionAnswerList = toList;
        Api.getGankNewService().answerGuide(toAnswerBean)
                .compose(XApi.<BaseDataBean>getSchedulers())
                .compose(getV().<BaseDataBean>bindToLifecycle())
                .subscribe(new ApiSubscribers<BaseDataBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }
                    @Override
                    public void onNext(BaseDataBean baseDataBean) {
                        // The list form of answerResult receives the very list the caller passed
                        // in, since the subscriber captures that reference.
                        getV().answerResult(questionId,optionBeanList);
                    }
                });
    }
    /**
     * 获取最后一个问题
     */
    public void getGuideLastOne(){
        // The ids are read from UserUtil.GetData at call time and set on AnswerBean exactly as
        // returned.
        List<String> questionOptionIds = UserUtil.GetData.getQuestionOptionIdS();
        AnswerBean answerBean = new AnswerBean();
        answerBean.setOptionIdList(questionOptionIds);
        Api.getGankNewService().getGuideLastOne(answerBean)
                .compose(XApi.<GuideQuestionBean>getSchedulers())
                .compose(getV().<GuideQuestionBean>bindToLifecycle())
                .subscribe(new ApiSubscribers<GuideQuestionBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }
                    @Override
                    public void onNext(GuideQuestionBean guideQuestionBean) {
                        getV().lastQuestionBean(guideQuestionBean);
                    }
                });
    }

    public void infoAddBeanBaseInfo(String height,String weight,String bust){
        // Only height, weight and bust are filled in, and they are passed as strings with no
        // parsing or range checks here.
        InfoAddBean toInfoBaseBean = new InfoAddBean();
        toInfoBaseBean.setHeight(height);
        toInfoBaseBean.setWeight(weight);
        // No other InfoAddBean fields are set in this body.
        toInfoBaseBean.setBust(bust);
        Api.getGankNewService().infoAddBean(toInfoBaseBean)
                .compose(XApi.<BaseResultBean>getSchedulers())
                .compose(getV().<BaseResultBean>bindToLifecycle())
                .subscribe(new ApiSubscribers<BaseResultBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }
                    @Override
                    public void onNext(BaseResultBean resultBean) {
                        // Success is only logged, and the fragment is never called, so the user
                        // sees no confirmation beyond the absence of an error.
                        XLog.d("infoAddBeanBaseInfo", resultBean.toString());
                    }
                });

    }

    public void infoAddBeanSize(String shirtSize,String pantsSize){
        // shirtSize goes to jacketSize and pantsSize to bottomsSize. This method and
        // infoAddBeanBaseInfo therefore send separate partial InfoAddBean requests to the same
        // endpoint.
        InfoAddBean toInfoBaseBean = new InfoAddBean();
        toInfoBaseBean.setJacketSize(shirtSize);
        toInfoBaseBean.setBottomsSize(pantsSize);
        Api.getGankNewService().infoAddBean(toInfoBaseBean)
                .compose(XApi.<BaseResultBean>getSchedulers())
                .compose(getV().<BaseResultBean>bindToLifecycle())
                .subscribe(new ApiSubscribers<BaseResultBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }
                    @Override
                    public void onNext(BaseResultBean resultBean) {
                        // As with the measurement save, success is only logged, here under its own
                        // tag.
                        XLog.d("infoAddBeanSize", resultBean.toString());
                    }
                });
    }
}
