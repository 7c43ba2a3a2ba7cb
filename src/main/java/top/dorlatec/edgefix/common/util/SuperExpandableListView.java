/*
 * Expandable list view that measures its height against a very large AT_MOST bound, so it reports
 * the height of every visible row.
 */
package top.dorlatec.edgefix.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class SuperExpandableListView extends ExpandableListView {

	public SuperExpandableListView(Context context) {
		super(context);
	}

	public SuperExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SuperExpandableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}


	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measure at full content height so every item is shown
		int expandSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST
		);
		// Shifting right by two keeps the size within the 30 bits a MeasureSpec leaves after its
		// mode bits.
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
