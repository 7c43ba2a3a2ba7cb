/*
 * Each load method starts a Glide request tied to the target view and runs it through withOptions
 * to add placeholder and error drawables. It then adds its own transformation, if any, before
 * into(target). The three loads differ only in that transformation step: none, circle crop, or
 * center crop plus rounded corners.
 */
package cn.droidlover.xdroidmvp.imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import cn.droidlover.xdroidmvp.kit.Kits;

/**
 * ILoader backed by Glide.
 */
public class GlideLoader implements ILoader {

    @Override
    public void loadNet(ImageView target, String url, Options options) {
        withOptions(Glide.with(target).load(url), options).into(target);
    }

    @Override
    public void loadCircle(String url, ImageView target, Options options) {
        withOptions(Glide.with(target).load(url), options).circleCrop().into(target);
    }

    @Override
    public void loadCorner(String url, ImageView target, int radius, Options options) {
        // radius arrives in dp. At density 3, 8 dp gives (int)(8*3+0.5) = 24 px. max(px, 1) keeps
        // the radius positive when radius is 0, because RoundedCorners rejects a radius below 1.
        // Cropping comes first, so the corners are rounded on the cropped shape.
        int px = Kits.Dimens.dp2px(target.getContext(), radius);
        withOptions(Glide.with(target).load(url), options)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(px, 1)))
                .into(target);
    }

    private static RequestBuilder<Drawable> withOptions(RequestBuilder<Drawable> request, Options options) {
        // With null options the request gets neither a placeholder nor an error drawable.
        if (options == null) {
            return request;
        }
        // 0 is the "none" value of Options, so each drawable is set only when a real id is given.
        if (options.loadingResId != 0) {
            request = request.placeholder(options.loadingResId);
        }
        if (options.loadErrorResId != 0) {
            request = request.error(options.loadErrorResId);
        }
        return request;
    }
}
