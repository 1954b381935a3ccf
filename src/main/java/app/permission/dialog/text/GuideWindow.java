/*
 * Shows a permission guide as a system overlay that the user can collapse into a small floating
 * bubble and then reopen. One WindowManager holds two windows: the badge window, which contains
 * the guide and its close button, and the bubble window, which contains the reopen button. onClick
 * runs one of two lazily built 300 ms animators that scale and fade the guide against the bubble,
 * and it resizes the windows when an animation starts and ends. The animating flag is set when a
 * run starts and cleared when it ends or is cancelled, and clicks are dropped while it is set.
 * onGlobalLayout places the guide's scale pivot, and destroy stops, detaches and nulls the shared
 * state.
 */
package app.permission.dialog.text;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.tbu.lib.permission.ui.internal.view.GuideView;

import app.permission2.GrantChecker;
import app.permission2.PermissionTracker;
import permission.guide.LayoutResIds;
import permission.guide.PermissionItem;
import permission.guide.PermissionManager;
import app.permission.dialog.text.ViewIds;
import app.core.device.SdkBridge;

public final class GuideWindow implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {
    public ValueAnimator closeAnimator;
    public View          bubbleView;
    public WindowManager windowManager;
    public GuideView     guideView;
    public PermissionItem permissionItem;
    /**
     * True from an animator's onAnimationStart until its onAnimationEnd or onAnimationCancel;
     * onClick ignores every click while it is set, so the close and open animations cannot
     * overlap.
     */
    public boolean       animating;
    /**
     * Final and filled in the constructor by copying badgeParams, unlike badgeParams, which
     * destroy sets to null.
     */
    public final WindowManager.LayoutParams bubbleParams = new WindowManager.LayoutParams();
    public View                          badgeView;
    public WindowManager.LayoutParams    badgeParams = new WindowManager.LayoutParams();
    public ValueAnimator                 openAnimator;
    /**
     * Bound to the main looper; destroy removes every pending callback and message from it.
     */
    public final Handler                 handler     = new ResetHandler();

    public GuideWindow() {
        super();
        // Both windows are added and resized through this single manager, and destroy drops it.
        this.windowManager = (WindowManager) SdkBridge.getContext2().getSystemService("window");
        WindowManager.LayoutParams params = this.badgeParams;
        // Overlay window type depends on the platform version
        if (Build.VERSION.SDK_INT >= 26) {
            params.type = 2038;
        } else {
            // Marks API 24 with overlay permission granted, a case that is sent to the fallback
            // type below.
            boolean excludedOnNougat = Build.VERSION.SDK_INT == 24 && GrantChecker.hasOverlayPermission();
            // The second type applies only on API 19 to 24, when the excluded case does not hold
            // and either permission check passes. For example, API 23 with window permission takes
            // it, while API 24 with overlay permission, API 18 or API 25 falls through to the last
            // type.
            if (Build.VERSION.SDK_INT < 25 && !excludedOnNougat && Build.VERSION.SDK_INT >= 19
                    && (GrantChecker.hasWindowPermission() || GrantChecker.hasOverlayPermission())) {
                params.type = 2005;
            } else {
                params.type = 2003;
            }
        }
        // Same object as params above; only the badge params are configured here, and the bubble
        // inherits them next.
        WindowManager.LayoutParams baseParams = this.badgeParams;
        baseParams.format = -3;
        baseParams.flags = 262312;
        baseParams.gravity = 8388693;
        baseParams.systemUiVisibility = 2306;
        baseParams.width = -1;
        baseParams.height = -2;
        // copyFrom gives the bubble the same type, format, flags, gravity and visibility flags as
        // the badge, so the two windows differ only in size.
        this.bubbleParams.copyFrom(this.badgeParams);
        WindowManager.LayoutParams smallParams = this.bubbleParams;
        // These are the bubble's size values; the close animator restores them before the bubble
        // is shown again.
        smallParams.width = -2;
        smallParams.height = -2;
    }

    /**
     * These static accessors let the anonymous animator listeners in onClick read and write this
     * window's fields, and each setter returns the value it stored.
     */
    public static GuideView getGuideView(GuideWindow guideWindow) {
        return guideWindow.guideView;
    }

    public static ValueAnimator getOpenAnimator(GuideWindow guideWindow) {
        return guideWindow.openAnimator;
    }

