/*
 * Lets a page switch between its own content and one full-size status view. Each show method
 * inflates a fresh status view and passes it to showStatus, which removes the previous one,
 * records each content child's visibility the first time it is hidden, and hides it. showFinish
 * removes the status view, restores the recorded visibilities and then forgets them. Listeners are
 * read when their button is tapped, so they can be set before or after a view is shown.
 */
package top.dorlatec.edgefix.common.widget.statuslayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.databinding.ViewEmptyBinding;
import top.dorlatec.edgefix.common.databinding.ViewErrorBinding;
import top.dorlatec.edgefix.common.databinding.ViewLoadingBinding;
import top.dorlatec.edgefix.common.util.AnimatorUtil;

/**
 * Wraps a page's content and swaps it for a loading, error or empty view. The content children come
 * from the layout; showFinish brings them back with the visibility they had.
 */
public class StatusLayout extends FrameLayout {
    private View mStatusView;
    /**
     * Holds the visibility each content child had before the first status view covered it; only
     * showFinish clears it.
     */
    private final Map<View, Integer> mContentVisibility = new HashMap<>();
    private OnReloadingListener mOnReloadingListener;
    private OnHandleListener mOnHandleListener;
    private OnBottomListener mOnBottomListener;

    public interface OnReloadingListener {
        void onRetry();
    }

    public interface OnHandleListener {
        void onHandle();
    }

    public interface OnBottomListener {
        void onBottom();
    }

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnReloadingListener(OnReloadingListener listener) {
        mOnReloadingListener = listener;
    }

    public void setOnHandleListener(OnHandleListener listener) {
        mOnHandleListener = listener;
    }

    public void setOnBottomListener(OnBottomListener listener) {
        mOnBottomListener = listener;
    }

    public void showLoading() {
        ViewLoadingBinding binding = ViewLoadingBinding.inflate(LayoutInflater.from(getContext()), this, false);
        AnimatorUtil.setLoadingAnimation(binding.ivLoad);
        showStatus(binding.getRoot());
    }

    public void showFinish() {
        removeStatus();
        // Each child gets back the visibility recorded at its first hiding, so a child the page
        // had already hidden stays hidden.
        for (Map.Entry<View, Integer> e : mContentVisibility.entrySet()) {
            e.getKey().setVisibility(e.getValue());
        }
        mContentVisibility.clear();
    }

    public void showError() {
        showError(getContext().getString(R.string.ptr_error));
    }

    public void showError(String msg) {
        ViewErrorBinding binding = ViewErrorBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.ivStatus.setImageResource(R.drawable.ic_no_network);
        binding.tvTips.setText(msg);
        binding.tvRetry.setOnClickListener(v -> {
            if (mOnReloadingListener != null) mOnReloadingListener.onRetry();
        });
        showStatus(binding.getRoot());
    }

    public void showEmpty() {
        showEmpty(getContext().getString(R.string.ptr_no_data), R.drawable.ic_no_data);
    }

    public void showEmpty(String tips, int imageRes) {
        // An empty handle text hides the handle button.
        showEmpty(tips, imageRes, "");
    }

    public void showEmpty(String tips, int imageRes, String handleText) {
        // No description and no bottom text are passed here, so both of those rows are hidden.
        showEmpty(imageRes, tips, null, handleText, null);
    }

    public void showEmpty(String tips, CharSequence description, String handleText) {
        showEmpty(R.drawable.ic_no_data, tips, description, handleText, null);
    }

    public void showEmpty(String tips, CharSequence description, String handleText, String bottomText) {
        showEmpty(R.drawable.ic_no_data, tips, description, handleText, bottomText);
    }

    /**
     * Empty texts left null or empty are hidden; the handle and bottom texts are tappable.
     */
    private void showEmpty(int imageRes, String tips, CharSequence description, String handleText, String bottomText) {
        ViewEmptyBinding binding = ViewEmptyBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.ivStatus.setImageResource(imageRes);
        binding.tvTips.setText(tips);
        setOptionalText(binding.tvDescription, description);
        setOptionalText(binding.tvRetry, handleText);
        setOptionalText(binding.tvBottomNext, bottomText);
        // The handle and bottom buttons report to separate listeners; if none is set, a tap does
        // nothing.
        binding.tvRetry.setOnClickListener(v -> {
            if (mOnHandleListener != null) mOnHandleListener.onHandle();
        });
        binding.tvBottomNext.setOnClickListener(v -> {
            if (mOnBottomListener != null) mOnBottomListener.onBottom();
        });
        showStatus(binding.getRoot());
    }

    private void setOptionalText(android.widget.TextView view, CharSequence text) {
        view.setText(text);
        // TextUtils.isEmpty treats null and zero-length text alike, so either one hides the view.
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    private void showStatus(View statusView) {
        // The old status view must go first, or the loop below would record it as content and hide
        // it instead of replacing it.
        removeStatus();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only the first visibility is kept, so a second status call, which finds the children
            // already GONE, does not overwrite the original value.
            if (!mContentVisibility.containsKey(child)) {
                mContentVisibility.put(child, child.getVisibility());
            }
            child.setVisibility(GONE);
        }
        mStatusView = statusView;
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void removeStatus() {
        if (mStatusView != null) {
            // Clearing first stops any view animation still running on the status view before it
            // leaves the layout.
            mStatusView.clearAnimation();
            removeView(mStatusView);
            mStatusView = null;
        }
    }
}
