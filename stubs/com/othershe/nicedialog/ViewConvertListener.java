// Stand-in for the NiceDialog library (com.othershe:NiceDialog 1.1.x): fills a NiceDialog's view.
package com.othershe.nicedialog;

public abstract class ViewConvertListener {

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
