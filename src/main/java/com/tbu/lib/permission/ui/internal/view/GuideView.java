/*
 * Vertical guide panel for one PermissionItem. setRule fills four text rows and hides the empty
 * ones, then starts an endless 1.2-second hand animation chosen by the rule's click action.
 * startGuide always stops the previous animation first, so only one runs at a time. stopGuide,
 * reset and release undo the animation in widening scope: the hand alone, then the whole panel's
 * scale and alpha, then the held rule.
 */
package com.tbu.lib.permission.ui.internal.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import permission.guide.ClickAction;
import permission.guide.PermissionItem;

/**
 * The guide overlay's content: the steps of the current rule (title, subtitle, summary, the entry
 * to tap) and a hand marker that moves as the rule's action asks (tap, turn the page, scroll).
 */
public class GuideView extends LinearLayout {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView summaryView;
    public final TextView targetView;
    public final View handView;
    /**
     * The rule shown last; release clears it, setRule(null) also sets it to null.
     */
    public PermissionItem rule;
    /**
     * The running hand animation, or null when none runs.
     */
    public ValueAnimator animator;

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The rows are added in the order title, subtitle, summary, target, with the hand last, so
        // the hand sits below the texts.
        titleView = addText(18);
        subtitleView = addText(14);
        summaryView = addText(14);
        targetView = addText(14);
        handView = new View(context);
        // The hand is a plain 16dp coloured square, not an image.
        handView.setBackgroundColor(Color.parseColor("#FF2F7BF5"));
        addView(handView, new LayoutParams(dp(16), dp(16)));
    }

    private TextView addText(int sp) {
        TextView text = new TextView(getContext());
        text.setTextColor(Color.BLACK);
        text.setTextSize(sp);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return text;
    }

    private int dp(int value) {
        // Rounds dp to pixels: 16dp at density 2.75 gives 44.0 + 0.5, truncated to 44.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static void show(TextView view, CharSequence text) {
        view.setText(text);
        // A null or empty text hides the row entirely, so it takes no space.
        view.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setRule(PermissionItem item) {
        rule = item;
        // A null item leaves the old texts and animation in place.
        if (item == null) {
            return;
        }
        show(titleView, item.getTitle());
        show(subtitleView, item.getSubtitle());
        show(summaryView, item.getSummary());
        show(targetView, item.getTargetName());
        startGuide(item);
    }

    public void startGuide(PermissionItem item) {
        // Cancels any earlier animator, so repeated calls never stack animations.
        stopGuide();
        if (item == null) {
            return;
        }
        ClickAction action = item.getClickAction();
        // A tap pulses in place; a page turn moves sideways; a scroll moves up.
        final boolean sideways = action == ClickAction.TURN_PAGE_CLICK_APP || action == ClickAction.TURN_PAGE_CLICK_PERMISSION;
        final boolean upwards = action == ClickAction.SCROLL_CLICK_APP || action == ClickAction.SCROLL_CLICK_PERMISSION;
        // Goes from 0 to 1 every 1200 ms and restarts until stopGuide cancels it.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            float f = (Float) a.getAnimatedValue();
            // At f = 0.5 and density 2, dp(80) is 160, so a page turn moves the hand 80 px left; a
            // scroll moves it up the same way.
            handView.setTranslationX(sideways ? -dp(80) * f : 0f);
            handView.setTranslationY(upwards ? -dp(80) * f : 0f);
            // A plain tap neither moves nor slides; it shrinks the hand down to 70% at f = 1.
            handView.setScaleX(sideways || upwards ? 1f : 1f - 0.3f * f);
            handView.setScaleY(sideways || upwards ? 1f : 1f - 0.3f * f);
        });
        animator.start();
    }

    public void stopGuide() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Resets the hand so a new rule's animation starts from rest.
        handView.setTranslationX(0f);
        handView.setTranslationY(0f);
        handView.setScaleX(1f);
        handView.setScaleY(1f);
    }

    /**
     * Also restores the whole panel's scale and alpha, which callers may have animated.
     */
    public void reset() {
        stopGuide();
        setScaleX(1f);
        setScaleY(1f);
        setAlpha(1f);
    }

    /**
     * Stops the animation and drops the rule; the texts keep their last values.
     */
    public void release() {
        stopGuide();
        rule = null;
    }
}
