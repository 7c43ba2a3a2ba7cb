package top.dorlatec.edgefix.common.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChatViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    public ChatViewSpacesItemDecoration(int space) {
        this.space=space;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets space below it. Top space is added only when the reported position is
        // -1, because position + 1 must equal 0.
        outRect.bottom = space;
        if(
                parent.getChildPosition(view) +1==0){
            outRect.top = space;
        }

    }
}
