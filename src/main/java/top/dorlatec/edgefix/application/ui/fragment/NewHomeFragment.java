/*
 * Builds the home screen and fills it from the presenter. On start and on each pull-to-refresh it
 * asks NewHomeP for home data, and the presenter answers through showData or showError. showData
 * ends the refresh and closes the loading dialog. It then shows or collapses three sections (usage
 * guide, feedback carousel, price range), depending on whether each part of the response is empty.
 * setImage loads bitmaps through Glide and can stretch a view to the screen width while keeping
 * the image's proportions. The buttons open the purchase screen or the service introduction, or
 * request service times, whose answer arrives in showDataTimes.
 */
package top.dorlatec.edgefix.application.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.present.NewHomeP;
import top.dorlatec.edgefix.application.stitchfixsteps.PreloadStep;
import top.dorlatec.edgefix.application.ui.activity.buy.VipCardsActivity;
import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.event.ChangeFragment;
import top.dorlatec.edgefix.common.event.RefreshFixState;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.HomeModel;
import top.dorlatec.edgefix.common.protocol.ServiceTimesModel;
import top.dorlatec.edgefix.common.ui.BaseFragment;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.TitleBarView;

public class NewHomeFragment extends BaseFragment<NewHomeP> implements View.OnClickListener {
    private SmartRefreshLayout mRefreshLayout;
    private TitleBarView mTitleBarView;
    private TextView mError;
    private TextView mBuy;
    private TextView mTitle;
    private TextView mIntroduction;
    private TextView mFeed;
    private TextView mPrice;
    private TextView mNow;
    private ImageView mImage;
    private XBanner mBanner;
    private ImageView banner;
    private ImageView mPrice_image;
    private LinearLayout mLBanner, mLFeedBack, mLPrice;


    @Override
    public void initData(Bundle savedInstanceState) {
        // The title listener and the first data request come before the refresh layout is
        // configured. The refresh layout only needs to be set up before the user can pull.
        initTitle();//顶部title
        initLoad();
        initRefreshLayout();
    }

    //用预加载的首页数据设置图片
    private void load() {
        // The check only rejects an empty list. Entry 0 goes to the top banner image and entry 1
        // to the usage image, so a non-empty list must hold at least two items.
        if (!Kits.Empty.check(PreloadStep.Companion.getHomeModel())) {
            setImage(PreloadStep.Companion.getHomeModel().get(0).url, banner, true);
            setImage(PreloadStep.Companion.getHomeModel().get(1).url, mImage, true);
        }
    }

