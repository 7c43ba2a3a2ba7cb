/*
 * Renders an order-matching questionnaire as a RecyclerView list in which each
 * FixOrderModel.ChunkList row picks its layout from its code string: address, style file, scenes,
 * budget, sizes, body measurements, delivery time, try-on cycle, photo upload or note.
 * getItemViewType maps the code to an int view type, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder fills it from the row's mSubLists and their
 * mOptionLists, building fresh child adapters on each bind. Choices are only passed out through
 * OnItemClickListener, which the host sets with setItemClickListener. Measurement edits are sent
 * either on focus loss or, through text watchers and shared cached fields, when the soft keyboard
 * hides. Several boolean flags make one-time steps happen once per adapter rather than once per
 * bind.
 */
package top.dorlatec.edgefix.application.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.FixOrderModel;
import top.dorlatec.edgefix.common.protocol.FixOrderUpdate;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.util.CommentsView;
import top.dorlatec.edgefix.common.util.GridSpacingItemDecoration;
import top.dorlatec.edgefix.common.util.keyboard.SoftKeyBoardListener;
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil;
import top.dorlatec.edgefix.common.util.user.UserUtil;

/**
 * 匹配适配器
 *
 */
public class MatchAdapter extends RecyclerAdapter<FixOrderModel.ChunkList, BaseViewHolder>
        implements BGASortableNinePhotoLayout.Delegate {


    /**
     * View-type ids that getItemViewType returns and onCreateViewHolder matches; each chunk code
     * maps to exactly one of these ten values, for example "FIX_SIZE" to size (4) and
     * "FIX_RECEIVE_ADDRESS" to address (0).
     */
    private final int address = 0;
    private final int file = 1;
    private final int scenes = 2;
    private final int budget = 3;
    private final int size = 4;
    private final int height = 5;
    private final int deliverytime = 6;
    private final int cycle = 7;
    private final int update = 8;
    private final int comments = 9;

    /**
     * When true, the address row shows the first two option values of its first sub-list; when
     * false it shows a prompt to add an address instead.
     */
    private boolean mIsAddressExist;
    /**
     * Compared against 80 when the upload row is bound: above 80 its file layout is hidden, at 80
     * or below it is shown and clickable.
     */
    private int mQuestionAnswerPercent;
    /**
     * Receives every user choice from the rows. The keyboard-hide and focus-loss callbacks of the
     * height row call it without checking for null, so it must be set before that row can be
     * edited.
     */
    public OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Child adapters are replaced with new instances on every bind of their row, so these fields
     * only hold the adapter of the row bound most recently.
     */
    private CycleAdapter mCycleAdapter;

    /**
     * 适配器
     */
    private BudgetAdapter mBudgetAdapter;
    private ScenesAdapter mScenesAdapter;
    private SizeAdapter mSizeAdapter;
    private SizeUpAdapter mSizeUpAdapter;

    /**
     * Defaults to 0 when no user info is stored; it is passed into the budget, size and cycle
     * child adapters when they are created.
     */
    private int sex = 0;
    /**
     * Adapter-wide flags so that the scenes and budget grids each get a spacing decoration only on
     * their first bind; addItemDecoration adds rather than replaces, so rebinding without them
     * would stack spacing.
     */
    private boolean isShow;
    private boolean isView;
    //身高体围
    private String height_data = "";
    private String weight_data = "";
    private String bust_data = "";

    //判断那个选择框
    private int etCount;
    /**
     * Set after the note row's first bind, so the stored comment text or the hint is applied only
     * once and later binds leave the user's typing alone.
     */
    private boolean isShowComment;
    /**
     * Set once the server's photo URLs have been added to the photo layout, so rebinding the note
     * row does not add the same photos again.
     */
    private boolean isImage;


    /**
     * When non-empty, this image is loaded into the upload row after the server image, so it wins
     * when both are present.
     */
    public String url;
    /**
     * Photo layout of the note row last bound, which the activity adds photos to and removes them
     * from.
     */
    public BGASortableNinePhotoLayout mPhotosSnpl;

    /**
     * Also cast to Activity in the constructor, so it must be an Activity instance.
     */
    private Context mContext;

    /**
     * Option code and chunk code of the field the watchers saw change last; the keyboard-hide
     * listener sends them with the cached text.
     */
    private String mOptionListCode;
    private String mChunkListCode;
    /**
     * When non-empty, written into the value of the fourth delivery-time option each time that row
     * is bound, so the custom button shows it.
     */
    public String custom;

    /**
     * Reads the stored user's sex for the child adapters and registers the keyboard listener on
     * the context; a context that is not an Activity makes the cast throw ClassCastException.
     */
    public MatchAdapter(Context context, boolean isAddressExist, int questionAnswerPercent) {
        super(context);
        mContext = context;
        mIsAddressExist = isAddressExist;
        mQuestionAnswerPercent = questionAnswerPercent;
        //设置适配器的性别
        UserInfo userInfo = UserUtil.GetData.getUserInfo();
        if (userInfo != null) {
            sex = userInfo.sex;
        }
        //添加键盘监听
        SoftKeyBoardListener.setListener((Activity) mContext,
                onSoftKeyBoardChangeListener);
    }


    /**
     * 键盘监听事件
     */
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        // Only logs the keyboard height; nothing is sent when the keyboard appears.
        @Override
        public void keyBoardShow(int height) {
            XLog.e("SoftKeyBoardListener_keyBoardShow", "键盘显示 高度 : " + height);
        }

        // Sends the last-edited measurement field when the keyboard closes, as a single-entry list
        // for onOrderHeight.
        @Override
        public void keyBoardHide(int height) {
            XLog.e("SoftKeyBoardListener_keyBoardHide", "键盘隐藏 高度 : " + height);
            // Nothing has been typed since the last send, so there is nothing to report.
            if (etCount <= 0) return;
            // This check covers the cached string of the last-edited field. The toast shows when
            // that field is blank; otherwise its cached value is sent as it stands.
            String pending = etCount == 1 ? height_data : etCount == 2 ? weight_data : bust_data;
            if (TextUtils.isEmpty(pending)) {
                Toast.makeText(mContext, "身高三围不能为空", Toast.LENGTH_SHORT).show();
            } else {
                // Example: typing "170" into height leaves etCount at 1, height_data at "170" and
                // mOptionListCode at option 0's code; this branch then sends onOrderHeight(chunk
                // code, [{code, "170"}]).
                List<FixOrderUpdate.optionCodeList> heightCodes = new ArrayList<>();
                heightCodes.clear();
                FixOrderUpdate.optionCodeList heights = new FixOrderUpdate.optionCodeList();
                heights.code = mOptionListCode;
                if (etCount == 1) {
                    heights.value = height_data;
                } else if (etCount == 2) {
                    heights.value = weight_data;
                } else if (etCount == 3) {
                    heights.value = bust_data;
                }
                heightCodes.add(heights);
                mItemClickListener.onOrderHeight(mChunkListCode, heightCodes);
                // Cleared only on this branch, so after a blank field etCount keeps its value and
                // each later keyboard hide shows the toast again until text is entered.
                etCount = 0;
            }
        }
    };


    /**
     * 点击图片的item选择图片
     *
     * @param sortableNinePhotoLayout
     * @param view
     * @param position
     * @param photos
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> photos) {
        // Tapping the add tile of the photo layout asks the host to pick photos; the photo list
        // itself is not changed here.
        if (mItemClickListener != null) {
            mItemClickListener.onOrderUpdae(view);
        }
    }

    /**
     * 点击图片的item删除图片
     *
     * @param sortableNinePhotoLayout
     * @param view
     * @param position
     * @param model
     * @param photos
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> photos) {
        // Tapping a photo's delete mark passes the view and its index to the host, which updates
        // mPhotosSnpl itself.
        if (mItemClickListener != null) {
            mItemClickListener.onOrderDelect(view, position);
        }
    }

    /**
     * Tapping an existing photo does nothing here.
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        //点击图片的item

    }

    /**
     * Drag reordering is not reported to the host.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * Inflates the layout for the view type and wraps it in the holder class that looks up that
     * layout's views.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == file) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.stitchfix_item_file, viewGroup, false);
            return new FileView(view);
        } else if (viewType == scenes) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.stitchfix_item_scenes, viewGroup, false);
            return new ScenesView(view);
        } else if (viewType == budget) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.stitchfix_item_budget, viewGroup, false);
            return new BudgetView(view);
        } else if (viewType == size) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.stitchfix_item_size, viewGroup, false);
            return new SizeView(view);
        } else if (viewType == height) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.stitchfix_item_height, viewGroup, false);
            return new HeightView(view);
        } else if (viewType == deliverytime) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.stitchfix_item_delicerytime, viewGroup, false);
            return new DeliverytimeView(view);
        } else if (viewType == cycle) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.stitchfix_item_cycle, viewGroup, false);
            return new CycleView(view);
        } else if (viewType == update) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.stitchfix_item_update, viewGroup, false);
            return new UpdateView(view);
        } else if (viewType == comments) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.stitchfix_item_comment, viewGroup, false);
            return new CommentsViews(view);
        } else if (viewType == address) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.stitchfix_item_address, viewGroup, false);
            return new AddressView(view);

        } else {
            return null;
        }
    }

    /**
     * Compares the row's code with fixed strings; a code that matches none returns -1, which
     * matches no branch in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (data.get(position).code.equals("FIX_ARCHIVE")) {
            return file;
        } else if (data.get(position).code.equals("FIX_SCENE")) {
            return scenes;
        } else if (data.get(position).code.equals("FIX_BUDGET")) {
            return budget;
        } else if (data.get(position).code.equals("FIX_SIZE")) {
            return size;
        } else if (data.get(position).code.equals("FIX_MEASUREMENT")) {
            return height;
        } else if (data.get(position).code.equals("FIX_DELIVER_TIME")) {
            return deliverytime;

        } else if (data.get(position).code.equals("FIX_STYLIST_IMAGE")) {
            return update;
        } else if (data.get(position).code.equals("FIX_NOTE")) {
            return comments;
        } else if (data.get(position).code.equals("FIX_RECEIVE_ADDRESS")) {
            return address;
        } else if (data.get(position).code.equals("FIX_CYCLE")) {
            return cycle;
        }

        return -1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Each bind starts with the holder marked recyclable; only the height branch below marks
        // it otherwise.
        holder.setIsRecyclable(true);
        if (holder instanceof AddressView) {
            // Expects at least one sub-list with two options when an address exists; the two
            // option values are shown on two lines.
            if (mIsAddressExist) {
                ((AddressView) holder).mAdd.setText(data.get(position).mSubLists.get(0).mOptionLists.get(0).value + "\n" +
                        data.get(position).mSubLists.get(0).mOptionLists.get(1).value);
            } else {
                ((AddressView) holder).mAdd.setText("请添加收货地址");
            }

            ((AddressView) holder).mAddress.setOnClickListener(view -> {
                // Opens the address page through ARouter with status 2.
                ARouter.getInstance().build("/stitchfixs/ShopAddActivity")
                        .withInt("status", 2)
                        .navigation();
            });

        } else if (holder instanceof FileView) {
            ((FileView) holder).mName.setText(data.get(position).name);
            ((FileView) holder).mSpeed.setText(data.get(position).mSubLists.get(0).mOptionLists.get(0).value + "");
            // The style-file button is wired only when a listener is set, and reports the tapped
            // view through onItemClick.
            if (mItemClickListener != null) {
                ((FileView) holder).mBtn.setOnClickListener(v -> mItemClickListener.onItemClick(v));
            }
        } else if (holder instanceof ScenesView) {
            ((ScenesView) holder).mName.setText(data.get(position).name);
            ((ScenesView) holder).mDesc.setText(data.get(position).desc);

            // The flag is adapter-wide, so only the first scenes holder bound gets the decoration.
            if (!isShow) {
                ((ScenesView) holder).mView.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
                isShow = true;
            }

            // A three-column grid with a new ScenesAdapter on every bind, fed with the first
            // sub-list's options.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            ((ScenesView) holder).mView.setLayoutManager(layoutManager);
            mScenesAdapter = new ScenesAdapter(mContext);
            ((ScenesView) holder).mView.setAdapter(mScenesAdapter);
            mScenesAdapter.setData(data.get(position).mSubLists.get(0).mOptionLists);
            if (mItemClickListener != null) {
                // Taps report the row code, the whole option list and the tapped index, so the
                // host can read or change every option.
                mScenesAdapter.setClickScenes((v, position1) -> mItemClickListener.onOrderScenes(v, data.get(position).code, data.get(position).mSubLists.get(0).mOptionLists, position1));
            }
        } else if (holder instanceof BudgetView) {
            ((BudgetView) holder).mName.setText(data.get(position).name);
            ((BudgetView) holder).mDesc.setText(data.get(position).desc);
            // Same one-time decoration rule as the scenes row, with a wider spacing of 20.
            if (!isView) {
                ((BudgetView) holder).mView.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
                isView = true;
            }
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            ((BudgetView) holder).mView.setLayoutManager(layoutManager);
            // The budget options are shown in a three-column grid by a new adapter that also
            // receives the user's sex.
            mBudgetAdapter = new BudgetAdapter(mContext, sex);
            ((BudgetView) holder).mView.setAdapter(mBudgetAdapter);
            mBudgetAdapter.setData(data.get(position).mSubLists.get(0).mOptionLists);
            if (mItemClickListener != null) {
                // Reports the row's code with the tapped index, name and value.
                mBudgetAdapter.setItemClick((v, position1, name, value) -> mItemClickListener.onOrderBuget(v, data.get(position).code, position1, name, value));
            }
        } else if (holder instanceof SizeView) {
            ((SizeView) holder).mName.setText(data.get(position).name);
            ((SizeView) holder).mDesc.setText(data.get(position).desc);

            ((SizeView) holder).mTops.setText(data.get(position).mSubLists.get(0).name);

            // Tops use the first sub-list and bottoms the second, so this row needs at least two
            // sub-lists; each list scrolls horizontally.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            ((SizeView) holder).mRvTops.setLayoutManager(layoutManager);
            mSizeAdapter = new SizeAdapter(mContext, sex);
            ((SizeView) holder).mRvTops.setAdapter(mSizeAdapter);
            mSizeAdapter.setData(data.get(position).mSubLists.get(0).mOptionLists);
            ((SizeView) holder).mBottoms.setText(data.get(position).mSubLists.get(1).name);

            if (mItemClickListener != null) {
                // Sends the first sub-list's code rather than the row's code, so the host can tell
                // tops from bottoms.
                mSizeAdapter.setItemClick((v, position12, name, value) ->
                        mItemClickListener.onOrderSize(v, data.get(position).mSubLists.get(0).code, position12, name, value));
            }

            LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            ((SizeView) holder).mRvBottoms.setLayoutManager(layoutManager2);
            mSizeUpAdapter = new SizeUpAdapter(mContext, sex);
            ((SizeView) holder).mRvBottoms.setAdapter(mSizeUpAdapter);
            mSizeUpAdapter.setData(data.get(position).mSubLists.get(1).mOptionLists);
            if (mItemClickListener != null) {
                // Bottoms report through onOrderUpSize with the second sub-list's code.
                mSizeUpAdapter.setItemClick((v, position12, name, value) ->
                        mItemClickListener.onOrderUpSize(v, data.get(position).mSubLists.get(1).code, position12, name, value));
            }
        } else if (holder instanceof HeightView) {
            // Keeps this holder out of the recycle pool so its edit texts and their listeners are
            // not handed to another position.
            holder.setIsRecyclable(false);
            ((HeightView) holder).mName.setText(data.get(position).name);
            ((HeightView) holder).mDesc.setText(data.get(position).desc);

            // Options 0, 1 and 2 feed height, weight and bust; any further options are ignored. A
            // value equal to the stitchfix_waiting string is shown as a hint, leaving the field
            // empty.
            for (int i = 0; i < data.get(position).mSubLists.get(0).mOptionLists.size(); i++) {
                if (i == 0) {
                    ((HeightView) holder).mHeightName.setText(data.get(position).mSubLists.get(0).mOptionLists.get(i).name);
                    if (data.get(position).mSubLists.get(0).mOptionLists.get(i).value.equals(mContext.getString(R.string.stitchfix_waiting))) {
                        ((HeightView) holder).mEdHeight.setHint(data.get(position).mSubLists.get(0).mOptionLists.get(i).value);
                    } else {
                        ((HeightView) holder).mEdHeight.setText(data.get(position).mSubLists.get(0).mOptionLists.get(i).value);
                    }

                } else if (i == 1) {
                    ((HeightView) holder).mWeightName.setText(data.get(position).mSubLists.get(0).mOptionLists.get(i).name);
                    if (data.get(position).mSubLists.get(0).mOptionLists.get(i).value.equals(mContext.getString(R.string.stitchfix_waiting))) {
                        ((HeightView) holder).mEdWeight.setHint(data.get(position).mSubLists.get(0).mOptionLists.get(i).value);
                    } else {
                        ((HeightView) holder).mEdWeight.setText(data.get(position).mSubLists.get(0).mOptionLists.get(i).value);
                    }

                } else if (i == 2) {
                    ((HeightView) holder).mNameBust.setText(data.get(position).mSubLists.get(0).mOptionLists.get(i).name);
                    if (data.get(position).mSubLists.get(0).mOptionLists.get(i).value.equals(mContext.getString(R.string.stitchfix_waiting))) {
                        ((HeightView) holder).mEdBust.setHint(data.get(position).mSubLists.get(0).mOptionLists.get(i).value);
                    } else {
                        ((HeightView) holder).mEdBust.setText(data.get(position).mSubLists.get(0).mOptionLists.get(i).value);
                    }

                }
            }

            //身高
            ((HeightView) holder).mEdHeight.setOnFocusChangeListener((v, hasFocus) -> {
                // On focus loss the field's current text is sent at once; an empty field shows a
                // toast instead and sends nothing.
                if (!hasFocus) {//失去焦点
                    if (!Kits.Empty.check(((HeightView) holder).mEdHeight.getText().toString())) {
                        List<FixOrderUpdate.optionCodeList> heightCodes = new ArrayList<>();
                        heightCodes.clear();
                        FixOrderUpdate.optionCodeList heights = new FixOrderUpdate.optionCodeList();
                        // Height always uses option 0's code, weight option 1's and bust option
                        // 2's, matching the order used when filling the fields.
                        heights.code = data.get(position).mSubLists.get(0).mOptionLists.get(0).code;
                        heights.value = ((HeightView) holder).mEdHeight.getText().toString();
                        heightCodes.add(heights);
                        mItemClickListener.onOrderHeight(data.get(position).code, heightCodes);
                    } else {
                        Toast.makeText(mContext, "身高三围不能为空", Toast.LENGTH_SHORT).show();
                    }
                }

            });


            //身高
            ((HeightView) holder).mEdHeight.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Records height as the pending field for the keyboard-hide listener together
                    // with its codes and text.
                    etCount = 1;
                    mOptionListCode = data.get(position).mSubLists.get(0).mOptionLists.get(0).code;
                    height_data = editable.toString();
                    mChunkListCode = data.get(position).code;
                }
            });


            //体重
            ((HeightView) holder).mEdWeight.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Records weight as the pending field, using option 1's code.
                    etCount = 2;
                    mOptionListCode = data.get(position).mSubLists.get(0).mOptionLists.get(1).code;
                    weight_data = editable.toString();
                    mChunkListCode = data.get(position).code;
                }
            });

            ((HeightView) holder).mEdWeight.setOnFocusChangeListener((v, hasFocus) -> {
                // Same focus-loss send as height, with the weight option's code.
                if (!hasFocus) {//失去焦点
                    if (!Kits.Empty.check(((HeightView) holder).mEdWeight.getText().toString())) {
                        List<FixOrderUpdate.optionCodeList> heightCodes = new ArrayList<>();
                        heightCodes.clear();
                        FixOrderUpdate.optionCodeList heights = new FixOrderUpdate.optionCodeList();
                        heights.code = data.get(position).mSubLists.get(0).mOptionLists.get(1).code;
                        heights.value = ((HeightView) holder).mEdWeight.getText().toString();
                        heightCodes.add(heights);
                        mItemClickListener.onOrderHeight(data.get(position).code, heightCodes);
                    } else {
                        Toast.makeText(mContext, "身高三围不能为空", Toast.LENGTH_SHORT).show();
                    }
                }
            });


            ((HeightView) holder).mEdBust.setOnFocusChangeListener((v, hasFocus) -> {
                // Same focus-loss send as height, with the bust option's code.
                if (!hasFocus) {//失去焦点
                    if (!Kits.Empty.check(((HeightView) holder).mEdBust.getText().toString())) {
                        List<FixOrderUpdate.optionCodeList> heightCodes = new ArrayList<>();
                        heightCodes.clear();
                        FixOrderUpdate.optionCodeList heights = new FixOrderUpdate.optionCodeList();
                        heights.code = data.get(position).mSubLists.get(0).mOptionLists.get(2).code;
                        heights.value = ((HeightView) holder).mEdBust.getText().toString();
                        heightCodes.add(heights);
                        mItemClickListener.onOrderHeight(data.get(position).code, heightCodes);
                    } else {
                        Toast.makeText(mContext, "身高三围不能为空", Toast.LENGTH_SHORT).show();
                    }
                }

            });


            //胸围
            ((HeightView) holder).mEdBust.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Records bust as the pending field, using option 2's code.
                    etCount = 3;
                    mOptionListCode = data.get(position).mSubLists.get(0).mOptionLists.get(2).code;
                    bust_data = editable.toString();
                    mChunkListCode = data.get(position).code;
                }
            });
        } else if (holder instanceof DeliverytimeView) {
            ((DeliverytimeView) holder).mName.setText(data.get(position).name);
            ((DeliverytimeView) holder).mDesc.setText(data.get(position).desc);

            // Options 0 to 3 map to the week, half, month and custom buttons; a selected option
            // gets the theme's rounded background and accent text, the others the default look.
            for (int i = 0; i < data.get(position).mSubLists.get(0).mOptionLists.size(); i++) {
                if (i == 0) {
                    ((DeliverytimeView) holder).week.setText(data.get(position).mSubLists.get(0).mOptionLists.get(i).name);
                    if (data.get(position).mSubLists.get(0).mOptionLists.get(i).selected) {
                        ((DeliverytimeView) holder).week.setBackground(mContext.getResources().getDrawable(ThemeColorUtil.getMainThemeBtnRound()));
                        ((DeliverytimeView) holder).week.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    } else {
                        ((DeliverytimeView) holder).week.setBackground(mContext.getResources().getDrawable(R.drawable.btn_default));
                        ((DeliverytimeView) holder).week.setTextColor(mContext.getResources().getColor(R.color.baseres_size_color_two_title));

                    }
                } else if (i == 1) {
                    ((DeliverytimeView) holder).half.setText(data.get(position).mSubLists.get(0).mOptionLists.get(i).name);
                    if (data.get(position).mSubLists.get(0).mOptionLists.get(i).selected) {
                        ((DeliverytimeView) holder).half.setBackground(mContext.getResources().getDrawable(ThemeColorUtil.getMainThemeBtnRound()));
                        ((DeliverytimeView) holder).half.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    } else {
                        ((DeliverytimeView) holder).half.setBackground(mContext.getResources().getDrawable(R.drawable.btn_default));
                        ((DeliverytimeView) holder).half.setTextColor(mContext.getResources().getColor(R.color.baseres_size_color_two_title));
                    }
                } else if (i == 2) {
                    ((DeliverytimeView) holder).month.setText(data.get(position).mSubLists.get(0).mOptionLists.get(i).name);
                    if (data.get(position).mSubLists.get(0).mOptionLists.get(i).selected) {
                        ((DeliverytimeView) holder).month.setBackground(mContext.getResources().getDrawable(ThemeColorUtil.getMainThemeBtnRound()));
                        ((DeliverytimeView) holder).month.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    } else {
                        ((DeliverytimeView) holder).month.setBackground(mContext.getResources().getDrawable(R.drawable.btn_default));
                        ((DeliverytimeView) holder).month.setTextColor(mContext.getResources().getColor(R.color.baseres_size_color_two_title));

                    }
                } else if (i == 3) {
                    // The host's custom value is copied into the model before display, so it
                    // persists across later binds even if custom is cleared.
                    if (!Kits.Empty.check(custom)) {
                        data.get(position).mSubLists.get(0).mOptionLists.get(i).setValue(custom);
                    }

                    ((DeliverytimeView) holder).customize.setText(data.get(position).mSubLists.get(0).mOptionLists.get(i).name);
                    // The custom button shows the option's value when there is one, otherwise its
                    // name.
                    if (!Kits.Empty.check(data.get(position).mSubLists.get(0).mOptionLists.get(i).value)) {
                        ((DeliverytimeView) holder).customize.setText(data.get(position).mSubLists.get(0).mOptionLists.get(i).value);
                    }
                    if (data.get(position).mSubLists.get(0).mOptionLists.get(i).selected) {
                        ((DeliverytimeView) holder).customize.setBackground(mContext.getResources().getDrawable(ThemeColorUtil.getMainThemeBtnRound()));
                        ((DeliverytimeView) holder).customize.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    } else {
                        ((DeliverytimeView) holder).customize.setBackground(mContext.getResources().getDrawable(R.drawable.btn_default));
                        ((DeliverytimeView) holder).customize.setTextColor(mContext.getResources().getColor(R.color.baseres_size_color_two_title));

                    }
                }
            }
            // Each button selects its own option and clears the other three in the model, so
            // exactly one of the four is selected; this needs four options. Button colours only
            // change on the next bind.
            if (mItemClickListener != null) {
                // 一周
                ((DeliverytimeView) holder).week.setOnClickListener(v -> {
                    data.get(position).mSubLists.get(0).mOptionLists.get(0).setSelected(true);
                    data.get(position).mSubLists.get(0).mOptionLists.get(1).setSelected(false);
                    data.get(position).mSubLists.get(0).mOptionLists.get(2).setSelected(false);
                    data.get(position).mSubLists.get(0).mOptionLists.get(3).setSelected(false);
                    // Reports the sub-list code, the row position, the option's name and code, and
                    // the button index 0.
                    mItemClickListener.onOrderTime(data.get(position).mSubLists.get(0).code, position, data.get(position).mSubLists.get(0).mOptionLists.get(0).name, data.get(position).mSubLists.get(0).mOptionLists.get(0).code, 0);
                });

                // 两周
                ((DeliverytimeView) holder).half.setOnClickListener(v -> {
                    data.get(position).mSubLists.get(0).mOptionLists.get(0).setSelected(false);
                    data.get(position).mSubLists.get(0).mOptionLists.get(1).setSelected(true);
                    data.get(position).mSubLists.get(0).mOptionLists.get(2).setSelected(false);
                    data.get(position).mSubLists.get(0).mOptionLists.get(3).setSelected(false);
                    // Same report with index 1 for the second option.
                    mItemClickListener.onOrderTime(data.get(position).mSubLists.get(0).code, position, data.get(position).mSubLists.get(0).mOptionLists.get(1).name, data.get(position).mSubLists.get(0).mOptionLists.get(1).code, 1);

                });

                // 一个月
                ((DeliverytimeView) holder).month.setOnClickListener(v -> {
                    data.get(position).mSubLists.get(0).mOptionLists.get(0).setSelected(false);
                    data.get(position).mSubLists.get(0).mOptionLists.get(1).setSelected(false);
                    data.get(position).mSubLists.get(0).mOptionLists.get(2).setSelected(true);
                    data.get(position).mSubLists.get(0).mOptionLists.get(3).setSelected(false);
                    // Same report with index 2 for the third option.
                    mItemClickListener.onOrderTime(data.get(position).mSubLists.get(0).code, position, data.get(position).mSubLists.get(0).mOptionLists.get(2).name, data.get(position).mSubLists.get(0).mOptionLists.get(2).code, 2);
                });

                // 自定义
                ((DeliverytimeView) holder).customize.setOnClickListener(v -> {
                    data.get(position).mSubLists.get(0).mOptionLists.get(0).setSelected(false);
                    data.get(position).mSubLists.get(0).mOptionLists.get(1).setSelected(false);
                    data.get(position).mSubLists.get(0).mOptionLists.get(2).setSelected(false);
                    data.get(position).mSubLists.get(0).mOptionLists.get(3).setSelected(true);
                    // Same report with index 3 for the custom option, whose value may hold the
                    // custom text.
                    mItemClickListener.onOrderTime(data.get(position).mSubLists.get(0).code, position, data.get(position).mSubLists.get(0).mOptionLists.get(3).name, data.get(position).mSubLists.get(0).mOptionLists.get(3).code, 3);
                });
            }
        } else if (holder instanceof CycleView) {
            ((CycleView) holder).mName.setText(data.get(position).name);
            ((CycleView) holder).mDesc.setText(data.get(position).desc);

            // Cycle options are shown in a two-column grid by a new CycleAdapter on each bind.
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            ((CycleView) holder).mCycle.setLayoutManager(manager);
            mCycleAdapter = new CycleAdapter(mContext, sex);
            ((CycleView) holder).mCycle.setAdapter(mCycleAdapter);
            mCycleAdapter.setData(data.get(position).mSubLists.get(0).mOptionLists);

            if (mItemClickListener != null) {
                // The flag passed to onCycleTime is true on every call from this adapter.
                mCycleAdapter.setItemClick((v, position1, name, value) -> mItemClickListener.onCycleTime(v, data.get(position).mSubLists.get(0).code, position1, name, value, true));
            }
        } else if (holder instanceof UpdateView) {
            ((UpdateView) holder).mName.setText(data.get(position).name);
            ((UpdateView) holder).mDesc.setText(data.get(position).desc);

            // Example: a percent of 85 hides the file layout, while 80 keeps it visible and
            // clickable.
            if (mQuestionAnswerPercent > 80) {
                ((UpdateView) holder).mLayout.setVisibility(View.GONE);
            } else {
                ((UpdateView) holder).mLayout.setVisibility(View.VISIBLE);

                if (mItemClickListener != null) {
                    ((UpdateView) holder).mLayout.setOnClickListener(v -> mItemClickListener.onItemClick(v));
                }
            }

            // With at least one option the first option's URL is loaded with a corner radius of 8
            // and the square placeholder, and the add-photo text is hidden.
            if (!Kits.Empty.check(data.get(position).mSubLists.get(0).mOptionLists)) {
                ILFactory.getLoader().loadCorner(data.get(position).mSubLists.get(0).mOptionLists.get(0).url, ((UpdateView) holder).iv_user, 8, new ILoader.Options(R.drawable.ic_pic_default_square, R.drawable.ic_pic_default_square));
                ((UpdateView) holder).mAddPhoto.setVisibility(View.GONE);
                ((UpdateView) holder).iv_user.setVisibility(View.VISIBLE);
            } else {
                ((UpdateView) holder).mAddPhoto.setVisibility(View.VISIBLE);
                ((UpdateView) holder).iv_user.setVisibility(View.GONE);
            }

            // Runs after the server image, so a non-empty url replaces it in the same image view.
            if (!Kits.Empty.check(url)) {
                ILFactory.getLoader().loadCorner(url, ((UpdateView) holder).iv_user, 8, new ILoader.Options(R.drawable.ic_pic_default_square, R.drawable.ic_pic_default_square));
                ((UpdateView) holder).mAddPhoto.setVisibility(View.GONE);
                ((UpdateView) holder).iv_user.setVisibility(View.VISIBLE);
            }

            if (mItemClickListener != null) {
                ((UpdateView) holder).mPhoto.setOnClickListener(v -> mItemClickListener.onOrderImage(v));
            }

        } else if (holder instanceof CommentsViews) {
            // Shared with the host, which adds and removes photos through this field after picking
            // or deleting.
            mPhotosSnpl = ((CommentsViews) holder).mPhotosSnpl;
            ((CommentsViews) holder).mName.setText(data.get(position).name);
            ((CommentsViews) holder).mDesc.setText(data.get(position).desc);

            // On first display the stored note is shown; when it is empty, a grey-coloured hint is
            // shown instead.
            if (!isShowComment) {//初次显示
                if (!Kits.Empty.check(data.get(position).mSubLists.get(0).mOptionLists.get(0).value)) {
                    ((CommentsViews) holder).mCommentsView.setText(data.get(position).mSubLists.get(0).mOptionLists.get(0).value);
                } else {
                    SpannableString spannableString = new SpannableString("关于着装方面的任何要求，都可以提出来，越详细越能让搭配师为您提供精准的方案！");
                    //设置提示文字颜色
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFAFAFAF")), 0, spannableString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((CommentsViews) holder).mCommentsView.setHint(spannableString);
                }

                isShowComment = true;
            }

            // The second sub-list holds the saved photos; their URLs are collected in order and
            // added once, and the host is told of those options at the same time.
            if (!Kits.Empty.check(data.get(position).mSubLists.get(1).mOptionLists)) {
                ArrayList<String> mlist = new ArrayList<>();
                for (int i = 0; i < data.get(position).mSubLists.get(1).mOptionLists.size(); i++) {
                    mlist.add(data.get(position).mSubLists.get(1).mOptionLists.get(i).url);
                }
                if (!isImage) {
                    mPhotosSnpl.addMoreData(mlist);
                    isImage = true;
                    if (mItemClickListener != null) {
                        mItemClickListener.onOrderImageList(data.get(position).mSubLists.get(1).mOptionLists);
                    }
                }
            }


            //大图的操作
            mPhotosSnpl.setDelegate(this);

            // On each bind, when the shown text differs from the stored note, that text is sent to
            // the host as a single-entry list with the row's code.
            if (mItemClickListener != null && !((CommentsViews) holder).mCommentsView.getText().equals(data.get(position).mSubLists.get(0).mOptionLists.get(0).value)) {
                FixOrderUpdate.optionCodeList comments = new FixOrderUpdate.optionCodeList();
                comments.value = ((CommentsViews) holder).mCommentsView.getText();
                comments.code = data.get(position).code;
                List<FixOrderUpdate.optionCodeList> mComment = new ArrayList<>();
                mComment.add(comments);
                mItemClickListener.onOrderComment(data.get(position).code, mComment);
            }

        }
    }


    /**
     * 评论
     */
    public static class CommentsViews extends BaseViewHolder {
        private TextView mName;
        private TextView mDesc;
        private CommentsView mCommentsView;
        /**
         * Public so that the adapter can copy it into its own mPhotosSnpl field.
         */
        public BGASortableNinePhotoLayout mPhotosSnpl;

        CommentsViews(View view) {
            super(view);
            mName = (TextView) view.findViewById(R.id.tv_titles);
            mDesc = (TextView) view.findViewById(R.id.tv_desc);
            mCommentsView = (CommentsView) view.findViewById(R.id.comments);
            mPhotosSnpl = (BGASortableNinePhotoLayout) view.findViewById(R.id.snpl_moment_add_photos);
        }
    }

    /**
     * 上传图片
     */
    public static class UpdateView extends BaseViewHolder {
        private TextView mName;
        private TextView mDesc;
        /**
         * The add-photo prompt and the image view are shown alternately, depending on whether an
         * image exists.
         */
        private TextView mAddPhoto;
        private ImageView iv_user;
        private LinearLayout mPhoto;
        /**
         * The file layout whose visibility follows the answer percentage.
         */
        private LinearLayout mLayout;

        UpdateView(View view) {
            super(view);
            mName = (TextView) view.findViewById(R.id.tv_titles);
            mDesc = (TextView) view.findViewById(R.id.tv_desc);
            mAddPhoto = (TextView) view.findViewById(R.id.tv_carme);
            iv_user = (ImageView) view.findViewById(R.id.iv_user);
            mPhoto = (LinearLayout) view.findViewById(R.id.ll_photo);
            mLayout = (LinearLayout) view.findViewById(R.id.ll_file);
        }
    }

    /**
     * 试穿周期
     */
    public static class CycleView extends BaseViewHolder {
        private TextView mName;
        private TextView mDesc;
        private RecyclerView mCycle;

        CycleView(View view) {
            super(view);
            mName = (TextView) view.findViewById(R.id.tv_titles);
            mDesc = (TextView) view.findViewById(R.id.tv_desc);
            mCycle = (RecyclerView) view.findViewById(R.id.rc_cycle);
        }
    }

    /**
     * 送达时间
     */
    public static class DeliverytimeView extends BaseViewHolder {
        private TextView mName;
        private TextView mDesc;
        private TextView week;
        private TextView half;
        private TextView month;
        /**
         * The fourth button, which shows custom text when the option has a value.
         */
        private TextView customize;

        DeliverytimeView(View view) {
            super(view);
            mName = (TextView) view.findViewById(R.id.tv_titles);
            mDesc = (TextView) view.findViewById(R.id.tv_desc);
            week = (TextView) view.findViewById(R.id.tv_week);
            half = (TextView) view.findViewById(R.id.tv_half);
            month = (TextView) view.findViewById(R.id.tv_month);
            customize = (TextView) view.findViewById(R.id.customize);
        }
    }

    /**
     * 身高，体重，罩杯,体围
     */
    public static class HeightView extends BaseViewHolder {
        private TextView mName;
        private TextView mDesc;
        /**
         * The three measurement inputs, filled by index 0, 1 and 2 of the first sub-list.
         */
        private EditText mEdHeight;
        private EditText mEdWeight;
        private EditText mEdBust;
        private TextView mNameBust;
        private TextView mWeightName;
        private TextView mHeightName;
        private ImageView mEd;

        HeightView(View view) {
            super(view);
            mName = (TextView) view.findViewById(R.id.tv_titles);
            mDesc = (TextView) view.findViewById(R.id.tv_desc);
            mEdHeight = (EditText) view.findViewById(R.id.ed_height);
            mEdWeight = (EditText) view.findViewById(R.id.ed_weight);
            mEdBust = (EditText) view.findViewById(R.id.ed_bust);
            mNameBust = (TextView) view.findViewById(R.id.tv_name_bust);
            mWeightName = (TextView) view.findViewById(R.id.tv_weight_name);
            mHeightName = (TextView) view.findViewById(R.id.tv_height_name);
            mEd = (ImageView) view.findViewById(R.id.tv_ed);
        }
    }


    /**
     * 尺码
     */
    public static class SizeView extends BaseViewHolder {
        private TextView mName;
        private TextView mDesc;
        private TextView mTops;
        private TextView mBottoms;
        /**
         * Horizontal lists for top and bottom sizes, fed by the first and second sub-lists
         * respectively.
         */
        private RecyclerView mRvTops;
        private RecyclerView mRvBottoms;

        SizeView(View view) {
            super(view);
            mName = (TextView) view.findViewById(R.id.tv_titles);
            mDesc = (TextView) view.findViewById(R.id.tv_desc);
            mTops = (TextView) view.findViewById(R.id.tv_tops);
            mBottoms = (TextView) view.findViewById(R.id.tv_bottoms);
            mRvTops = (RecyclerView) view.findViewById(R.id.rc_tops);
            mRvBottoms = (RecyclerView) view.findViewById(R.id.rc_bottoms);
        }
    }

    /**
     * 预算
     */
    public static class BudgetView extends BaseViewHolder {
        private TextView mName;
        private TextView mDesc;
        private RecyclerView mView;

        BudgetView(View view) {
            super(view);
            mName = (TextView) view.findViewById(R.id.tv_titles);
            // This layout's description view id is desc, not tv_desc as in the other rows.
            mDesc = (TextView) view.findViewById(R.id.desc);
            mView = (RecyclerView) view.findViewById(R.id.rc_budget);
        }
    }

    /**
     * 风格偏好
     */
    public static class ScenesView extends BaseViewHolder {
        private TextView mName;
        private TextView mDesc;
        private RecyclerView mView;

        ScenesView(View view) {
            super(view);
            mName = (TextView) view.findViewById(R.id.tv_titles);
            mDesc = (TextView) view.findViewById(R.id.tv_desc);
            mView = (RecyclerView) view.findViewById(R.id.rc_scenes);
        }
    }

    /**
     * 风格档案
     */
    public static class FileView extends BaseViewHolder {
        private TextView mSpeed;
        private TextView mName;
        private TextView mBtn;

        FileView(View view) {
            super(view);
            mSpeed = (TextView) view.findViewById(R.id.tv_speed);
            mName = (TextView) view.findViewById(R.id.tv_name);
            mBtn = (TextView) view.findViewById(R.id.btn_look);
        }
    }

    /**
     * 收货地址
     */
    public static class AddressView extends BaseViewHolder {
        private LinearLayout mAddress;
        private TextView mAdd;

        AddressView(View view) {
            super(view);
            mAddress = (LinearLayout) view.findViewById(R.id.ll_address);
            mAdd = (TextView) view.findViewById(R.id.tv_add);
        }
    }


    /**
     * Callbacks the host implements to receive each row's choices; most calls from the adapter are
     * skipped when no listener is set, apart from those in the height row and the keyboard
     * listener.
     */
    public interface OnItemClickListener {
        /**
         * 风格档案
         * @param v
         */
        void onItemClick(View v);

        /**
         * 风格偏好
         *
         * @param v
         * @param optionListsList
         * @param position
         */
        void onOrderScenes(View v, String code, List<FixOrderModel.optionList> optionListsList, int position);

        /**
         * 预算
         *
         * @param v
         * @param position
         * @param name
         * @param value
         */
        void onOrderBuget(View v, String code, int position, String name, String value);

        /**
         * 上衣尺码
         *
         * @param v
         * @param position
         * @param name
         * @param value
         */
        void onOrderSize(View v, String code, int position, String name, String value);

        /**
         * 下衣尺码
         *
         * @param v
         * @param position
         * @param name
         * @param value
         */
        void onOrderUpSize(View v, String code, int position, String name, String value);

        /**
         * 送达时间
         *
         * @param code
         * @param position
         * @param name
         * @param value
         */
        void onOrderTime(String code, int position, String name, String value,
                         int index);


        /**
         * 试穿周期
         *
         * @param v
         * @param position
         * @param name
         * @param value
         * @param flag
         */
        void onCycleTime(View v, String code, int position, String name, String value, boolean flag);

        /**
         * 图片上传
         *
         * @param v
         */
        void onOrderUpdae(View v);

        /**
         * 删除照片
         *
         * @param v
         * @param position
         */
        void onOrderDelect(View v, int position);

        /**
         * 添加照片
         *
         * @param v
         */
        void onOrderImage(View v);

        /**
         * 显示图片
         *
         * @param mOptionLists
         */
        void onOrderImageList(List<FixOrderModel.optionList> mOptionLists);


        /**
         * 添加评论
         *
         * @param codes
         */
        void onOrderComment(String code, List<FixOrderUpdate.optionCodeList> codes);


        /**
         * 身高体重罩杯
         *
         * @param code
         * @param codes
         */
        void onOrderHeight(String code, List<FixOrderUpdate.optionCodeList> codes);

    }
}
