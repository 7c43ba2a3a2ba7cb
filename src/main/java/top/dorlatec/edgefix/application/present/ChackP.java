/*
 * Presenter for the order check activity. One call queries comment data for the caller's string
 * parameters, and the other submits a filled CommentsModel. Both build the chain as API
 * transformer, then scheduler, then lifecycle binding. Both report failures by passing the whole
 * NetError to showError.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.order.ChackActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.CommentsModel;
import top.dorlatec.edgefix.common.protocol.QueryModel;
import top.dorlatec.edgefix.common.ui.BaseModel;

public class ChackP extends XPresent<ChackActivity> {


    /**
     * The result arrives as a QueryModel and is shown through showData.
     */
    public void getCommentQuerty(Map<String, String> map) {
        Api.getGankService().getCommentQuerty(map).compose(XApi.<QueryModel>getApiTransformer()).compose(XApi.<QueryModel>getScheduler())
                .compose(getV().<QueryModel>bindToLifecycle()).subscribe(new ApiSubscriber<QueryModel>() {
            @Override
            protected void onFail(NetError error) {
                getV().showError(error);
            }

            @Override
            public void onNext(QueryModel data) {
                getV().showData(data);
            }
        });


    }

    /**
     * This takes the whole CommentsModel rather than a parameter map. The returned BaseModel goes
     * to showCommit, which keeps a submission response apart from the query's showData.
     */
    public void getCommit(CommentsModel commentsModel) {
        Api.getGankService().getCommit(commentsModel).compose(XApi.<BaseModel>getApiTransformer()).compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle()).subscribe(new ApiSubscriber<BaseModel>() {
            @Override
            protected void onFail(NetError error) {
                getV().showError(error);
            }

            @Override
            public void onNext(BaseModel data) {
                getV().showCommit(data);
            }
        });
    }
}
