/*
 * Adapter proxy that creates and binds the home screen's scheduler card from a HomePlanModel.
 * onCreateView gives a SchedulerItemHolder for view type 0. Each bind clears the card's container,
 * has getSubView inflate the layout for data.data.status into it, then calls that status's binder.
 * Binders either show the holder's time view with planTime or hide it. They wire the layout's
 * controls to ARouter routes, an RxBus fragment-change event, the extend-time screen or the fee
 * payment page.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.HomeListAdapter.Holder;
import top.dorlatec.edgefix.application.adapter.HomeListAdapter.Item;
import top.dorlatec.edgefix.application.adapter.HomeListAdapter.SchedulerItemHolder;
import top.dorlatec.edgefix.application.ui.activity.ExtendTimeActivity;
import top.dorlatec.edgefix.application.ui.activity.FixFeePayPage;
import top.dorlatec.edgefix.common.event.ChangeFragment;
import top.dorlatec.edgefix.common.protocol.HomePlanModel;
import top.dorlatec.edgefix.common.util.ButtonView;
import top.dorlatec.edgefix.common.util.TimeUtils;

public class SchedulerItemProxy implements IAdapterProxy<Holder> {
    @Override
    public Holder onCreateView(ViewGroup parent, int viewType) {
        // Any other view type returns null, so this proxy must only be asked for type 0.
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new SchedulerItemHolder(inflater.inflate(R.layout.stichfix_scheduler_container, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(Holder holder, Object data) {
        // The holder is cast to SchedulerItemHolder whenever data is an Item, so it must come from
        // onCreateView above; other data is ignored.
        if (data instanceof Item) {
            bindSchedulerView((SchedulerItemHolder) holder, (Item) data);
        }
    }

    private View.OnClickListener timeViewClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    private void bindSchedulerView(SchedulerItemHolder holder, Item item) {
        // Items whose itemData is not a HomePlanModel leave the container as it was.
        if (item.itemData instanceof HomePlanModel) {
            HomePlanModel data = (HomePlanModel) item.itemData;
            LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
            FrameLayout container = holder.itemView.findViewById(R.id.container);
            // Cleared before the null check, so a recycled holder never keeps the previous status
            // layout even when data.data is null.
            container.removeAllViews();
            if (data.data == null) {
                return;
            }

            // Status values outside 0 to 8 yield a null subView and match no case, leaving the
            // container empty.
            View subView = getSubView(data.data.status, inflater, container);
            switch (data.data.status) {
                case 0:
                    bindSchedulerNoPlan(subView, holder, data);
                    break;
                case 1:
                    bindSchedulerPaused(subView, holder, data);
                    break;
                case 2:
                    bindWaitFee(subView, holder, data);
                    break;
                case 3:
                    bindDelayForFee(subView, holder, data);
                    break;
                case 4:
                    bindSchedulerNormalView(holder, data);
                    break;
                case 5:
                    bindSchedulerFixingView(subView, holder, data);
                    break;
                case 6:
                    bindSchedulingView(subView, holder, data);
                    break;
                case 7:
                case 8:
                    bindScheduleReceivedView(subView, holder, data);
                    break;
            }
        }
    }

    private void bindDelayForFee(View subView, SchedulerItemHolder holder, HomePlanModel data) {

    }

    /**
     * Inflating with attachToRoot true returns the container itself, not the layout's root, so
     * binders search the container and find the views just added. Statuses 0, 1 and 3 share the
     * no-plan layout. Status 4 gets an empty placeholder View because its binder uses only the
     * holder's time view.
     */
    private View getSubView(int status, LayoutInflater inflater, ViewGroup container) {
        View subView = null;
        switch (status) {
            case 1:
            case 0:
            case 3:
                subView = inflater.inflate(R.layout.stichfix_scheduler_no_plan, container, true);
                break;
            case 2:
                subView = inflater.inflate(R.layout.stitchfix_scheduler_wait_fee, container, true);
                break;
            case 4:
                subView = new View(container.getContext());
                container.addView(subView);
                break;
            case 5:
                subView = inflater.inflate(R.layout.stichfix_scheduler_fixing_view, container, true);
                break;
            case 6:
                subView = inflater.inflate(R.layout.stichfix_scheduling_view, container, true);
                break;
            case 7:
            case 8:
                subView = inflater.inflate(R.layout.stickfix_scheduler_received_view, container, true);
                break;
        }
        return subView;
    }

    /**
     * Status 4 shows only the time view with planTime; the container holds just the empty
     * placeholder.
     */
    private void bindSchedulerNormalView(SchedulerItemHolder holder, HomePlanModel model) {
        holder.timeView.setVisibility(View.VISIBLE);
        holder.timeView.setTime(model.data.planTime);
        holder.timeView.setOnClickListener(timeViewClicked);
    }

    private void bindSchedulerFixingView(View view, SchedulerItemHolder holder, HomePlanModel model) {
        holder.timeView.setTime(model.data.planTime);
        holder.timeView.setVisibility(View.VISIBLE);
        holder.timeView.setOnClickListener(timeViewClicked);
        view.findViewById(R.id.invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching is done by posting a ChangeFragment carrying 3 to the default RxBus
                // rather than starting an activity.
                RxBus.getDefault().post(new ChangeFragment(3));
            }
        });
    }

    private void bindSchedulingView(View view, SchedulerItemHolder holder, final HomePlanModel model) {
        holder.timeView.setTime(model.data.planTime);
        holder.timeView.setVisibility(View.VISIBLE);
        holder.timeView.setOnClickListener(timeViewClicked);
        // Checkout opens the order route; track opens the web view route with the plan's
        // express100Url and isBack set to 1.
        view.findViewById(R.id.checkout).setOnClickListener(v ->
                ARouter.getInstance().build("/stitchfixs/OrderActivity").navigation());
        view.findViewById(R.id.track).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/common/WebViewActivity").
                        withString("url", model.data.express100Url).
                        withInt("isBack", 1).navigation();
            }
        });

    }

    private void bindScheduleReceivedView(View view, SchedulerItemHolder holder, final HomePlanModel model) {
        holder.timeView.setVisibility(View.GONE);
        holder.timeView.setTime(model.data.planTime);
        ButtonView payButton = view.findViewById(R.id.pay);
        // Status 7 labels the button with pay and status 8 with goon_pay; both lead to the same
        // order route.
        payButton.setText(model.data.status == 7 ? R.string.pay : R.string.goon_pay);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/stitchfixs/OrderActivity").navigation();
            }
        });

        TextView keepOrCheckout = view.findViewById(R.id.keep_or_checkout);
        // The text embeds payLimitTime as a colored date; tapping it opens ExtendTimeActivity with
        // the pay limit time and its begin and end bounds.
        keepOrCheckout.setText(makeReceivedRichText(view.getContext(), model.data.payLimitTime));
        keepOrCheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtendTimeActivity.Companion.start(v.getContext(), model.data.payLimitTime,
                        model.data.payLimitBegin, model.data.payLimitEnd);
            }
        });

        view.findViewById(R.id.track_it).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/common/WebViewActivity").
                        withString("url", model.data.express100Url).
                        withInt("isBack", 1).navigation();
            }
        });
    }

    private void bindSchedulerNoPlan(View view, SchedulerItemHolder holder, final HomePlanModel model) {
        // The no-plan card hides the time view and fills the shared title, subtitle and button
        // with fixed strings.
        holder.timeView.setVisibility(View.GONE);
        TextView title = view.findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        TextView subTitle = view.findViewById(R.id.sub_title);
        title.setText(R.string.no_plan);
        subTitle.setText(R.string.no_plan_detail);
        ButtonView button = view.findViewById(R.id.btn);
        button.setText(R.string.scheduler_my_fix);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void bindSchedulerPaused(View view, SchedulerItemHolder holder, final HomePlanModel model) {
        holder.timeView.setVisibility(View.GONE);
        TextView title = view.findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        TextView subTitle = view.findViewById(R.id.sub_title);
        // The title is pause_until_title filled with the month of planRestartTime as rendered by
        // TimeUtils.getMonth.
        title.setText(String.format(view.getContext().getResources().getString(R.string.pause_until_title),
                TimeUtils.getMonth(view.getContext(), model.data.planRestartTime)));
        subTitle.setText(R.string.pause_until_subtitle);
        ButtonView button = view.findViewById(R.id.btn);
        button.setText(R.string.change_date);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void bindWaitFee(View view, SchedulerItemHolder holder, HomePlanModel model) {
        holder.timeView.setVisibility(View.VISIBLE);
        holder.timeView.setTime(model.data.planTime);
        holder.timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The fee amount is formatted into both wait_for_fee and pay_fee. The fee text and the pay
        // button open FixFeePayPage with the same arguments, so either tap reaches the same
        // payment screen.
        TextView forFree = view.findViewById(R.id.for_free);
        forFree.setText(makeText(view.getContext(), model.data.fee));
        forFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FixFeePayPage.Starter.start(v.getContext(), -1, "");
            }
        });
        ButtonView button = view.findViewById(R.id.btn);
        button.setText(String.format(view.getContext().getResources().getString(R.string.pay_fee), model.data.fee));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FixFeePayPage.Starter.start(v.getContext(), -1, "");
            }
        });
    }

    private CharSequence makeText(Context context, int fee) {
        return String.format(context.getResources().getString(R.string.wait_for_fee), fee);
    }

    /**
     * Joins the month-day and weekday from TimeUtils with a space and places that string into
     * keep_or_checkout. Only that date substring is colored blue_text_color in the result.
     */
    private CharSequence makeReceivedRichText(Context context, long time) {
        String dateStr = String.format("%s %s", TimeUtils.getMonthAndDay(context, time),
                TimeUtils.getWeekDay(context, time));
        String res = String.format(context.getResources()
                .getString(R.string.keep_or_checkout), dateStr);
        // indexOf takes the first occurrence of dateStr; the template must contain the
        // placeholder, since an index of -1 would make setSpan throw.
        int index = res.indexOf(dateStr);
        SpannableString ss = new SpannableString(res);
        // With SPAN_EXCLUSIVE_INCLUSIVE, text later inserted right after the date takes the color,
        // while text inserted right before it does not.
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue_text_color)),
                index, index + dateStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return ss;
    }
}
