package com.daldaria.module_comm.binding.viewAdapter.imageView;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

/**
 * Binding adapters that put an image resource or a picture loaded from a url into an ImageView.
 */
public class ViewAdapter {

    /**
     * Shows a drawable/mipmap resource.
     */
    public static void setImageUri(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Loads a list picture from a url. Zero/false options are left out: placeholder and error images, circle crop,
     * corner radius and the override size in pixels.
     */
    public static void LivingListBean(ImageView imageView, String url, int placeholderRes, int errorRes,
                                      boolean isCircle, int radius, int width, int height) {
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            options = options.error(errorRes);
        }
        if (isCircle) {
            options = options.circleCrop();
        } else if (radius > 0) {
            options = options.transform(new RoundedCorners(radius));
        }
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        load(imageView, url).apply(options).into(imageView);
    }

    /**
     * Loads an avatar from a url, showing the placeholder resource while loading and when there is none.
     */
    public static void LivingImage(ImageView imageView, String url, int placeholderRes) {
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        load(imageView, url).apply(options).into(imageView);
    }

    /**
     * Loads a picture from a url with rounded corners of the given radius in pixels.
     */
    public static void LivingPicBean(ImageView imageView, String url, int radius) {
        RequestOptions options = new RequestOptions();
        if (radius > 0) {
            options = options.transform(new RoundedCorners(radius));
        }
        load(imageView, url).apply(options).into(imageView);
    }

    private static RequestBuilder<Drawable> load(ImageView imageView, String url) {
        return Glide.with(imageView.getContext()).load(url);
    }
}
