/*
 * Shows an ad's images as an auto-scrolling banner inside a full-width centered popup. onCreate
 * hands adBean.images to the inner adapter, sets the click handler and styles the page indicator.
 * The adapter inflates one page per image, and its holder supplies the image view each page loads
 * into. A click may pass control to adJump and close the popup, while the cancel view only closes
 * it.
 */
package com.brarerex.user.ui.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.github.forjrking.image.loadImage
import com.lxj.xpopup.core.CenterPopupView
import com.brarerex.user.R
import com.brarerex.user.ad.adJump
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.getScreenWidthPx
import com.brarerex.user.util.LoggerUtils
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

/**
 *-----------------------------------------------------------------
 *
 * 説明：
 *
 * おすすめポップ
 * -----------------------------------------------------------------
 */
class BannerPopup(private val ctx: Context, private val adBean: AdBean) :
    CenterPopupView(ctx) {
    override fun getImplLayoutId() = R.layout.popup_banner

    override fun onCreate() {
        super.onCreate()
        val mBanner: Banner<ImageBean, BannerAdapter> = findViewById(R.id.banner)
        // Only an image with a non-empty linkUrl and linkType 1 reacts to a click; any other image
        // does nothing and the popup stays open.
        mBanner.setAdapter(BannerAdapter(adBean.images)).setOnBannerListener { data, _ ->
            (data as ImageBean).run {
                if (linkUrl.isNotEmpty() && linkType == 1) {
                    adJump(ctx, linkUrl, "${slotKey}_click", name)
                    dismiss()
                }
            }

        }
        mBanner.setLoopTime(4000)

        //indicator
        val mIndicator: RectangleIndicator = findViewById(R.id.indicator)
        // A single image gets no indicator setup, so the indicator keeps the visibility the layout
        // gives it. Passing false to setIndicator uses the layout's own indicator view rather than
        // attaching one to the banner.
        if (adBean.images.size > 1) {
            mIndicator.visibility = View.VISIBLE
            mBanner.setIndicator(mIndicator, false)
            mBanner.setIndicatorHeight(8.dp2px())
            // Unselected dots are 8 wide and the selected one is 18, so the current page shows as
            // a longer bar.
            mBanner.setIndicatorWidth(8.dp2px(), 18.dp2px())
            mBanner.setIndicatorRadius(4.dp2px())
            mBanner.setIndicatorSpace(4.dp2px())
            mBanner.setIndicatorSelectedColor(Color.parseColor("#3877FE"))
            mBanner.setIndicatorNormalColor(Color.parseColor("#80FFFEFE"))
            mBanner.setIndicatorMargins(IndicatorConfig.Margins(4.dp2px()))
        }
        findViewById<View>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Width and max width are both the screen width, so the popup spans the whole screen.
     */
    override fun getPopupWidth(): Int = getScreenWidthPx(ctx)
    override fun getMaxWidth(): Int = getScreenWidthPx(ctx)

    inner class BannerAdapter(mData: List<ImageBean>) :
        com.youth.banner.adapter.BannerAdapter<ImageBean, BannerHolder>(mData) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
            val view: View =
                LayoutInflater.from(this@BannerPopup.context).inflate(R.layout.item_banner_popup, parent, false)
            // Minus one on both sides is MATCH_PARENT, which makes each page fill the banner
            // whatever sizes the item layout declares.
            val params = ViewGroup.LayoutParams(-1, -1)
            view.layoutParams = params
            return BannerHolder(view)
        }

        override fun onBindView(holder: BannerHolder, data: ImageBean, position: Int, size: Int) {
            holder.imageView.loadImage(data.imageUrl)
            // An expose event is logged each time a page is bound, so a page that is bound again
            // while looping is logged again.
            LoggerUtils.event("${adBean.slotKey}_expose", data.name)
        }
    }

    inner class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: AppCompatImageView

        init {
            imageView = view.findViewById<View>(R.id.iv_image) as AppCompatImageView
        }
    }
}
