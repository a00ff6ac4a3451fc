/*
 * Shows a splash ad image with a skip button and a three-second countdown, telling the host
 * through OnSkipListener when to leave. newInstance stores the ImageBean as JSON in the arguments,
 * and mImageBean parses it lazily on first use. The fragment is its own Runnable: a successful
 * image load starts a one-second repost loop on tvSkip that decrements mDownTime, while onResume
 * and onPause flip resume so the countdown's own skip fires only while the fragment is resumed.
 * Tapping skip, a failed load, or a tap on an image without a link ends early.
 */
package com.brarerex.user.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brarerex.user.R
import com.brarerex.user.ad.adJump
import com.brarerex.user.base.DbFragment
import com.brarerex.user.databinding.FragmentDefaultSplashBinding
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.ui.activity.SplashDialogFragment.OnSkipListener
import com.brarerex.user.util.GsonUtils
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel

class DefaultSplashFragment : DbFragment<BaseViewModel, FragmentDefaultSplashBinding>(), Runnable {

    companion object {
        fun newInstance(imageBean: ImageBean): DefaultSplashFragment {
            val fragment = DefaultSplashFragment()
            val bundle = Bundle()
            // The bean travels as a JSON string under imageBeanJson, the same key mImageBean reads
            // back.
            bundle.putString("imageBeanJson", GsonUtils.convertVO2String(imageBean))
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mOnSkipListener: OnSkipListener? = null

    fun setOnSkipListener(skipListener: OnSkipListener) {
        mOnSkipListener = skipListener
    }

    /**
     * True between onResume and onPause; run calls onSkip only while this is true.
     */
    private var resume: Boolean = false

    override fun layoutId(): Int {
        return R.layout.fragment_default_splash
    }

    private val mImageBean: ImageBean by lazy {
        GsonUtils.convertString2Object(
            arguments?.getString("imageBeanJson"),
            ImageBean::class.java
        )
    }
    /**
     * Seconds left, as shown on tvSkip; run decrements it once per second, and it can drop below
     * zero while the fragment is paused.
     */
    private var mDownTime: Int = 3

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvSkip.text = "跳过 $mDownTime"
        Glide.with(mActivity!!)
            .load(mImageBean.imageUrl)
            .centerCrop()
            .placeholder(R.mipmap.bg_splash)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed image skips at once, so the countdown never starts.
                    mOnSkipListener?.onSkip()
                    // Returning false lets Glide still apply its normal error handling to the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The countdown starts only once the image is ready, so a slow load does not
                    // use up the three seconds.
                    mBinding.tvSkip.postDelayed(this@DefaultSplashFragment, 1000L)
                    return false
                }
            })
            .into(mBinding.ivImg)
        //点击  跳过
        mBinding.tvSkip.onTapClick {
            mOnSkipListener?.onSkip()
            // Removing the callback stops later ticks from calling onSkip a second time.
            mBinding.tvSkip.removeCallbacks(this)
        }
        //广告点击
        mBinding.ivImg.setOnClickListener {
            // Only linkType 1 with a non-empty link opens the ad through adJump, tagged as slotKey
            // plus _click; anything else behaves like skip.
            if (mImageBean.linkType == 1 && mImageBean.linkUrl.isNotEmpty()) {
                adJump(
                    mActivity!!,
                    mImageBean.linkUrl,
                    "${mImageBean.slotKey}_click",
                    mImageBean.name
                )
            } else {
                mOnSkipListener?.onSkip()
                mBinding.tvSkip.removeCallbacks(this)
            }
        }
    }

    override fun createObserver() {
    }

    override fun run() {
        mDownTime -= 1
        // While paused, the loop keeps ticking past zero and leaves the finish to onResume: three
        // ticks while paused bring mDownTime to 0, and onResume then calls onSkip.
        if (mDownTime <= 0 && resume) {
            mOnSkipListener?.onSkip()
            mBinding.tvSkip.removeCallbacks(this)
            return
        }
        mBinding.tvSkip?.apply {
            text = "跳过 $mDownTime"
        }
        mBinding.tvSkip?.postDelayed(this, 1000L)
    }

    override fun onResume() {
        super.onResume()
        resume = true
        // Covers a countdown that ran out while the fragment was paused.
        if (mDownTime <= 0) {
            mBinding.tvSkip.removeCallbacks(this)
            mOnSkipListener?.onSkip()
        }
    }

    override fun onPause() {
        super.onPause()
        resume = false
    }
}
