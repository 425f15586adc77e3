/*
 * Wraps one Glide request that loads an image URL into an ImageView. An optional progress view is
 * shown before the request starts, and the request's listener hides it again when the load
 * succeeds or fails.
 */
package me.zentalio.nutrition.utils;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideHelper {

    /**
     * Loads the image at imageUrl into imageView, showing progressView (if any) while it loads
     * and the placeholder drawable (if not 0) until the image is there.
     */
    public static void loadImageURL(String imageUrl, ImageView imageView, final View progressView, int placeholder) {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        // Glide is bound to the ImageView's context, so the request follows that context's
        // lifecycle.
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .placeholder(placeholder)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        hide(progressView);
                        // Returning false lets Glide go on as usual: it applies its error handling
                        // here, and in onResourceReady it puts the image into imageView. Returning
                        // true would leave the view untouched.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        hide(progressView);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Checks for null because callers may pass no progress view, as DetailsActivity does.
     */
    private static void hide(View progressView) {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }
}
