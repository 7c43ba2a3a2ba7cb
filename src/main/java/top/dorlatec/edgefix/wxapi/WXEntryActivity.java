/*
 * Receives results that WeChat sends back to the app and turns them into in-app signals before
 * closing itself. onCreate hands the launching intent to the WeChat API, which calls onReq or
 * onResp on this activity. onResp branches on error code and then on command type. Login codes are
 * posted on RxBus under a tag, share outcomes are posted as WxShareResult events, and cancels and
 * denials are reported as analytics events. Every branch calls finish.
 */
package top.dorlatec.edgefix.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.blankj.rxbus.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dorlatec.tech.athena.model.ReportData;

import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.event.WxShareResult;
import top.dorlatec.edgefix.common.report.ReportEventKt;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private IWXAPI api;
	private String result;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
        // Dispatches the incoming intent to onReq or onResp on this instance.
        api.handleIntent(getIntent(), this);

        //进行对事件的监听
        RxBus.getDefault().subscribe(this, "WX", new RxBus.Callback<String>(){
            @Override
            public void onEvent(String s){
            }

        });
    }
    

	@Override
	public void onReq(BaseReq req) {
        // Requests started by WeChat are not processed; the activity just closes.
        finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		int  type = resp.getType();
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			// For any type other than login or share, result is not assigned, so the toast below
			// shows whatever result last held.
			if(type == ConstantsAPI.COMMAND_SENDAUTH) {
				result = "发送取消";
                ReportEventKt.report(ReportData.Companion.newBuilder(ReportEventKt.getWxLoginCanceled()).get());
			}
			else if(type==ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
				RxBus.getDefault().post(new WxShareResult(false));
				result = "分享取消";
			}
			
			Toast.makeText(this, result, Toast.LENGTH_LONG).show();
			
			/**
			 * 页面后退
			 */
			finish();
			break;
		case BaseResp.ErrCode.ERR_OK:
			switch (type) {
			case ConstantsAPI.COMMAND_SENDAUTH:
				// The cast holds because type is COMMAND_SENDAUTH. The code is posted under the
				// "wx" tag, and no toast is shown on this path.
				String code = ((SendAuth.Resp) resp).code;
                RxBus.getDefault().post(code, "wx");
				break;
			case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
				result = "分享成功";
                RxBus.getDefault().post(new WxShareResult(true));
                Toast.makeText(this, result, Toast.LENGTH_LONG).show();
				break;
			}
			finish();
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = "发送被拒绝";
			Toast.makeText(this, "发送被拒绝", Toast.LENGTH_LONG).show();
			ReportEventKt.report(ReportData.Companion.newBuilder(ReportEventKt.getWxLoginAuthFailed()).get());


			//退出该界面
           finish();
			break;
		// For any other error code, only a share posts a failed WxShareResult; a login ends
		// silently.
		default:
			if(type==ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
				RxBus.getDefault().post(new WxShareResult(false));
			}
			finish();
			break;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Drops the subscription made in onCreate so the bus no longer holds this activity.
		RxBus.getDefault().unregister(this);
	}
	
}
