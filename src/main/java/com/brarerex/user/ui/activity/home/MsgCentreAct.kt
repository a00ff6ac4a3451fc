/*
 * Lists the user's messages page by page in a pull-to-refresh list, marks tapped messages as read
 * and routes each tap. Type "8" messages open either a trade page through AlibcTrade or an
 * activity named in the JSON content, and all other messages open order details. The refresh and
 * load-more listeners call mViewModel.message with the shared page counter. The messageList
 * observer then replaces or appends rows and moves page forward only after a full page arrives.
 * The right button sets isAllRead, so the messageRead observer can tell a bulk read from a
 * single-row read and reload from page 1.
 */
package com.brarerex.user.ui.activity.home

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback
import com.alibaba.alibcprotocol.param.AlibcBizParams
import com.alibaba.alibcprotocol.param.AlibcDegradeType
import com.alibaba.alibcprotocol.param.AlibcShowParams
import com.alibaba.alibcprotocol.param.AlibcTaokeParams
import com.alibaba.alibcprotocol.param.OpenType
import com.alibaba.baichuan.trade.common.utils.AlibcCommonUtils
import com.baichuan.nb_trade.AlibcTrade
import com.github.forjrking.image.load
import com.google.gson.Gson
import com.brarerex.user.R
import com.brarerex.user.adapter.MsgCentreAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActMsgCentreBinding
import com.brarerex.user.entity.MessageBean
import com.brarerex.user.entity.MsgContent
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.resize
import com.brarerex.user.extensions.toast
import com.brarerex.user.ui.activity.order.OrderDetailsAct
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.MessageViewModel

/**
 *消息中心
 */
class MsgCentreAct : VDbActivity<MessageViewModel, ActMsgCentreBinding>() {

    /**
     * Its data is replaced when page is 1 and appended to on later pages.
     */
    private val mAdapter = MsgCentreAdapter()

    /**
     * page is the next page to request. Refresh resets it to 1, and the observer increments it
     * only after a full page.
     */
    private var page: Int = 1
    private var pageSize: Int = 20
    /**
     * Both single and bulk reads report through the same messageRead LiveData, so this flag is
     * what makes only the bulk read show a toast and reload.
     */
    private var isAllRead: Boolean = false
    private var mPosition: Int = 0

