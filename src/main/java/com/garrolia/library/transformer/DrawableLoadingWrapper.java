/*
 * Loads images into views with Glide through static helpers, many of them exposed as data-binding
 * adapters keyed by XML attribute names. Many URL loaders first ask
 * SettingManager.getInstance().isConditionNoImageMode(). When it is true, they load a CacheKey
 * built from the URL instead of the URL itself, except displayImageWithDefault, which just sets
 * its fallback resource. When it is false, they load the URL, sometimes with a size suffix, a
 * placeholder or a transform. The two displayJustCacheExist overloads hold the shared CacheKey
 * request, and some methods build the same request inline.
 */
package com.garrolia.library.transformer;

import android.app.Activity;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.ViewPropertyAnimation;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.garrolia.library.R;
import com.garrolia.library.config.BlurBitmapTransfer;
import com.garrolia.library.config.CacheKey;
import com.garrolia.library.config.CircleBitmapTransfer;
import com.garrolia.library.config.PackageScheme;
import com.garrolia.library.config.RoundCornerBitmapTransfer;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class DrawableLoadingWrapper {

    /**
     * With the mode on, this delegates to the activity overload of displayJustCacheExist with
     * placeholder 0; otherwise it makes a plain load tied to the activity's lifecycle.
     */
    public static void displayImage(Activity callActivity, String imgUrl, ImageView view) {
        boolean isJustLoadFromCache = SettingManager.getInstance().isConditionNoImageMode();
        if (isJustLoadFromCache) {

            displayJustCacheExist(callActivity, view, imgUrl, 0);
        } else {
            Glide.with(callActivity)
                    .load(imgUrl)
                    .into(view);
        }
    }


    /**
     * Same flow as the overload above, but placeHolder is shown on both branches.
     */
    public static void displayImage(Activity callActivity, String imgUrl, ImageView view, int placeHolder) {
        boolean isJustLoadFromCache = SettingManager.getInstance().isConditionNoImageMode();
        if (isJustLoadFromCache) {
            displayJustCacheExist(callActivity, view, imgUrl, placeHolder);
        } else {
            Glide.with(callActivity)
                    .load(imgUrl)
                    .placeholder(placeHolder)
                    .into(view);
        }
    }

    /**
     * Takes an ImageViewTarget so the caller decides how the result is applied; the cached branch
     * builds the CacheKey request inline because displayJustCacheExist only accepts an ImageView.
     */
    public static void displayImage(Activity callActivity, String imgUrl, ImageViewTarget target) {
        boolean isJustLoadFromCache = SettingManager.getInstance().isConditionNoImageMode();
        if (isJustLoadFromCache) {
            Glide.with(callActivity)
                    .load(new CacheKey(imgUrl))
                    .placeholder(0)
                    .into(target);
        } else {
            Glide.with(callActivity)
                    .load(imgUrl)
                    .into(target);
        }
    }

    /**
     * Binding adapter for "image_url" that appends ".200x200.jpg", e.g. "pic/a" becomes
     * "pic/a.200x200.jpg"; it ignores the no-image mode, and dontAnimate swaps out ic_default
     * without a fade.
     */
    @BindingAdapter({"image_url"})
    public static void displayAppImageWithPlaceHolder(ImageView imageView, String image_url) {
        Glide.with(imageView.getContext()).load(image_url + ".200x200.jpg").placeholder(R.drawable.ic_default).error(R.drawable.ic_default).dontAnimate().into(imageView);
    }

    /**
     * Same as the "image_url" adapter but loads the URL unchanged.
     */
    @BindingAdapter("image_url_whole")
    public static void displayAppImageWithPlaceHolderWhole(ImageView imageView, String image_url) {
        Glide.with(imageView.getContext()).load(image_url).placeholder(R.drawable.ic_default).error(R.drawable.ic_default).dontAnimate().into(imageView);
    }

    /**
     * Passes 100.0F to BlurBitmapTransfer and applies no placeholder or mode check.
     */
    @BindingAdapter({"image_url_blur"})
    public static void displayAppImageWith(ImageView imageView, String image_url) {

        Glide.with(imageView.getContext()).load(image_url).transform(new BlurBitmapTransfer(imageView.getContext(), 100.0F)).into(imageView);
    }

    /**
     * In no-image mode no request is made at all and imageSec is shown directly; otherwise
     * imageSec serves only as the placeholder.
     */
    public static void displayImageWithDefault(ImageView imageView, String image_url, int imageSec) {
        boolean isJustLoadFromCache = SettingManager.getInstance().isConditionNoImageMode();
        if (isJustLoadFromCache) {
            imageView.setImageResource(imageSec);
        } else {
            Glide.with(imageView.getContext()).load(image_url).placeholder(imageSec).fitCenter().crossFade().into(imageView);
        }
    }

    @BindingAdapter({"image"})
    public static void displayImage(ImageView imageView, String image_url) {
        boolean isJustLoadFromCache = SettingManager.getInstance().isConditionNoImageMode();
        if (isJustLoadFromCache) {
            // The default image is set before the cache-only load starts, so an image the load
            // finds in the memory cache at once is not replaced by it.
            imageView.setImageResource(R.drawable.ic_default);
            displayJustCacheExist(imageView, image_url, R.drawable.ic_default);
        } else {

            // The network branch appends ".300x300.jpg", e.g. "pic/a" loads "pic/a.300x300.jpg",
            // while the cached branch keys on the bare URL.
            Glide.with(imageView.getContext()).load(image_url + ".300x300.jpg").crossFade().into(imageView);
        }
    }

    /**
     * Plain load with no placeholder, size suffix or mode check.
     */
    @BindingAdapter({"bg_url"})
    public static void disPlayBg(ImageView imageView, String image_url) {
        Glide.with(imageView.getContext()).load(image_url).into(imageView);
    }


    /**
     * The cached branch uses placeholder 0, whereas the network branch shows ic_default while
     * loading.
     */
    public static void displayIconWithPlaceHolder(ImageView imageView, String image_url) {
        boolean isJustLoadFromCache = SettingManager.getInstance().isConditionNoImageMode();
        if (isJustLoadFromCache) {

            displayJustCacheExist(imageView, image_url, 0);
        } else {
            Glide.with(imageView.getContext()).load(image_url).placeholder(R.drawable.ic_default).fitCenter().crossFade().into(imageView);
        }

    }

    //专用适配两张图片的转换
    @BindingAdapter({"double_image"})
    public static void displayDoubleImageWithPlaceHolder(ImageView imageView, String double_image) {
        // Both branches pass 0 as the placeholder, so no default resource is given on either path.
        boolean isJustLoadFromCache = SettingManager.getInstance().isConditionNoImageMode();
        if (isJustLoadFromCache) {

            displayJustCacheExist(imageView, double_image, 0);
        } else {
            Glide.with(imageView.getContext()).load(double_image).placeholder(0).crossFade().into(imageView);
        }

    }

    /**
     * bg_default_multi is the placeholder on both branches.
     */
    @BindingAdapter({"multi_image"})
    public static void displayMultiPlaceHolder(ImageView imageView, String multi_image) {
        boolean isJustLoadFromCache = SettingManager.getInstance().isConditionNoImageMode();
        if (isJustLoadFromCache) {
            displayJustCacheExist(imageView, multi_image, R.drawable.bg_default_multi);
        } else {
            Glide.with(imageView.getContext()).load(multi_image).placeholder(R.drawable.bg_default_multi).crossFade().into(imageView);
        }

    }

    /**
     * Binding adapter that sets the button background from a resource id without using Glide.
     */
    @BindingAdapter({"set_background"})
    public static void setBtnBackground(Button btn, int rscId) {
        btn.setBackgroundResource(rscId);
    }

    //加载应用
    @BindingAdapter({"pkg_name"})
    public static void displayLocalAppIcon(ImageView view, String pkg_name) {
        // pkg_name is converted by PackageScheme.parsePackageName and loaded through
        // from(PackageScheme.class), which tells Glide to treat the model as a PackageScheme.
        Glide.with(view.getContext()).from(PackageScheme.class).load(PackageScheme.parsePackageName(pkg_name)).placeholder(R.drawable.ic_default).fitCenter().into(view);
    }

    /**
     * Uri overloads skip the no-image mode check and always load from the Uri.
     */
    public static void displayImage(Activity callActivity, Uri imgUri, ImageView view) {
        Glide.with(callActivity)
                .load(imgUri)
                .into(view);
    }

    public static void displayImage(String imgUrl, ImageView view, int defRes) {
        Glide.with(view.getContext())
                .load(imgUrl)
                .placeholder(defRes)
                .into(view);
    }

    public static void displayImage(Activity callActivity, Uri imgUri, ImageView view, int defRes) {
        Glide.with(callActivity)
                .load(imgUri)
                .placeholder(defRes)
                .into(view);
    }

    /**
     * cornerRadiusInDp goes straight to RoundCornerBitmapTransfer, and the request is tied to the
     * view's context.
     */
    public static void displayRoundCornerImage(final String imgUrl,
                                               ImageView view, int cornerRadiusInDp) {
        Glide.with(view.getContext())
                .load(imgUrl)
                .transform(new RoundCornerBitmapTransfer(view.getContext(), cornerRadiusInDp))
                .into(view);
    }


    /**
     * Same as the overload above, but the request and the transform use callActivity.
     */
    public static void displayRoundCornerImage(Activity callActivity, final String imgUrl,
                                               ImageView view, int cornerRadiusInDp) {
        Glide.with(callActivity)
                .load(imgUrl)
                .transform(new RoundCornerBitmapTransfer(callActivity, cornerRadiusInDp))
                .into(view);
    }

    public static void displayCircleImage(Activity callActivity, final String imgUrl,
                                          ImageView view, int placeHolder) {

        // The cached branch binds to the view's context and applies no CircleBitmapTransfer; the
        // network branch binds to callActivity and uses the shared CircleBitmapTransfer.SINGLETON.
        boolean isJustLoadFromCache = SettingManager.getInstance().isConditionNoImageMode();
        if (isJustLoadFromCache) {
            Glide.with(view.getContext())
                    .load(new CacheKey(imgUrl))
                    .crossFade()
                    .placeholder(placeHolder)
                    .into(view);
        } else {
            Glide.with(callActivity)
                    .load(imgUrl)
                    .placeholder(placeHolder)
                    .transform(CircleBitmapTransfer.SINGLETON)
                    .into(view);
        }

    }

    public static void displayCircleImage(final String imgUri,
                                          ImageView view,
                                          int placeHolder) {

        boolean isJustLoadFromCache = SettingManager.getInstance().isConditionNoImageMode();
        // Same branching as the activity overload, but both branches use the view's context.
        if (isJustLoadFromCache) {
            Glide.with(view.getContext())
                    .load(new CacheKey(imgUri))
                    .crossFade()
                    .placeholder(placeHolder)
                    .into(view);
        } else {
            Glide.with(view.getContext())
                    .load(imgUri)
                    .placeholder(placeHolder)
                    .transform(CircleBitmapTransfer.SINGLETON)
                    .into(view);
        }

    }


    /**
     * Two-attribute binding adapter; data binding calls it only when both "circle" and
     * "place_holder" are set, since requireAll defaults to true.
     */
    @BindingAdapter({"circle", "place_holder"})
    public static void displayCircleImage(final ImageView imageView, final String imgUri,
                                          Drawable placeHolder) {
        boolean isJustLoadFromCache = SettingManager.getInstance().isConditionNoImageMode();
        if (isJustLoadFromCache) {
            Glide.with(imageView.getContext())
                    .load(new CacheKey(imgUri))
                    .crossFade()
                    .placeholder(placeHolder)
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .load(imgUri)
                    .placeholder(placeHolder)
                    .transform(CircleBitmapTransfer.SINGLETON)
                    .into(imageView);
        }


    }

    /**
     * centerCrop fills the view and crops the overflow; the no-image mode is not checked.
     */
    public static void displayImageCenterCrop(Activity callActivity, String imgUrl, ImageView view) {
        Glide.with(callActivity)
                .load(imgUrl)
                .centerCrop()
                .into(view);
    }


    public static void displayImageCenterCrop(Activity callActivity, Uri imgUri, ImageView view) {

        Glide.with(callActivity)
                .load(imgUri)
                .centerCrop()
                .into(view);
    }

    /**
     * defResId shows while loading and errorResId replaces it if the load fails.
     */
    public static void displayImage(Activity activity, String imgUrl, ImageView view, int defResId, int errorResId) {
        Glide.with(activity)
                .load(imgUrl)
                .placeholder(defResId)
                .error(errorResId)
                .into(view);
    }

    /**
     * override asks Glide to decode at the given width and height in pixels instead of the view's
     * size.
     */
    public static void displayImageResized(Activity callActivity, String imgUrl, ImageView view, int width, int height, int placeHolder) {
        Glide.with(callActivity)
                .load(imgUrl)
                .override(width, height)
                .placeholder(placeHolder)
                .into(view);
    }

    /**
     * The caller's animator replaces Glide's default animation when the image appears.
     */
    public static void displayImageUsingAnimation(Activity callActivity, String imgUrl, ImageView view, ViewPropertyAnimation.Animator animator) {
        Glide.with(callActivity)
                .load(imgUrl)
                .animate(animator)
                .into(view);
    }

    /**
     * Unlike the activity overload, this one adds crossFade and DiskCacheStrategy.ALL, which
     * caches both the source and the transformed result on disk.
     */
    public static void displayJustCacheExist(ImageView imageView, String url, int placeHodler) {
        Glide.with(imageView.getContext())
                .load(new CacheKey(url))
                .crossFade()
                .placeholder(placeHodler)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Tied to the activity's lifecycle, with no crossFade or disk cache strategy set.
     */
    public static void displayJustCacheExist(Activity ac, ImageView imageView, String url, int placeHodler) {
        Glide.with(ac)
                .load(new CacheKey(url))
                .placeholder(placeHodler)
                .into(imageView);
    }


    /**
     * Downloads the image at its original size and returns the cached file, or null on failure.
     */
    public static File preloadImage(Context context, String url) {
        // Stays null if get is interrupted or the download fails.
        File file = null;
        try {


            // get() blocks the calling thread until the download finishes or fails.
            file = Glide.with(context)
                    .load(url)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return file;

    }

    /**
     * 加载本地App图标
     */
    public static void displayLocalAppIcon(Context context, PackageScheme appInfo, ImageView view) {
        // Loads an existing PackageScheme directly, unlike the pkg_name adapter, which parses a
        // package name first.
        Glide.with(context)
                .from(PackageScheme.class)
                .load(appInfo)
                .placeholder(R.drawable.ic_default)
                .fitCenter()
                .into(view);
    }

    /**
     * Shares a method name with the "image_url" adapter but binds the "drawable" attribute,
     * setting the Drawable directly without any Glide request.
     */
    @BindingAdapter({"drawable"})
    public static void displayAppImageWithPlaceHolder(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }
}
