package top.dorlatec.edgefix.application.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment that inflates setContentView() and runs lazyLoad() once per view, the first time it
 * is resumed (shown), instead of when it is created.
 */
public abstract class LazyLoadFragment extends Fragment {
    private boolean isLoaded;

    protected abstract int setContentView();

    protected abstract void lazyLoad();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initUI(inflater.inflate(setContentView(), container, false));
    }

    /**
     * Hook to find the views; returns the view to show.
     */
    public View initUI(View view) {
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
    }
}