    public static WindowManager.LayoutParams getBadgeParams(GuideWindow guideWindow) {
        return guideWindow.badgeParams;
    }

    public static View setBubbleView(GuideWindow guideWindow, View view) {
        guideWindow.bubbleView = view;
        return view;
    }

    /**
     * Converts 22.5 dp to pixels with rounding: density 2.0 gives 45.0 + 0.5 = 45.5, truncated to
     * 45, and density 3.0 gives 68.
     */
    public static int getPivotOffset() {
        return (int) ((SdkBridge.getContext2().getResources().getDisplayMetrics().density * 22.5f) + 0.5f);
    }

    public static WindowManager getWindowManager(GuideWindow guideWindow) {
        return guideWindow.windowManager;
    }

    public static View getBadgeView(GuideWindow guideWindow) {
        return guideWindow.badgeView;
    }

    public static WindowManager.LayoutParams getBubbleParams(GuideWindow guideWindow) {
        return guideWindow.bubbleParams;
    }

    public static boolean setAnimating(GuideWindow guideWindow, boolean animating) {
        guideWindow.animating = animating;
        return animating;
    }

    public static PermissionItem getPermissionItem(GuideWindow guideWindow) {
        return guideWindow.permissionItem;
    }

    public static View getBubbleView(GuideWindow guideWindow) {
        return guideWindow.bubbleView;
    }

    /**
     * Each view, animator and the handler is null-checked, so this works whether or not the bubble
     * or either animator was ever created.
     */
    public final void destroy() {
        GuideView shownGuideView = this.guideView;
        if (shownGuideView != null) {
            shownGuideView.stopGuide();
        }
        // Animators are cancelled before any field is nulled, because cancelling a running
        // animator fires its cancel and end callbacks, and the end callbacks read the window
        // manager, params and views.
        ValueAnimator closeAnim = this.closeAnimator;
        if (closeAnim != null) {
            closeAnim.cancel();
        }
        ValueAnimator openAnim = this.openAnimator;
        if (openAnim != null) {
            openAnim.cancel();
        }
        View badge = this.badgeView;
        // A view is removed only when it is attached, checked through its parent, since
        // WindowManager rejects removing a view it does not hold.
        if (badge != null && badge.getParent() != null) {
            this.windowManager.removeViewImmediate(this.badgeView);
        }
        View bubble = this.bubbleView;
        if (bubble != null && bubble.getParent() != null) {
            this.windowManager.removeViewImmediate(this.bubbleView);
        }
        Handler resetHandler = this.handler;
        if (resetHandler != null) {
            resetHandler.removeCallbacksAndMessages(null);
        }
        // Unhooks this object from the close button and releases the guide view found inside the
        // badge layout before dropping the badge reference.
        View badgeRoot = this.badgeView;
        if (badgeRoot != null) {
            badgeRoot.findViewById(ViewIds.closeButton).setOnClickListener(null);
            ((GuideView) this.badgeView.findViewById(ViewIds.guideView)).release();
            this.badgeView = null;
        }
        if (this.bubbleView != null) {
            this.bubbleView = null;
        }
        // Nothing in this class recreates the window manager or badge params, so the instance
        // cannot show windows after this.
        this.permissionItem = null;
        this.badgeParams = null;
        this.windowManager = null;
    }

