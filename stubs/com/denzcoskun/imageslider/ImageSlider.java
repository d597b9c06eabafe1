/*
 * Stand-in for the image slider widget, not served here: it keeps its slides and shows the first
 * one's image.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import h2.a_2;

public class ImageSlider extends ImageView {
    public List<a_2> slides = new ArrayList<>();

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageList(List<a_2> imageList) {
        slides = imageList;
        // Shows only the first slide; the library pages through them all.
        if (!imageList.isEmpty()) {
            Glide.with(this).load(imageList.get(0).imageUrl).into(this);
        }
    }
}
