// Stand-in for the banner library (com.youth.banner), which is not served: the members the app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** The usual loader base: pages are ImageViews that fill the banner. */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