    @Override
    public final void onClick(View view) {
        // start() calls onAnimationStart at once, which sets this flag before the next click can
        // be handled.
        if (!this.animating) {
            int id = view.getId();
            if (id == ViewIds.closeButton) {
                if (this.closeAnimator == null) {
                    // Built on first use and reused afterwards, so its listeners are attached only
                    // once. The animator has no target; its value runs from 1 to 0 over 300 ms,
                    // and the update listener applies that value to the views.
                    this.closeAnimator = ObjectAnimator.ofFloat(new float[]{1.0f, 0.0f});
                    this.closeAnimator.setDuration(300);
                    this.closeAnimator.setInterpolator(new LinearInterpolator());
                    this.closeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            Float animatedValue = (Float) animator.getAnimatedValue();
                            GuideWindow.getGuideView(GuideWindow.this).setScaleX(animatedValue);
                            GuideWindow.getGuideView(GuideWindow.this).setScaleY(animatedValue);
                            GuideWindow.getGuideView(GuideWindow.this).setAlpha(animatedValue);
                            // The bubble fades in only once the open animator exists, that is,
                            // after the bubble has been tapped at least once; on the first close
                            // the bubble keeps its current alpha. At value 0.25 the guide is at
                            // scale 0.25 and the bubble at alpha 0.75.
                            if (GuideWindow.getOpenAnimator(GuideWindow.this) != null) {
                                GuideWindow.getBubbleView(GuideWindow.this).setAlpha(1.0f - animatedValue);
                            }
                        }
                    });
                    this.closeAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(Animator animator) {
                            super.onAnimationCancel(animator);
                            GuideWindow.setAnimating(GuideWindow.this, false);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            super.onAnimationEnd(animator);
                            GuideWindow.setAnimating(GuideWindow.this, false);
                            // The badge window is shrunk to zero size rather than removed, so it
                            // stays attached and the open animator can update it in place; a
                            // failure is logged through the tracker instead of thrown.
                            GuideWindow.getBadgeParams(GuideWindow.this).width = 0;
                            GuideWindow.getBadgeParams(GuideWindow.this).height = 0;
                            try {
                                GuideWindow.getWindowManager(GuideWindow.this).updateViewLayout(GuideWindow.getBadgeView(GuideWindow.this), GuideWindow.getBadgeParams(GuideWindow.this));
                            } catch (Exception e) {
                                PermissionTracker.trackEvent("guide_window_error", "update-closeView");
                            }
                        }

                        @Override
                        public void onAnimationStart(Animator animator) {
                            GuideWindow.setAnimating(GuideWindow.this, true);
                            if (GuideWindow.getBubbleView(GuideWindow.this) == null) {
                                // The bubble is inflated only on the first close and kept for
                                // later runs.
                                GuideWindow.setBubbleView(GuideWindow.this, LayoutInflater.from(SdkBridge.getContext2()).inflate(LayoutResIds.floatingBubble, null));
                                View bubbleButton = GuideWindow.getBubbleView(GuideWindow.this).findViewById(ViewIds.bubbleButton);
                                // Requires the bubble button's layout background to be a
                                // GradientDrawable, which is tinted with the configured bubble
                                // color; taps on the button come back to onClick.
                                GradientDrawable background = (GradientDrawable) bubbleButton.getBackground();
                                background.setColor(PermissionManager.getInstance().getBubbleColor());
                                bubbleButton.setBackground(background);
                                bubbleButton.setOnClickListener(GuideWindow.this);
                                ((ImageView) GuideWindow.getBubbleView(GuideWindow.this).findViewById(ViewIds.bubbleIcon)).setImageResource(PermissionManager.getInstance().getBubbleIconRes());
                            }
                            // Restores the bubble's size, which the open animator sets to zero at
                            // its end.
                            GuideWindow.getBubbleParams(GuideWindow.this).width = -2;
                            GuideWindow.getBubbleParams(GuideWindow.this).height = -2;
                            try {
                                // Updates the bubble window if it is already attached and
                                // otherwise adds it; a failure is only logged.
                                if (GuideWindow.getBubbleView(GuideWindow.this).getParent() != null) {
                                    GuideWindow.getWindowManager(GuideWindow.this).updateViewLayout(GuideWindow.getBubbleView(GuideWindow.this), GuideWindow.getBubbleParams(GuideWindow.this));
                                } else {
                                    GuideWindow.getWindowManager(GuideWindow.this).addView(GuideWindow.getBubbleView(GuideWindow.this), GuideWindow.getBubbleParams(GuideWindow.this));
                                }
                            } catch (Exception e) {
                                PermissionTracker.trackEvent("guide_window_error", "update-closeView");
                            }
                            // The guide is stopped as soon as the shrink begins.
                            GuideWindow.getGuideView(GuideWindow.this).stopGuide();
                        }
                    });
                }
                this.closeAnimator.start();
            } else if (id == ViewIds.bubbleButton) {
                if (this.openAnimator == null) {
                    // Built on first use like the close animator, with the same 1 to 0 value. Here
                    // the guide grows as 1 minus the value, so at value 0.25 it is at scale 0.75
                    // while the bubble is at alpha 0.25.
                    this.openAnimator = ObjectAnimator.ofFloat(new float[]{1.0f, 0.0f});
                    this.openAnimator.setDuration(300);
                    this.openAnimator.setInterpolator(new LinearInterpolator());
                    this.openAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            Float animatedValue = (Float) animator.getAnimatedValue();
                            GuideWindow.getGuideView(GuideWindow.this).setScaleX(1.0f - animatedValue);
                            GuideWindow.getGuideView(GuideWindow.this).setScaleY(1.0f - animatedValue);
                            GuideWindow.getGuideView(GuideWindow.this).setAlpha(1.0f - animatedValue);
                            GuideWindow.getBubbleView(GuideWindow.this).setAlpha(animatedValue);
                        }
                    });
                    this.openAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(Animator animator) {
                            super.onAnimationCancel(animator);
                            GuideWindow.setAnimating(GuideWindow.this, false);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            super.onAnimationEnd(animator);
                            GuideWindow.setAnimating(GuideWindow.this, false);
                            // Once the badge is fully shown, the bubble window is shrunk to zero
                            // size if it is attached, and then the guide restarts with the stored
                            // permission item.
                            GuideWindow.getBubbleParams(GuideWindow.this).width = 0;
                            GuideWindow.getBubbleParams(GuideWindow.this).height = 0;
                            if (GuideWindow.getBubbleView(GuideWindow.this).getParent() != null) {
                                try {
                                    GuideWindow.getWindowManager(GuideWindow.this).updateViewLayout(GuideWindow.getBubbleView(GuideWindow.this), GuideWindow.getBubbleParams(GuideWindow.this));
                                } catch (Exception e) {
                                    PermissionTracker.trackEvent("guide_window_error", "update-openView");
                                }
                            }
                            GuideWindow.getGuideView(GuideWindow.this).startGuide(GuideWindow.getPermissionItem(GuideWindow.this));
                        }

                        @Override
                        public void onAnimationStart(Animator animator) {
                            GuideWindow.setAnimating(GuideWindow.this, true);
                            // Restores the badge's full size, which the close animator set to
                            // zero.
                            GuideWindow.getBadgeParams(GuideWindow.this).width = -1;
                            GuideWindow.getBadgeParams(GuideWindow.this).height = -2;
                            try {
                                if (GuideWindow.getBadgeView(GuideWindow.this).getParent() != null) {
                                    GuideWindow.getWindowManager(GuideWindow.this).updateViewLayout(GuideWindow.getBadgeView(GuideWindow.this), GuideWindow.getBadgeParams(GuideWindow.this));
                                    // Returns after updating an attached badge, so addView runs
                                    // only for a badge not yet in the window manager.
                                    return;
                                }
                                GuideWindow.getWindowManager(GuideWindow.this).addView(GuideWindow.getBadgeView(GuideWindow.this), GuideWindow.getBadgeParams(GuideWindow.this));
                            } catch (Exception e) {
                                PermissionTracker.trackEvent("guide_window_error", "update-openView");
                            }
                        }
                    });
                }
                this.openAnimator.start();
            }
        }
    }

    @Override
    public final void onGlobalLayout() {
        // Requires badgeView to be set, since the guide view is looked up inside it.
        View guideRoot = this.badgeView.findViewById(ViewIds.guideView);
        float offset = (float) getPivotOffset();
        // Places the scale pivot the pivot offset in from the bottom-right corner, so the close
        // and open animations shrink and grow the guide toward that point. With a 600 by 400 view
        // and an offset of 45, the pivot is at (555, 355).
        guideRoot.setPivotX(((float) guideRoot.getWidth()) - offset);
        guideRoot.setPivotY(((float) guideRoot.getHeight()) - offset);
        ViewTreeObserver viewTreeObserver = this.badgeView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            // The listener removes itself, so the pivot is set only after the first layout pass.
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
    }

    /** Restores full scale and opacity of the view carried by message 1001. */
    public static final class ResetHandler extends Handler {
        /**
         * Running on the main looper lets handleMessage change view properties on the UI thread.
         */
        public ResetHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 1001) {
                Object obj = message.obj;
                // Messages with any other code, or whose object is not a View, are ignored.
                if (obj instanceof View) {
                    View view = (View) obj;
                    view.setScaleX(1.0f);
                    view.setScaleY(1.0f);
                    view.setAlpha(1.0f);
                }
            }
        }
    }
}
