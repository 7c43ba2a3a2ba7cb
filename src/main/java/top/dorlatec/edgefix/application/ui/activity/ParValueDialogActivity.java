/*
 * Shows a bottom-anchored, full-width picker of gift card denominations in a four-column grid.
 * onCreate reads the card model and a starting position, wires the confirm button, then fills the
 * adapter. Tapping an item records its name, id and position. Confirming with a chosen name
 * returns these to the caller under result code 10001; otherwise a toast asks for a value and the
 * dialog stays open.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.ValuerAdapter;
import top.dorlatec.edgefix.common.protocol.GiftCardModel;

public class ParValueDialogActivity extends Activity {
    private TextView mOk;
    /**
     * Both stay null until an item is tapped; the confirm button checks mCardName to tell whether
     * a choice was made.
     */
    private String mId, mCardName;
    private int mCurrent;
    private RecyclerView mRecyclerView;
    private GiftCardModel mCardModels;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stitchfix_select_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // "cardModels" must be present. Only the first card's denominations are listed; with no
        // card the grid stays empty.
        mCardModels = (GiftCardModel) getIntent().getExtras().get("cardModels");
        // Read under the key "curront" but returned under "current". It defaults to 0 and is
        // passed to the adapter's constructor.
        mCurrent = getIntent().getIntExtra("curront", 0);
        initWidget();
        initEvent();
        initAdapter();
    }

    private void initWidget() {
        mOk = findViewById(R.id.tv_next);
        mRecyclerView = findViewById(R.id.rv_value);
    }

    void initAdapter() {
        //创建每行4列的网格LayoutManager
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        //创建并设置Adapter
        ValuerAdapter mAdapter = new ValuerAdapter(this, mCurrent);
        mRecyclerView.setAdapter(mAdapter);
        if (!mCardModels.getData().cardList.isEmpty()) {
            mAdapter.setData(mCardModels.getData().cardList.get(0).mDenominationLists);
        }
        mAdapter.setItemClick(new ValuerAdapter.OnItemClick() {
            @Override
            public void onItemClick(View view, int position, String cardName, String cardId) {
                // Refreshes every cell, then records the tapped item's name, id and position for
                // the confirm button.
                mAdapter.notifyDataSetChanged();
                mCardName = cardName;
                mId = cardId;
                mCurrent = position;
            }
        });

    }


    private void initEvent() {
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty card name counts as a selection; a position alone, even one
                // preset from the intent, does not allow confirming.
                if (!Kits.Empty.check(mCardName)) {
                    Intent intent = new Intent();
                    intent.putExtra("card", mCardName);
                    intent.putExtra("cardId", mId);
                    intent.putExtra("current", mCurrent);
                    // The caller must match result code 10001 to read "card", "cardId" and
                    // "current".
                    setResult(10001, intent);
                    finish();
                } else {
                    Toast.makeText(ParValueDialogActivity.this, "请选择面值", Toast.LENGTH_LONG).show();
                }

            }
        });
    }
}
