/*
 * Binds the fragment_main_account layout: a LinearLayout root and 24 required child views, among
 * them two RecyclerViews, a SmartRefreshLayout and several custom text and image widgets. inflate
 * creates the tree and passes it to bind, which resolves each id in turn with findViewById on the
 * root. Once all are found, bind passes them by position to the private constructor. Any absent
 * view aborts the whole bind with a NullPointerException naming that view's field, so callers get
 * every reference or none. Adding a view means a new field, a constructor parameter, a lookup
 * block and a constructor argument, all kept in matching positions.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.imageview.CircleImageView;
import top.dorlatec.edgefix.common.widget.textview.SpecialFontsTextView;

public final class FragmentMainAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the custom CircleImageView, so the view under iv_head must be that class or a
   * subclass of it; a plain ImageView there fails the cast in bind.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivVipStatus;

  /**
   * Typed as plain View, so any widget placed under line_cash satisfies the lookup.
   */
  @NonNull
  public final View lineCash;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBeans;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llVipCard;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final RecyclerView recyclerViewService;

  /**
   * Despite its name this holds a SmartRefreshLayout, not the androidx SwipeRefreshLayout that the
   * same id resolves to in fragment_home_select_recommend, so the two screens' fields are not
   * interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * tvBalance, tvBeans and tvCash use SpecialFontsTextView while the other text fields are plain
   * TextView; the layout must declare these three with that custom class.
   */
  @NonNull
  public final SpecialFontsTextView tvBalance;

  @NonNull
  public final SpecialFontsTextView tvBeans;

  @NonNull
  public final SpecialFontsTextView tvCash;

  @NonNull
  public final TextView tvCheckOrder;

  @NonNull
  public final TextView tvMessageUnread;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVipDate;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * Seven parameters are TextView and six are LinearLayout, so swapping two arguments of one type
   * still compiles and silently binds a field to the wrong view; the call in bind must keep the
   * same order as this list.
   */
  private FragmentMainAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivMessage, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivVipStatus, @NonNull View lineCash, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llBeans, @NonNull LinearLayout llCash, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llService, @NonNull LinearLayout llVipCard,
      @NonNull RecyclerView recyclerViewOrder, @NonNull RecyclerView recyclerViewService,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull SpecialFontsTextView tvBalance,
      @NonNull SpecialFontsTextView tvBeans, @NonNull SpecialFontsTextView tvCash,
      @NonNull TextView tvCheckOrder, @NonNull TextView tvMessageUnread,
      @NonNull TextView tvNickName, @NonNull TextView tvPhone, @NonNull TextView tvVersion,
      @NonNull TextView tvVipDate, @NonNull TextView tvVipStatus) {
    // Only stores references and does no null checks; it relies on bind having rejected any
    // missing view first.
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMessage = ivMessage;
    this.ivQrCode = ivQrCode;
    this.ivVipStatus = ivVipStatus;
    this.lineCash = lineCash;
    this.llBalance = llBalance;
    this.llBeans = llBeans;
    this.llCash = llCash;
    this.llOrder = llOrder;
    this.llService = llService;
    this.llVipCard = llVipCard;
    this.recyclerViewOrder = recyclerViewOrder;
    this.recyclerViewService = recyclerViewService;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBalance = tvBalance;
    this.tvBeans = tvBeans;
    this.tvCash = tvCash;
    this.tvCheckOrder = tvCheckOrder;
    this.tvMessageUnread = tvMessageUnread;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvVersion = tvVersion;
    this.tvVipDate = tvVipDate;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the root is added to it directly
    // below; handing it to the inflater with attach false only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_main_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      // Views are looked up in the constructor's parameter order, each by a fresh search of the
      // tree from rootView, and the first failure skips the rest; with both ll_order and tv_phone
      // absent, the exception names only llOrder.
      id = R.id.iv_head;
      missingId = "ivHead";
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_message;
      missingId = "ivMessage";
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      missingId = "ivQrCode";
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_vip_status;
      missingId = "ivVipStatus";
      ImageView ivVipStatus = rootView.findViewById(id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = R.id.line_cash;
      missingId = "lineCash";
      View lineCash = rootView.findViewById(id);
      if (lineCash == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      missingId = "llBalance";
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_beans;
      missingId = "llBeans";
      LinearLayout llBeans = rootView.findViewById(id);
      if (llBeans == null) {
        break missingId;
      }

      id = R.id.ll_cash;
      missingId = "llCash";
      LinearLayout llCash = rootView.findViewById(id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.ll_order;
      missingId = "llOrder";
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_service;
      missingId = "llService";
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_vip_card;
      missingId = "llVipCard";
      LinearLayout llVipCard = rootView.findViewById(id);
      if (llVipCard == null) {
        break missingId;
      }

      id = R.id.recyclerView_order;
      missingId = "recyclerViewOrder";
      RecyclerView recyclerViewOrder = rootView.findViewById(id);
      if (recyclerViewOrder == null) {
        break missingId;
      }

      id = R.id.recyclerView_service;
      missingId = "recyclerViewService";
      RecyclerView recyclerViewService = rootView.findViewById(id);
      if (recyclerViewService == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      missingId = "swipeRefreshLayout";
      // findViewById casts to SmartRefreshLayout at this assignment, so a wrong widget type throws
      // ClassCastException instead of reaching the missing-view path.
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      missingId = "tvBalance";
      SpecialFontsTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      missingId = "tvBeans";
      SpecialFontsTextView tvBeans = rootView.findViewById(id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      missingId = "tvCash";
      SpecialFontsTextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_check_order;
      missingId = "tvCheckOrder";
      TextView tvCheckOrder = rootView.findViewById(id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tv_message_unread;
      missingId = "tvMessageUnread";
      TextView tvMessageUnread = rootView.findViewById(id);
      if (tvMessageUnread == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      missingId = "tvNickName";
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_version;
      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_vip_date;
      missingId = "tvVipDate";
      TextView tvVipDate = rootView.findViewById(id);
      if (tvVipDate == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      missingId = "tvVipStatus";
      TextView tvVipStatus = rootView.findViewById(id);
      if (tvVipStatus == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast still requires the layout root to be
      // a LinearLayout, otherwise ClassCastException is thrown before any binding exists.
      return new FragmentMainAccountBinding((LinearLayout) rootView, ivHead, ivMessage, ivQrCode,
          ivVipStatus, lineCash, llBalance, llBeans, llCash, llOrder, llService, llVipCard,
          recyclerViewOrder, recyclerViewService, swipeRefreshLayout, tvBalance, tvBeans, tvCash,
          tvCheckOrder, tvMessageUnread, tvNickName, tvPhone, tvVersion, tvVipDate, tvVipStatus);
    }
    // Only the break statements lead here; a missing tv_vip_date, for example, produces "Missing
    // required view with ID: tvVipDate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
