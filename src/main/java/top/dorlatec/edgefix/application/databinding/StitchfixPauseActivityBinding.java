/*
 * Binds the pause screen layout: a LinearLayout root holding a ButtonView, a text view, a
 * RadioGroup and a TitleBarView from the project's common util package. Both inflate overloads
 * build the tree and hand it to bind. bind looks up the four children in order and throws at the
 * first one absent, so the public fields of a returned holder are never null.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.ButtonView;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixPauseActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the ButtonView class from the util package; a view with the continue_set id must be
     * of that type.
     */
    @NonNull
    public final ButtonView continueSet;

    @NonNull
    public final TextView deny;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Typed as TitleBarView, so the view with the title_bar id must be that class or a subclass.
     */
    @NonNull
    public final TitleBarView titleBar;

    /**
     * Private; only bind creates instances, after all four lookups succeed.
     */
    private StitchfixPauseActivityBinding(@NonNull LinearLayout rootView,
            @NonNull ButtonView continueSet, @NonNull TextView deny,
            @NonNull RadioGroup radioGroup, @NonNull TitleBarView titleBar) {
        this.rootView = rootView;
        this.continueSet = continueSet;
        this.deny = deny;
        this.radioGroup = radioGroup;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StitchfixPauseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StitchfixPauseActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, provides layout params here while the view stays unattached.
        View root = inflater.inflate(R.layout.stitchfix_pause_activity, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StitchfixPauseActivityBinding bind(@NonNull View rootView) {
        // The field name of the first missing view is reported in the exception.
        int id;
        String missingId;
        // A failed lookup breaks out of this block with missingId already set to its field name.
        missingId: {
            id = R.id.continue_set;
            missingId = "continueSet";
            ButtonView continueSet = rootView.findViewById(id);
            if (continueSet == null) {
                break missingId;
            }

            id = R.id.deny;
            missingId = "deny";
            TextView deny = rootView.findViewById(id);
            if (deny == null) {
                break missingId;
            }

            id = R.id.radio_group;
            missingId = "radioGroup";
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.title_bar;
            missingId = "titleBar";
            TitleBarView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root passed to bind is not a
            // LinearLayout.
            return new StitchfixPauseActivityBinding((LinearLayout) rootView, continueSet, deny,
                    radioGroup, titleBar);
        }
        // For example, if radio_group is absent, the message ends in "radioGroup" and title_bar is
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