    private void initRefreshLayout() {
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setHeaderHeight(100);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Pulling reruns the same request. finishRefresh in showData or showError is what stops
        // the header animation.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            initLoad();
        });

    }

    private void initLoad() {
        // The home request is sent with an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        getP().getHome(map);
    }

    public void initTitle() {
        mTitleBarView.setOnViewClick(new TitleBarView.onViewClick() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                // The right title button opens the feedback web page through ARouter, passing its
                // address as the "url" extra.
                ARouter.getInstance().build("/stitchfixs/FeekWebviewActivity").withString("url", "https://support.qq.com/product/81438?d-wx-push=1").navigation();
            }
        });
    }

    @Override
    public void initWidget(View root) {
        mTitleBarView = root.findViewById(R.id.title);
        mTitleBarView.setTitle(getResources().getString(R.string.stitchfix_home));
        mError = root.findViewById(R.id.ptr_error);
        mBuy = root.findViewById(R.id.tv_buy);
        mNow = root.findViewById(R.id.tv_now);
        banner = root.findViewById(R.id.banner);
        mTitle = root.findViewById(R.id.tv_titles);
        mImage = root.findViewById(R.id.image);
        mIntroduction = root.findViewById(R.id.tv_introduction);
        mFeed = root.findViewById(R.id.tv_feed);
        mPrice = root.findViewById(R.id.tv_price_);
        mBanner = root.findViewById(R.id.view_pagers);
        mPrice_image = root.findViewById(R.id.price_image);
        mRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        mLBanner = root.findViewById(R.id.ll_banner);
        mLFeedBack = root.findViewById(R.id.ll_feed_back);
        mLPrice = root.findViewById(R.id.ll_price);
    }

    @Override
    public void initEvent() {
        mBuy.setOnClickListener(this);
        mNow.setOnClickListener(this);
        mIntroduction.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_fragment_newhome;
    }

    @Override
    public NewHomeP newP() {
        return new NewHomeP();
    }

    /**
     * finishRefresh(false) reports the pull as failed so the header stops. The error is then shown
     * and any loading dialog is closed.
     */
    public void showError(NetError error) {
        mRefreshLayout.finishRefresh(false);
        Api.showError(getActivity(), error);
        dissDialog();
    }

    //首页返回数据
    public void showData(HomeModel model) {
        // The refresh is finished and the dialog closed before the model is checked, so both end
        // on success and on a server-side error alike.
        mRefreshLayout.finishRefresh(true);
        dissDialog();
        if (!model.hasError) {
            // The first banner entry is read with no emptiness check, so a successful response
            // must carry at least one banner.
            setImage(model.getData().mBannerListList.get(0).url, banner, true);
            // Each section uses the same pattern: GONE when its data is empty, so the layout
            // closes the gap, and VISIBLE otherwise.
            if (!Kits.Empty.check(model.getData().mHowToUse)) {
                mLBanner.setVisibility(View.VISIBLE);
                mTitle.setText(model.getData().mHowToUse.name);
                setImage(model.getData().mHowToUse.url, mImage, true);
            } else {
                mLBanner.setVisibility(View.GONE);
            }
            if (!Kits.Empty.check(model.getData().mFeedbackLists)) {
                mLFeedBack.setVisibility(View.VISIBLE);
                // The section title comes from the first feedback entry, while the carousel below
                // receives every entry.
                mFeed.setText(model.getData().mFeedbackLists.get(0).name);
                setBanner(model.getData().mFeedbackLists);
            } else {
                mLFeedBack.setVisibility(View.GONE);
            }
            if (!Kits.Empty.check(model.getData().mPriceRange)) {
                mLPrice.setVisibility(View.VISIBLE);
                mPrice.setText(model.getData().mPriceRange.name);
                setImage(model.getData().mPriceRange.url, mPrice_image, true);
            } else {
                mLPrice.setVisibility(View.GONE);
            }

        } else {
            // A response flagged with an error is passed to ErrorHandle with its message and
            // status code instead of being rendered.
            new ErrorHandle(getActivity(), model.error.getMessage(), model.status, getFragmentManager())
                    .errorHandle();
        }
    }

    /**
     * Copies each entry's url into a list in the same order, so a carousel position indexes the
     * matching URL in loadBanner.
     */
    private void setBanner(List<HomeModel.BannerList> list) {
        final List images = new ArrayList();
        images.clear();
        for (int i = 0; i < list.size(); i++) {
            images.add(list.get(i).url);
        }
        mBanner.setData(images, null);//第二个参数为提示文字资源集合
        mBanner.setPageTransformer(Transformer.Default); //设置viewpager切换效果
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                //此处使用Glide加载图片
                setImage((String) images.get(position), (ImageView) view, false);
            }
        });
    }

    /**
     * Target.SIZE_ORIGINAL makes Glide deliver the bitmap at its real size, so the width and
     * height read in the callback are the image's own.
     */
    @SuppressLint("CheckResult")
    public void setImage(String url, final ImageView view, final boolean iswidth) {
        // Single-element arrays are used because the values are written inside the anonymous
        // callback.
        final int[] width = new int[1];
        final int[] height = new int[1];
        Glide.with(getActivity()).asBitmap().load(url).into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (iswidth) {
                    width[0] = resource.getWidth();
                    height[0] = resource.getHeight();

                    // Scales the height to the screen width by the image's aspect ratio. For
                    // example, a 1080x540 image on a 720-wide screen gives 540*720/1080 = 360.
                    // Multiplying before dividing keeps integer truncation to the last step.
                    int cHeight = (height[0] * Kits.Package.Width(getActivity())) / width[0];
                    // The existing layout params object is changed in place: height gets the
                    // scaled value and width the screen width.
                    ViewGroup.LayoutParams linearParams = view.getLayoutParams();
                    linearParams.height = cHeight;
                    linearParams.width = Kits.Package.Width(getActivity());
                    view.setImageBitmap(resource);
                } else {
                    view.setImageBitmap(resource);
                }
            }

        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_buy) {//购买服务
            VipCardsActivity.Companion.start(context);
        } else if (id == R.id.tv_now) {//马上体验
            HashMap<String, String> map = new HashMap<>();
            // Only requests the service times; navigation waits for the answer in showDataTimes.
            getP().getSericaTimes(map);
        } else if (id == R.id.tv_introduction) {//查看服务介绍
            ARouter.getInstance().build("/stitchfixs/ServiceIntroductionActivity").navigation();
        }
    }

    public void showDataTimes(ServiceTimesModel model) {
        if (!model.hasError) {
            // Constants.ADDID is reset to an empty string before the match check screen is opened.
            Constants.ADDID = "";
            ARouter.getInstance().build("/stitchfixs/MatchCheckActivity").navigation();
        } else {
            new ErrorHandle(getActivity(), model.error.getMessage(), model.status, getFragmentManager())
                    .errorHandle();
        }
    }

    /**
     * Shows a two-button dialog with the given message. Outside touches may cancel it, and the
     * dialog uses a 0.5 dim and a 50 margin.
     */
    public void showDialog(final String errorMessage) {
        NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog_two)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_content, errorMessage);
                        holder.setText(R.id.tv_submit, getString(R.string.stitchfix_details));
                        holder.setText(R.id.tv_cancel, getString(R.string.stitchfix_close));
                        holder.setOnClickListener(R.id.tv_submit, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Posts ChangeFragment(2) and then RefreshFixState on the default
                                // RxBus before closing; any subscribers receive them in that
                                // order.
                                RxBus.getDefault().post(new ChangeFragment(2));
                                RxBus.getDefault().post(new RefreshFixState());
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.5f)
                .setShowBottom(false)
                .setMargin(50)
                .setOutCancel(true)
                .show(getFragmentManager());
    }


}
