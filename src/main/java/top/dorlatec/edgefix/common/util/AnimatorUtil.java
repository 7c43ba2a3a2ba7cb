/*
 * Static helpers that run one-shot view animations: a rotation loaded from a resource, a pulse
 * scale, horizontal and vertical slides of a view's translation, and a two-axis bounce scale.
 * Callers hook in through the two nested single-method interfaces, which the listener-taking
 * helpers call from the animator's start and end callbacks when they are non-null. The
 * three-argument vertical slide-out chains into the two-argument slide-in, which snaps the view
 * back with zero duration, so the view ends where it started. Each ObjectAnimator helper catches
 * any exception from building or starting the animation and only prints the stack trace, so
 * callers get no error back.
 */
package top.dorlatec.edgefix.common.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

import top.dorlatec.edgefix.common.R;

public class AnimatorUtil {


    /**
     * 刷新数据的动画
     *
     * @param view 需要执行动画的view
     */
    public static void setLoadingAnimation(View view) {
        // The rotation itself comes from the anim_rotate_center resource; replacing its
        // interpolator with a linear one keeps the angular speed constant, so the spin has no
        // ease-in or ease-out.
        Animation operatingAnim = AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_rotate_center);
        operatingAnim.setInterpolator(new LinearInterpolator());  //线性插值器
        view.startAnimation(operatingAnim);
    }


    public static void startLikeAnimation(View animView) {

        // Scales from 80% to 120% of the view's size on both axes, pivoting at the view's centre
        // (0.5 relative to itself); without setFillAfter the view goes back to its normal size
        // when the 300 ms run ends.
        ScaleAnimation scaleAnim = new ScaleAnimation(0.8f, 1.2f, 0.8f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(300);
        animView.startAnimation(scaleAnim);
    }

    /**
     * 菜单水平滑回原位,结束后隐藏
     */
    public static void layoutLeftAnimation(View moveLayout, int moveCount) {
        try {
            // The view stays invisible until the animator reports its start. It is then shown
            // while it slides from moveCount pixels back to 0, and is set GONE when the slide
            // ends, so afterwards it takes no layout space.
            moveLayout.setVisibility(View.INVISIBLE);
            ObjectAnimator left = ObjectAnimator.ofFloat(moveLayout, "translationX", moveCount, 0);
            left.setDuration(400);
            left.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    moveLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (moveLayout != null) {
                        // clearAnimation stops only a view Animation started with startAnimation
                        // on this view, such as the ones above; it does not touch this
                        // ObjectAnimator, which has already finished.
                        moveLayout.clearAnimation();
                        moveLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            left.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 菜单纵向滑出,结束后立即复位
     */
    public static void layoutBottomAnimation(final View moveLayout, final int moveCount, final OnEndListener mOnEndListener) {
        try {
            // Slides the view from offset 0 by moveCount pixels over 400 ms: down for a positive
            // value, up for a negative one.
            ObjectAnimator animator = ObjectAnimator.ofFloat(moveLayout, "translationY", 0, moveCount);
            animator.setDuration(400);

            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Order matters here. The caller's end callback runs while the view still sits
                    // moveCount pixels away, and only then does the zero-duration slide-in snap it
                    // back to 0. For example, moveCount 300 moves the view 300 px down over 400 ms
                    // and then returns it at once.
                    if (mOnEndListener != null) mOnEndListener.end();
                    AnimatorUtil.layoutTopAnimation(moveLayout, moveCount);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 动画放大缩小
     *
     * @param moveView 执行放大缩小动画的view
     */
    public static void layoutBigAnimation(View moveView, final OnStartListener onStartListener, final OnEndListener
            mOnEndListener) {
        try {
            // The keyframes 0.8, 1.2, 0.9, 1 give an overshoot-and-settle pulse that ends at
            // normal size; both axes share the same 500 ms duration and default interpolator, so
            // they stay in step.
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(moveView, "scaleX", 0.8f, 1.2f, 0.9f, 1);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(moveView, "scaleY", 0.8f, 1.2f, 0.9f, 1);
            animatorY.setDuration(500);
            animatorX.setDuration(500);
            // Only the Y animator carries the listener; because both axes run the same length and
            // start back to back, its start and end stand for the whole effect.
            animatorY.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (onStartListener != null) onStartListener.start();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mOnEndListener != null) mOnEndListener.end();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animatorX.start();
            animatorY.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 菜单向从下向上滑入
     */
    public static void layoutTopAnimation(View moveLayout, int moveCount) {
        try {
            // Zero duration makes this an immediate jump from moveCount back to translation 0; the
            // listener's methods are empty and change nothing.
            ObjectAnimator animator = ObjectAnimator.ofFloat(moveLayout, "translationY", moveCount, 0);
            animator.setDuration(0);

            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 菜单向从下向上滑入
     */
    public static void layoutTopAnimation(final View moveLayout, int moveCount, final int duration,
                                          final OnStartListener startListener, final OnEndListener
                                                  endListener) {
        try {
            // Same slide-in as the two-argument form, but over the given duration in milliseconds
            // and with optional callbacks at start and end; nothing resets the view afterwards,
            // since it already ends at 0.
            ObjectAnimator animator = ObjectAnimator.ofFloat(moveLayout, "translationY", moveCount, 0);
            animator.setDuration(duration);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (startListener != null) startListener.start();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (endListener != null) endListener.end();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 菜单纵向滑出
     */
    public static void layoutBottomAnimation(final View moveLayout, int moveCount, final int duration,
                                             final OnStartListener startListener, final OnEndListener
                                                     endListener) {
        try {
            // Slide-out with a caller-given duration; unlike the three-argument form it does not
            // snap back, so the view stays moveCount pixels away until another call moves it.
            ObjectAnimator animator = ObjectAnimator.ofFloat(moveLayout, "translationY", 0, moveCount);
            animator.setDuration(duration);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (startListener != null) startListener.start();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (endListener != null) endListener.end();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnStartListener {
        void start();
    }

    public interface OnEndListener {
        void end();
    }
}
