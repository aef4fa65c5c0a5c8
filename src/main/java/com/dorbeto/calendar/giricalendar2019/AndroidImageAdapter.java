/*
 * Gives a ViewPager one page per asset name, each an ImageView that scales its image with
 * FIT_CENTER. instantiateItem decodes the named asset, adds the view to the container and returns
 * the view itself as the page key. That is why isViewFromObject compares by identity and
 * destroyItem can cast the key back to a View and remove it.
 */
package com.dorbeto.calendar.giricalendar2019;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * One page per asset name: each page is an ImageView showing that image from the app's assets.
 */
public class AndroidImageAdapter extends PagerAdapter {
    private final Context context;
    private final String[] sliderImagesId;

    public AndroidImageAdapter(Context context, String[] sliderImagesId) {
        this.context = context;
        this.sliderImagesId = sliderImagesId;
    }

    @Override
    public int getCount() {
        return sliderImagesId.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The stream closes once decoding ends. An asset that cannot be opened fails that page
        // with its name in the message rather than leaving the image blank.
        try (InputStream in = context.getAssets().open(sliderImagesId[position])) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            throw new IllegalStateException("Missing asset " + sliderImagesId[position], e);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
