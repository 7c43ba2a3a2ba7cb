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
        // 0, so the first item also gets space above it.
        outRect.bottom = space;
        if(
                parent.getChildPosition(view) ==0){
            outRect.top = space;
        }

    }
}
