/*
 * Lists introduction steps, each with a name, a code and an image that Glide loads at original
 * size and scales to the screen width minus 40 pixels. Only the first row shows the prompt, and
 * only the last row shows the mather button, whose clicks go to the outer OnItemClickListener. The
 * image view is tagged with the URL it was bound to, so that bitmaps arriving after the row was
 * recycled are ignored.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.Kits;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.IntroductionModel;

public class ServiceIntroductionAdapter extends SimpleRecAdapter<IntroductionModel.IntroductionList, ServiceIntroductionAdapter.ViewHolder> {

    private Context mContext;
    public OnItemClickListener mItemClickListener;

    public ServiceIntroductionAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // With a single item, that row shows both the prompt and the mather button.
        if (data.size() - 1 == position){
            holder.mather.setVisibility(View.VISIBLE);
        } else {
            holder.mather.setVisibility(View.GONE);
        }

        if (position == 0){
            holder.prompt.setVisibility(View.VISIBLE);
        }else {
            holder.prompt.setVisibility(View.GONE);
        }

        holder.title.setText(data.get(position).name);

        holder.order.setText(data.get(position).code);

        final String url = data.get(position).url;
        // The URL is stored under the R.id.iv_url key so the async callback can check that the
        // view still belongs to this item.
        holder.iv_url.setTag(R.id.iv_url, url);
        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The check compares references, so the bitmap is applied only if the tag
                        // still holds this very url object; a row rebound to another item returns
                        // early.
                        if (holder.iv_url.getTag(R.id.iv_url) != url) {
                            return;
                        }
                        int w = resource.getWidth();
                        int h = resource.getHeight();
                        // Multiplies before dividing so integer math keeps precision. The height
                        // keeps the image's proportions at the padded screen width.
                        int rh = (Kits.Package.Width(mContext)-40)*h/w;
                        // For example, a 1080-pixel screen gives a width of 1040, so an 800x600
                        // image gets a height of 1040*600/800 = 780.
                        ViewGroup.LayoutParams layoutParams = holder.iv_url.getLayoutParams();
                        layoutParams.height = rh;
                        layoutParams.width = Kits.Package.Width(mContext)-40;
                        holder.iv_url.setImageBitmap(resource);
                    }
                });

        // The button listener is attached only if setItemClickListener ran before this bind.
        if (mItemClickListener != null) {
            holder.mather.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(v);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchifix_item_introduction;
    }

    public interface OnItemClickListener{
        void onItemClick(View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView prompt,order,title,mather;
        private ImageView iv_url;



        public ViewHolder(View itemView) {
            super(itemView);
            prompt = itemView.findViewById(R.id.prompt);
            order = itemView.findViewById(R.id.tv_order);
            title = itemView.findViewById(R.id.tv_title);
            mather = itemView.findViewById(R.id.btn_mather);
            iv_url = itemView.findViewById(R.id.iv_url);

        }
    }
}
