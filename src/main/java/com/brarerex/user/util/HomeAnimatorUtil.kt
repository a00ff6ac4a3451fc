/*
 * Runs an endless carousel of four 20dp image views inside a container. Three visible views step
 * left while the leftmost slides out and fades, and a hidden fourth view fades in from offset 0.
 * homeHeadImgAnim builds the views and four ObjectAnimators once. After each cycle, the end
 * listener moves the leftmost view to the back of both the view list and the container and loads
 * the next image into it. Two seconds later it restarts the same animators, retargeted by list
 * position. mImages and mCurIndex belong to this singleton, so every call shares them, and
 * mCurIndex is not reset by homeHeadImgAnim.
 */
package com.brarerex.user.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.core.view.doOnAttach
import android.widget.ImageView
import android.widget.RelativeLayout
import com.brarerex.user.extensions.dp2px

object HomeAnimatorUtil {

    /**
     * Resting translationX offsets, in pixels, for the views at list positions 0, 1 and 2, spaced
     * 14dp apart; position 3 rests at 0.
     */
    private val oneLeft = dp2px(-45).toFloat()
    private val oneEnd = dp2px(-60).toFloat()
    private val twoLeft = dp2px(-31).toFloat()
    private val twoEnd = dp2px(-46).toFloat()
    private val threeLeft = dp2px(-17).toFloat()
    private val threeEnd = dp2px(-32).toFloat()

    private val mImages: ArrayList<Int> = ArrayList()

    /**
     * Count of finished cycles. The recycled view shows image (mCurIndex + 3) % mImages.size.
     */
    private var mCurIndex: Int = 0

    private var isRun: Boolean = true

    val mHandler = Handler(Looper.getMainLooper())

    /**
     * Needs at least four images, because indices 0 to 3 are read directly. The rotation later
     * removes the container's child at index 0, which is the first of these views only if the
     * container held no children before them.
     */
    fun homeHeadImgAnim(ctx: Context, containerView: ViewGroup, images: List<Int>) {
        mImages.clear()
        mImages.addAll(images)
        val ivList: ArrayList<ImageView> = ArrayList()
        for (i in 0 until 4) {
            val iv: ImageView = ImageView(ctx)
            iv.alpha = 1f
            when (i) {
                0 -> iv.translationX = oneLeft
                1 -> iv.translationX = twoLeft
                2 -> iv.translationX = threeLeft
                // Position 3 starts transparent at offset 0, where the fourth animator picks it up
                // and fades it in.
                3 -> {
                    iv.translationX = 0f
                    iv.alpha = 0f
                }
            }
            val imgParam: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(dp2px(20), dp2px(20))
            iv.layoutParams = imgParam
            iv.scaleType = ImageView.ScaleType.CENTER_CROP
            iv.setImageResource(mImages[i])
            containerView.addView(iv)
            ivList.add(iv)
        }

        val animList = initAnim(ivList, containerView)

        startAnim(animList, ivList)
    }

    private fun initAnim(
        imgViews: ArrayList<ImageView>,
        cv: ViewGroup
    ): ArrayList<ObjectAnimator> {
        // Animator i always moves whichever view sits at list position i to the next offset left.
        // Only the targets change between cycles; the values stay fixed.
        val animSet: ArrayList<ObjectAnimator> = arrayListOf()

        // The leftmost view exits 12dp past its resting offset and ends fully transparent, which
        // is the state the fourth animator expects when it reuses that view.
        val anim1X: PropertyValuesHolder = PropertyValuesHolder.ofFloat(
            "translationX",
            oneLeft,
            oneLeft - dp2px(12)
        )
        val anim1Alpha: PropertyValuesHolder = PropertyValuesHolder.ofFloat(
            "alpha",
            1f,
            0f
        )
        val anim1: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            imgViews[0],
            anim1X, anim1Alpha
        )
        animSet.add(anim1)

        val anim2X: PropertyValuesHolder = PropertyValuesHolder.ofFloat(
            "translationX",
            twoLeft,
            oneLeft
        )
        val anim2: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            imgViews[1], anim2X
        )
        animSet.add(anim2)

        val anim3X: PropertyValuesHolder = PropertyValuesHolder.ofFloat(
            "translationX",
            threeLeft,
            twoLeft
        )
        val anim3: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            imgViews[2], anim3X
        )
        animSet.add(anim3)

        val anim4X: PropertyValuesHolder = PropertyValuesHolder.ofFloat(
            "translationX",
            0f,
            threeLeft
        )
        val anim4Alpha: PropertyValuesHolder = PropertyValuesHolder.ofFloat(
            "alpha",
            0f,
            1f
        )
        val anim4: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            imgViews[3], anim4X, anim4Alpha
        )
        animSet.add(anim4)

        // When the last animation ends, move the first view to the end and loop again
        anim4.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Only the fourth animator has a listener. It has the largest start delay and the same
            // duration as the others, so when it ends all four are done.
            override fun onAnimationEnd(animation: Animator) {
                mCurIndex++
                val imgView: ImageView = imgViews[0]
                // Rotating the list makes the former position-1 view the new position 0. The next
                // startAnim then gives each view the animator for the slot it now holds.
                imgViews.removeAt(0)
                // Example: with 5 images, after the 7th cycle mCurIndex is 7 and image 0 is shown.
                imgView.setImageResource(mImages[(mCurIndex + 3) % mImages.size])
                imgViews.add(imgView)
                // Moving the recycled view to the end of the container keeps child order equal to
                // list order for the next cycle.
                cv.removeViewAt(0)
                cv.addView(imgView)

                val handler = Handler(Looper.getMainLooper())
                // Waits 2000 ms between cycles. doOnAttach then starts at once if the container is
                // attached, or waits until it is attached again.
                handler.postDelayed({
                    cv.doOnAttach { startAnim(animSet, imgViews) }
                }, 2000)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        return animSet
    }

    /**
     * Retargets and starts the animators in list order. Each runs 300 ms with a 100 ms stagger, so
     * a cycle spans 600 ms: the last starts at 300 ms and ends at 600 ms.
     */
    private fun startAnim(animList: ArrayList<ObjectAnimator>, imgViews: ArrayList<ImageView>) {
        animList.forEachIndexed { i, anim ->
            anim.target = imgViews[i]
            anim.duration = 300
            anim.startDelay = 100 * i.toLong()
            anim.start()
        }
    }
}
