/*
 * Binds home-screen function entries (name and image) to list items and routes each tap by the
 * scheme of the entry's linkUrl. Web links open in WebViewActivity or a partner H5 page.
 * Biyingniao links publish their type through marketingLiveData for an observer to act on. Alipays
 * links ask for confirmation before AdJump, wexin links open a WeChat mini program, and qekj opens
 * the nearby shop map. Blank, short or unmatched links do nothing beyond logging.
 */
package com.brarerex.user.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.ad.AdJump
import com.brarerex.user.ad.kunYiH5
import com.brarerex.user.entity.home.HomeColumnBean
import com.brarerex.user.extensions.jumpWechatApplet
import com.brarerex.user.extensions.showConfirmDialog2
import com.brarerex.user.ui.activity.home.NearbyShopMapAct
import com.brarerex.user.ui.activity.web.WebViewActivity
import com.brarerex.user.util.ComUtils
import com.brarerex.user.util.LoggerUtils

class HomeFunctionAdapter : BaseQuickAdapter<HomeColumnBean, BaseViewHolder>(R.layout.item_home_function) {

    //biyingniao 链接中的 type 参数会通过这个字段传出
    val  marketingLiveData= MutableLiveData<String>()
    override fun convert(holder: BaseViewHolder, item: HomeColumnBean) {
        holder.setText(R.id.tvText, item.name)
        holder.getView<ImageView>(R.id.image).load(item.imageUrl)
    }

    /**
     * Sets the adapter-wide item click listener here; it is assigned again, with the same
     * behaviour, each time a holder is created, so it is in place once any item is shown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        setOnItemClickListener { adapter, view, position ->
            val column = adapter.data[position] as HomeColumnBean

            val linkUrl : String = column.linkUrl
            if(linkUrl.isBlank()){
                return@setOnItemClickListener
            }

            // Logged for every non-blank link before the scheme is known, so taps on unmatched
            // links are counted too.
            LoggerUtils.event("Home_column_type_$position", mapOf("AdId" to column.name))
            if (linkUrl.isNotEmpty() && linkUrl.length >= 5) {
                var scheme = linkUrl.substring(0, 5)
                val indexOf = linkUrl.indexOf(":")
                if (indexOf > 0) {
                    scheme = linkUrl.substring(0, indexOf)
                }
                when (scheme) {
                    "http", "https" -> {
                        if (linkUrl.contains("h5.partner.example/addons/jy_mayitwc/api.php")) {
                            kunYiH5(context)
                        }else {
                            WebViewActivity.openUrl(context, linkUrl)
                        }

                    }
                    "biyingniao" -> {
                        val map = ComUtils.URLRequest(linkUrl)
                        val urlType = map["type"]
                        if (urlType.isNullOrBlank()) return@setOnItemClickListener

                        marketingLiveData.value = urlType

                    }
                    //一个支付宝第三方程序的协议
                    "alipays" -> {
                        // The button labelled continue is passed as the negative one, so
                        // AdJump(context, linkUrl) is tied to it.
                        showConfirmDialog2(
                            context, "将离开Brarerex，打开第三方应用", positiveText = "取消", negativeText = "继续",
                            negativeAction = AdJump(context, linkUrl)
                        )

                    }
                    //小程序
                    "wexin" -> {
                        // Both userName and path must be present and non-blank; if either is
                        // missing, the tap is ignored.
                        val map = ComUtils.URLRequest(linkUrl)
                        val userName = map["userName"]
                        if (userName.isNullOrBlank()) return@setOnItemClickListener

                        val userPath = map["path"]
                        if (userPath.isNullOrBlank()) return@setOnItemClickListener

                        jumpWechatApplet(context, userName, userPath)
                    }
                    "qekj" -> {
                        NearbyShopMapAct.startAction(context)
                    }
                }
            }
        }
        return super.onCreateViewHolder(parent, viewType)
    }
}
