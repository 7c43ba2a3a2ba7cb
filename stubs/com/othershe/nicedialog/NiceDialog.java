// Stand-in for the NiceDialog library (com.othershe:NiceDialog 1.1.x): the ready-made dialog whose
// layout and content come from setLayoutId and a ViewConvertListener.
package com.othershe.nicedialog;

import android.os.Bundle;

import androidx.annotation.LayoutRes;

public class NiceDialog extends BaseNiceDialog {

    private int layoutId;
    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog re-created by the system has lost its listener and layout, so it closes.
        if (layoutId == 0 || convertListener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public NiceDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }
}
