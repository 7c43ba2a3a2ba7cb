// Stand-in for UpdateAppUtils (com.teprinciple:updateapputils 2.x), which no registry serves.
// Shows the app's custom update layout: its views with the ids tv_update_title,
// tv_update_content, btn_update_sure and btn_update_cancel get the title, the content and the two
// actions. Confirming reports onStart and then onError, as no download can be made; a forced
// update cannot be cancelled or left with Back.
package update;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

public class UpdateAppActivity extends Activity {

    private UpdateAppUtils utils;

    private View find(String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        utils = UpdateAppUtils.getInstance();
        Integer layout = utils.uiConfig == null ? null : utils.uiConfig.getCustomLayoutId();
        if (layout == null) {
            finish();
            return;
        }
        setContentView(layout);
        setFinishOnTouchOutside(false);
        View title = find("tv_update_title");
        if (title instanceof TextView) {
            ((TextView) title).setText(utils.updateTitle);
        }
        View content = find("tv_update_content");
        if (content instanceof TextView) {
            ((TextView) content).setText(utils.updateContent);
        }
        View cancel = find("btn_update_cancel");
        if (cancel != null) {
            cancel.setVisibility(isForce() ? View.GONE : View.VISIBLE);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        View sure = find("btn_update_sure");
        if (sure != null) {
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (utils.downloadListener != null) {
                        utils.downloadListener.onStart();
                    }
                    utils.fail(new IOException("cannot download " + utils.apkUrl));
                    if (!isForce()) {
                        finish();
                    }
                }
            });
        }
    }

    private boolean isForce() {
        return utils.updateConfig != null && utils.updateConfig.getForce();
    }

    @Override
    public void onBackPressed() {
        if (!isForce()) {
            super.onBackPressed();
        }
    }
}
