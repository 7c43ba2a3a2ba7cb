/*
 * Supplies HomeListAdapter with the shuffle row. It creates the row's holder for view type 1, and
 * on bind it fills a horizontal list with four fixed AccountModel entries. Tapping an entry hides
 * the list and shows the push layout. The two image buttons play a left or right animation on the
 * style image and swap in que_pic when the animation ends. mContext is set only in onCreateView,
 * so binding depends on a view having been created first.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.model.AccountModel;

public class  ShuffleItemProxy implements IAdapterProxy<HomeListAdapter.Holder> {

    private ShuffeAdapter mShuffeAdapter;
    private Context mContext;

    @Override
    public HomeListAdapter.Holder onCreateView(ViewGroup parent, int viewType) {
       // Any view type other than 1 gets null.
       if (viewType == 1) {
            LayoutInflater infalter = LayoutInflater.from(parent.getContext());
           // This context is kept for use in bindSchedulerView, which has no parent view to read
           // it from.
           mContext=parent.getContext();
            return new HomeListAdapter.ShuffleItemHolder(infalter.inflate(R.layout.stitchfix_item_push, parent, false));

        }


        return null;
    }

    @Override
    public void onBindViewHolder(HomeListAdapter.Holder holder, Object data) {
      // Any Item is cast to ShuffleItemHolder, so this proxy must only receive holders that its
      // own onCreateView produced.
      if (data instanceof HomeListAdapter.Item) {
            bindSchedulerView(((HomeListAdapter.ShuffleItemHolder) holder), ((HomeListAdapter.Item) data));
        }

    }

    private void bindSchedulerView(final HomeListAdapter.ShuffleItemHolder holder, HomeListAdapter.Item item) {

        ImageView mStyle=holder.itemView.findViewById(R.id.iv_style);
        ImageView mLive=holder.itemView.findViewById(R.id.iv_live);
        ImageView mDisLive=holder.itemView.findViewById(R.id.iv_dislive);
        RelativeLayout mPush = holder.itemView.findViewById(R.id.rl_push);
        RecyclerView mShffle = holder.itemView.findViewById(R.id.rv_shuffle);
        // A new layout manager and adapter are installed on every bind, and mShuffeAdapter always
        // points to the one bound last.
        mShffle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mShffle.setAdapter(mShuffeAdapter = new ShuffeAdapter(mContext));

        List<AccountModel> shffleList = new ArrayList<>();

        shffleList.clear();
        // The list always holds four entries in this order: SETTINGS, NAME…, PROFILE PHOTO, FIX
        // FREQUENCY (model3 is added before model2).
        AccountModel model = new AccountModel();
        model.setName("SETTINGS");
        shffleList.add(model);

        AccountModel model3 = new AccountModel();
        model3.setName("NAME，EMAIL & PASSWOR");
        shffleList.add(model3);

        AccountModel model2 = new AccountModel();
        model2.setName("PROFILE PHOTO");
        shffleList.add(model2);

        AccountModel model4 = new AccountModel();
        model4.setName("FIX FREQUENCY");
        shffleList.add(model4);
        mShuffeAdapter.setData(shffleList);

        // The list is never empty here, so each bind shows the list and hides the push layout;
        // this also undoes a previous item tap.
        if (!Kits.Empty.check(shffleList)) {
            mShffle.setVisibility(View.VISIBLE);
            mPush.setVisibility(View.GONE);
        }else {
            mShffle.setVisibility(View.GONE);
            mPush.setVisibility(View.VISIBLE);
        }

        mShuffeAdapter.setRecItemClick(new RecyclerItemCallback<AccountModel, ShuffeAdapter.ViewHolder>() {
            @Override
            public void onItemClick(final int position, AccountModel model, int tag, ShuffeAdapter.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);

                // After any item tap, the list stays hidden until the row is bound again.
                mShffle.setVisibility(View.GONE);
                mPush.setVisibility(View.VISIBLE);
            }
        });

        mDisLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set right after startAnimation in the same call, before the
                // animation draws a frame, so its end callback still fires.
                Animation rightViewAnim = AnimationUtils.loadAnimation(mContext, R.anim.right_view_anim);
                mStyle.startAnimation(rightViewAnim);
                rightViewAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Both buttons end by showing the same que_pic drawable; only the
                        // animation direction differs.
                        mStyle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.que_pic));

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
        mLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the left-direction animation, the mirror of the mDisLive handler, and also
                // cancels the animation once it ends.
                final Animation leftViewAnim = AnimationUtils.loadAnimation(mContext, R.anim.left_view_anim);
                mStyle.startAnimation(leftViewAnim);
                leftViewAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mStyle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.que_pic));
                        animation.cancel();

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });


    }
}
