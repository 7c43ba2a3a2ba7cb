/*
 * Binds an account screen list in which every row uses the same layout, and position and item name
 * choose which part shows: a section title, a named entry row or a header block. Row 0 also fills
 * the account name, membership state and buy/renew texts from the UserInfoModel passed to the
 * constructor. Taps on entry rows are passed to the item-click listener of SimpleRecAdapter. The
 * buy and VIP views open membership screens.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.launcher.ARouter;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.model.AccountModel;
import top.dorlatec.edgefix.application.ui.activity.VipIntroductionActivity;
import top.dorlatec.edgefix.common.protocol.UserInfoModel;

public class AccountAdapter extends SimpleRecAdapter<AccountModel, AccountAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Shared by all rows and read on every bind, since the avatar is loaded for each position, so
     * it and its data field must be non-null.
     */
    private UserInfoModel mUserInfoModel;

    public AccountAdapter(Context mContext, UserInfoModel userInfoModel) {//构造方法，必写
        super(mContext);//父类构造,必写
        this.mContext = mContext;
        this.mUserInfoModel = userInfoModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_item_account;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Positions 1, 7 and 13 are fixed section titles that show only the item name. An item
        // named "0" marks the header block, and every other item is an entry row.
        if (position == 1 || position == 7 || position == 13) {
            holder.mRl.setVisibility(View.GONE);
            holder.mTitle.setVisibility(View.VISIBLE);
            holder.mTitle.setText(data.get(position).name);
            holder.mHeadviwe.setVisibility(View.GONE);
        } else if (!data.get(position).getName().equals("0")) {
            holder.mHeadviwe.setVisibility(View.GONE);
            holder.mRl.setVisibility(View.VISIBLE);
            holder.mTitle.setVisibility(View.GONE);
            // Positions 6 and 12 sit directly before the titles at 7 and 13, so their divider is
            // hidden.
            if (position != 6 && position != 12) {
                holder.mLine.setVisibility(View.VISIBLE);
            } else {
                holder.mLine.setVisibility(View.GONE);
            }
            holder.mName.setText(data.get(position).name);
        } else {
            holder.mHeadviwe.setVisibility(View.VISIBLE);
            holder.mRl.setVisibility(View.GONE);;
            holder.mTitle.setVisibility(View.GONE);
        }
        // Only row 0 fills the account and membership views.
        if(position==0){
            if(Kits.Empty.check(mUserInfoModel.data.nickName)) {
                // With no nickname, the phone is masked: the first three and last four digits of
                // an 11-digit run are kept, so "12345678901" becomes "123 **** 8901". A phone that
                // does not match is shown unchanged.
                holder.mAccount.setText( "" + String.format("%s", mUserInfoModel.data.phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1 **** $2")));
            }else {
                holder.mAccount.setText( mUserInfoModel.data.nickName);
            }
            // Together the two checks mean memberLevel > 0. Only level 1000 fills the member
            // texts, so other positive levels leave those views as the layout set them, and zero
            // or negative levels take the non-member branch.
            if(mUserInfoModel.data.memberLevel != 0&&mUserInfoModel.data.memberLevel>=0 ) {
                if (mUserInfoModel.data.memberLevel== 1000) {
                    holder.mVip.setVisibility(View.VISIBLE);
					holder.mVip.setText( "¥" + mUserInfoModel.data.memberTotalCutDownPay);
                    holder.mMaturity.setText(mUserInfoModel.data.memberExpireTime + "到期");
                    holder.mBuy.setText(mContext.getText(R.string.stitchfix_renewal_fee));

                    holder.mMaturitys.setText(mContext.getText(R.string.stitchfix_vip));
                }
            }else  {
                //未开通
				holder.mBuy.setText(mContext.getText(R.string.stitchfix_buy_vip));
				SpannableString spannableString = new SpannableString(mContext.getString(R.string.stitchfix_saving));
				// Colours the single character at index 4 of the saving text, so that string needs
				// at least five characters or setSpan throws.
				spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBD4E")), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.mMaturitys.setText(spannableString);

                holder.mMaturitys.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						VipIntroductionActivity.Companion.start(v.getContext());
					}
				});
            }
        }

        ILFactory.getLoader().loadCircle(mUserInfoModel.data.headPic
                , holder.mHead
                , new ILoader.Options(R.drawable.ic_default_list, R.drawable.ic_default_list));
        // Passes the position captured at bind time, with action code 0, to the listener.
        holder.mRl.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, data.get(position), 0, holder);
            }

        });

        holder.mBuy.setOnClickListener(v -> {
            VipIntroductionActivity.Companion.start(v.getContext());
        });

        // Opens the VIP statistics screen by route path rather than by class.
        holder.mVip.setOnClickListener(v -> {
            ARouter.getInstance().build("/stitchfixs/VipStatisticsActivity")
					 .navigation();
        });

        holder.mHeadviwe.setVisibility(View.GONE);

    }

    @Override
    public ViewHolder newViewHolder(View view) {//返回一个ViewHolder
        return new ViewHolder(view);
    }

    /**
     * Caches every view of the row layout once, so binding only switches visibility and text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mHead;
        private TextView mAccount,mTitle,mBuy,mMaturity,mVip,mMaturitys,mName;
        private View mLine;
        private RelativeLayout mRl,mHeadviwe;

        ViewHolder(View view) {
            super(view);
            mHead = view.findViewById(R.id.user_head);
            mAccount = view.findViewById(R.id.tv_account);
            mHeadviwe = view.findViewById(R.id.rl_head);
            mMaturity = view.findViewById(R.id.tv_maturity);
            mMaturitys = view.findViewById(R.id.tv_maturitys);
			mVip = view.findViewById(R.id.tv_vip);
			mBuy = view.findViewById(R.id.tv_buy);
            mRl = view.findViewById(R.id.ll_cot);
            mTitle = view.findViewById(R.id.item_title);
            mName = view.findViewById(R.id.tv_name);
            mLine = view.findViewById(R.id.line);
        }

    }
}
