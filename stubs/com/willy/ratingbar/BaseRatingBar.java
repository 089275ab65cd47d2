/*
 * Draws a fixed row of five oval cells, tinted up to the rating, and ignores the XML attributes
 * (only the super constructor gets attrs), so the star count, drawables and step size the library
 * reads from its srb_ attributes cannot be set.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the SimpleRatingBar library's BaseRatingBar (not served by the registry): a row of
 * five plain star cells, filled up to the rating. A tap sets the rating from the touched cell, and
 * every change is reported to the OnRatingChangeListener.
 */
public class BaseRatingBar extends LinearLayout {
    private static final int STARS = 5;
    private float rating;
    private OnRatingChangeListener listener;

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < STARS; i++) {
            View star = new View(context);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 8, 0, size / 8, 0);
            addView(star, params);
        }
        updateStars();
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        this.rating = rating;
        updateStars();
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int star = (int) (event.getX() * STARS / getWidth()) + 1;
            setRating(Math.max(1, Math.min(STARS, star)), true);
        }
        return true;
    }

    private void updateStars() {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i < rating ? Color.parseColor("#FDD835") : Color.parseColor("#BDBDBD"));
            getChildAt(i).setBackground(shape);
        }
    }
}