    override fun layoutId(): Int {
        return R.layout.act_msg_centre
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val messageBean = adapter.data[position] as MessageBean
            // The content is parsed twice: here into MsgContent for type, component and
            // params.tradeNo, and below as a raw map for the params in the type-8 branch.
            val jsonContent = GsonUtils.convertString2Object(messageBean.content, MsgContent::class.java)

            // The row is marked read locally and redrawn before the server call. isAllRead stays
            // false, so the observer does not reload the list.
            if (messageBean.read != 1) {
                messageBean.read = 1
                mPosition = position
                mViewModel.messageRead(messageBean.id)
                adapter.notifyItemChanged(position)
            }
            if (jsonContent.type == "8") {
                try {
                    val gson = Gson()
                    // Gson turns nested JSON objects into maps, so "params" is cast to Map. If
                    // params is absent or url is not a String, the cast throws and the catch below
                    // swallows it, so the tap only marks the row read.
                    val jsonObject: Map<String, Any> = gson.fromJson(messageBean.content, MutableMap::class.java) as Map<String, Any>
                    val params = jsonObject["params"] as Map<String, Any>
                    val intent = Intent()
                    if (params.isNotEmpty()) {
                        // A url containing the checked host opens through AlibcTrade. Any other
                        // params are copied into Intent extras for the named component.
                        if ((params["url"] as String).contains("taobao.com")) {
                            //二、初始化taokeParams对象
                            val url = params["url"].toString()
                            val taokeParams = AlibcTaokeParams("", "", "")
                            taokeParams.subPid = ""
                            taokeParams.pid = "YOUR_TAOKE_PID"
                            taokeParams.unionId = ""
                            taokeParams.materialSourceUrl = ""
                            //替换appkey传入自己的appkey即可
                            val taokeMap: MutableMap<String, String> = HashMap()
                            taokeMap["taokeAppkey"] = "YOUR_TAOKE_APPKEY"
                            taokeMap["sellerId"] = ""
                            taokeParams.extParams = taokeMap

                            //三、二方app信息回传(选填)
                            val bizParams = AlibcBizParams()
                            bizParams.id = ""
                            bizParams.shopId = ""
                            bizParams.sellerId = ""

                            //开启日志
                            AlibcCommonUtils.setOpenAnalysisTool(true)

                            //四、用户信息回传（选填）
                            val trackParam: Map<String, String> = LinkedHashMap()

                            //五、显示参数
                            val showParams = AlibcShowParams()
                            showParams.backUrl = "qiekeji://"
                            // With the Native open type, H5 degrade type and degradeUrl set to the
                            // same url, the fallback target is the page that was tapped.
                            showParams.openType = OpenType.Native
                            showParams.degradeUrl = url
                            showParams.degradeType = AlibcDegradeType.H5

                            //六：发起请求，唤起详情页
                            AlibcTrade.openByUrl(this, url, showParams, taokeParams, trackParam, object : AlibcTradeCallback {
                                override fun onSuccess(code: Int, `object`: Any?) {}

                                override fun onFailure(code: Int, msg: String?) {}
                            })

                            // Returns so that no component launch follows the AlibcTrade hand-off.
                            return@setOnItemClickListener
                        } else {
                            for (map in params) {
                                // Every value is stringified. Gson reads JSON numbers into a Map
                                // as Double, so a value of 3 arrives as the extra "3.0".
                                intent.putExtra(map.key, map.value.toString())
                            }
                            // The class name is resolved within this app's package. An unknown
                            // name makes startActivity throw, which the catch swallows.
                            intent.component = ComponentName(this, jsonContent.component)
                            startActivity(intent)
                        }
                    } else {
                        intent.component = ComponentName(this, jsonContent.component)
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Any type other than "8" is treated as an order message and opened by
                // params.tradeNo.
                OrderDetailsAct.startAction2(this, jsonContent.params.tradeNo)
            }
        }
        //设置 Adapter 加载更多
        mBinding.refresh.setOnLoadMoreListener {
            // Load-more reuses page, which the observer has already advanced past the last full
            // page.
            mViewModel.message(page, pageSize)
        }
        //刷新
        mBinding.refresh.setOnRefreshListener {
            // Resetting page to 1 makes the observer replace the data instead of appending.
            page = 1
            mViewModel.message(page, pageSize)
        }
    }

    override fun initData() {
        // autoRefresh fires the refresh listener, so the first load takes the same page-1 path.
        mBinding.refresh.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.messageRead.observe(this, {
            if (isAllRead) {
                toast(this, "已将所有消息标为已读")
                this.isAllRead = false
                page = 1
                mViewModel.message(page, pageSize)
            }
        })

        mViewModel.messageList.observe(this, Observer {
            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore()
            // A null result or a total of 0 clears the list only on page 1. On later pages the
            // loaded rows stay and an empty view is still set.
            if (it == null || it.total == 0) {
                if (page == 1) {
                    mAdapter.setNewInstance(null)
                }
                val view1 = layoutInflater.inflate(R.layout.view_empty_layout, null)
                view1.findViewById<ImageView>(R.id.ivImg).resize(80.dp2px(), 80.dp2px())
                view1.findViewById<ImageView>(R.id.ivImg).load(R.mipmap.ic_no_vip_img)
                view1.findViewById<TextView>(R.id.tvHint).text = "暂无消息哦~"
                mAdapter.setEmptyView(view1)
            } else {
                if (page == 1) {
                    // Removing the footer and re-enabling load-more undoes the end-of-list state
                    // left by an earlier pass.
                    mAdapter.setNewInstance(it.items)
                    mAdapter.removeAllFooterView()
                    mBinding.refresh.setEnableLoadMore(true)
                } else {
                    mAdapter.addData(it.items)
                }
                // With pageSize 20, a full page of 20 moves page from 1 to 2 for the next
                // load-more. A page of 7 keeps page as it is, disables load-more and adds the end
                // footer.
                if (it.items.size >= pageSize) {
                    page++
                } else {
                    //加载完成之后添加FooterView
                    mBinding.refresh.setEnableLoadMore(false)
                    // This check stops repeated short pages from stacking several footers.
                    if (!mAdapter.hasFooterLayout()) {
                        val adapterFooter = layoutInflater.inflate(R.layout.view_adapter_footer, null)
                        mAdapter.addFooterView(adapterFooter)
                    }
                }
            }
        })
    }

    /**
     * 一键已读
     */
    override fun onRightClick(view: View?) {
        // The flag is set before the call so that the next messageRead emission is handled as the
        // bulk read.
        isAllRead = true
        mViewModel.messageRead()
    }

}
