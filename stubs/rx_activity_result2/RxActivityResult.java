// Stand-in for RxActivityResult (com.github.VictorAlbertos:RxActivityResult 0.5.0-2.x), which no
// registry serves. startIntent() adds a headless fragment to the activity (or fragment) that starts
// the intent for a result and emits that result once, then removes itself.
package rx_activity_result2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class RxActivityResult {

    private static final int REQUEST_CODE = 0x5A;

    private RxActivityResult() {
    }

    public static <T extends Activity> Builder<T> on(T activity) {
        return new Builder<>(activity);
    }

    public static <T extends Fragment> Builder<T> on(T fragment) {
        return new Builder<>(fragment);
    }

    public static class Builder<T> {
        private final T ui;

        Builder(T ui) {
            this.ui = ui;
        }

        public Observable<Result<T>> startIntent(final Intent intent) {
            return Observable.create(new ObservableOnSubscribe<Result<T>>() {
                @Override
                public void subscribe(ObservableEmitter<Result<T>> emitter) {
                    FragmentManager manager;
                    if (ui instanceof Fragment) {
                        manager = ((Fragment) ui).getChildFragmentManager();
                    } else if (ui instanceof FragmentActivity) {
                        manager = ((FragmentActivity) ui).getSupportFragmentManager();
                    } else {
                        // A plain Activity that is not a FragmentActivity gets an error here,
                        // whereas the library starts its own holder activity and so accepts any
                        // Activity.
                        emitter.onError(new IllegalArgumentException("needs a FragmentActivity or an androidx Fragment"));
                        return;
                    }
                    if (intent == null) {
                        emitter.onError(new NullPointerException("intent is null"));
                        return;
                    }
                    ResultFragment<T> fragment = new ResultFragment<>();
                    fragment.ui = ui;
                    fragment.intent = intent;
                    fragment.emitter = emitter;
                    manager.beginTransaction().add(fragment, null).commitAllowingStateLoss();
                }
            });
        }
    }

    /** Starts the intent once it is created and reports what comes back. */
    public static class ResultFragment<T> extends Fragment {
        T ui;
        Intent intent;
        ObservableEmitter<Result<T>> emitter;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The result is dropped here, whereas the library hands it to the re-created screen
            // through targetUI().
            if (intent == null || emitter == null) {
                // Re-created by the system without its caller: nothing is waiting for a result.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onNext(new Result<>(ui, requestCode, resultCode, data));
                emitter.onComplete();
            }
        }
    }
}
