/*
 * Shows the user's message list with paged pull-to-refresh, marks messages as read, and opens each
 * message's target when it is tapped. initView wires the adapter and the refresh listeners, which
 * request pages through the view model. createObserver receives the results, fills the adapter and
 * moves `page` forward only after a full page arrives. The fields page, pageSize and isAllRead
 * link the request side to the observers. The first onResume starts autoRefresh, which triggers
 * the first load.
 */
package com.brarerex.user.ui.fragment

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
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
import com.brarerex.user.MainActivity
import com.brarerex.user.R
import com.brarerex.user.adapter.MsgCentreAdapter
import com.brarerex.user.base.DbFragment
import com.brarerex.user.databinding.FragmentMsgBinding
import com.brarerex.user.entity.MessageBean
import com.brarerex.user.entity.MsgContent
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.resize
import com.brarerex.user.extensions.toast
import com.brarerex.user.ui.activity.order.OrderDetailsAct
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.MessageViewModel

class MessageFragment : DbFragment<MessageViewModel, FragmentMsgBinding>() {

    /**
     * Next page number to request. It is reset to 1 on refresh and after mark-all-read, and it is
     * incremented only in the messageList observer.
     */
    private var page = 1

    private var pageSize = 20

    /**
     * Set before the mark-all request so that the shared messageRead observer can tell that call
     * apart from single-message reads, which the observer ignores.
     */
    private var isAllRead = false

    private val mAdapter = MsgCentreAdapter()

    /**
     * Lets onResume start the automatic refresh only once, so returning to the fragment keeps the
     * current list.
     */
    private var firstLoad = true

    private var mPosition = 0

    override fun layoutId(): Int = R.layout.fragment_msg

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerView.adapter = mAdapter
        // The message content is parsed as JSON twice: once into MsgContent for type, component
        // and params, and once as a generic map to read the params keys.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val messageBean = adapter.data[position] as MessageBean
            val msgContent =
                GsonUtils.convertString2Object(messageBean.content, MsgContent::class.java)
            // The row is marked read locally and redrawn at once, so the unread state clears
            // without waiting for the server. The id is then sent to the view model.
            if (messageBean.read != 1) {
                messageBean.read = 1
                mPosition = position
                mViewModel.messageRead(messageBean.id)
                adapter.notifyItemChanged(position)
            }
            // Type "8" opens a link or an activity. Every other type is treated as an order and
            // opens its detail page by tradeNo.
            if (msgContent.type == "8") {
                try {
                    val gson = Gson()
                    // If params is missing or is not an object, or if url is not a string, these
                    // casts throw. The catch below then shows a toast instead.
                    val map = gson.fromJson(messageBean.content, MutableMap::class.java)
                    val paramsMap = map["params"] as MutableMap<String, Any>
                    val intent = Intent()
                    if (paramsMap.isNotEmpty()) {
                        val value = paramsMap["url"] as String
                        // URLs containing this host open through AlibcTrade and return early, so
                        // the activity launch below is skipped for them.
                        if (value.contains("taobao.com")) {
                            val url = paramsMap["url"].toString()
                            //自己创建taokeParams
                            val taokeParams = AlibcTaokeParams("", "", "")
                            taokeParams.subPid = ""
                            taokeParams.pid = "YOUR_TAOKE_PID"
                            taokeParams.unionId = ""
                            taokeParams.materialSourceUrl = ""
                            val extParamsDemo: MutableMap<String, String> =
                                HashMap<String, String>()
                            extParamsDemo["taokeAppkey"] = "YOUR_TAOKE_APPKEY"
                            extParamsDemo["sellerId"] = ""
                            taokeParams.extParams = extParamsDemo

                            //自己创建AlibcBizParams
                            val bizParams = AlibcBizParams()
                            bizParams.setId("")
                            bizParams.setShopId("")
                            bizParams.setSellerId("")

                            //开启调试日志
                            AlibcCommonUtils.setOpenAnalysisTool(true)
                            val showParam = AlibcShowParams()
                            //跳转回原应用的链接
                            showParam.setBackUrl("qiekeji://")
                            //优先使用拉起淘宝原生打开
                            showParam.setOpenType(OpenType.Native)
                            //失败降级到H5
                            showParam.setDegradeUrl(url)
                            showParam.setDegradeType(AlibcDegradeType.H5)

                            //打开页面
                            AlibcTrade.openByUrl(
                                mActivity, url,
                                showParam,
                                taokeParams, LinkedHashMap<String, String>(), object : AlibcTradeCallback {
                                    override fun onFailure(code: Int, msg: String?) {
                                    }

                                    override fun onSuccess(code: Int, result: Any?) {
                                    }

                                }
                            )
                            return@setOnItemClickListener
                        }
                        // Each param is copied as a string extra. Gson parses untyped numbers as
                        // doubles, so {"url":"x","id":3} puts "x" and "3.0".
                        for((k,v) in paramsMap){
                            intent.putExtra(k,v.toString())
                        }
                        // The target class name comes from the message itself. If it cannot be
                        // resolved, startActivity throws, and the catch below handles it.
                        intent.component =
                            ComponentName(mActivity, msgContent.component)
                        startActivity(intent)
                    } else {
                        // An empty params object still launches the component, only without
                        // extras.
                        intent.component =
                            ComponentName(mActivity, msgContent.component)
                        startActivity(intent)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    toast("暂时无法打开该消息", 0)
                }

            } else {
                OrderDetailsAct.startAction2(mActivity, msgContent.params.tradeNo)
            }
        }
        // Load-more requests the current `page`, which the observer already moved forward after
        // the last full page.
        mBinding.refresh.setOnLoadMoreListener {
            mViewModel.message(page, pageSize)
        }
        // Refresh restarts at page 1, and the observer then replaces the adapter data instead of
        // appending.
        mBinding.refresh.setOnRefreshListener {
            page = 1
            mViewModel.message(page, pageSize)
        }
        mBinding.tvAllRead.onTapClick {
            isAllRead = true
            // Called without an id, unlike the single-message call in the tap handler.
            mViewModel.messageRead()
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
        mViewModel.apply {
            // Acts only after mark-all-read. It reloads from page 1 and asks the host's view model
            // to recount. This cast requires the host activity to be MainActivity.
            messageRead.observe(this@MessageFragment, Observer {
                if (isAllRead) {
                    toast("已将所有消息标为已读", 0)
                    isAllRead = false
                    page = 1
                    mViewModel.message(page, pageSize)
                    (mActivity as MainActivity).mViewModel.messageCount()
                }
            })
            messageList.observe(this@MessageFragment, Observer {
                // Both are finished on every result, whichever gesture started the request.
                mBinding.refresh.finishRefresh()
                mBinding.refresh.finishLoadMore()
                // A null result or a zero total clears the list only on page 1, so the empty view
                // shows. On a later page, the items already loaded stay.
                if (it?.total == 0 || it == null) {
                    if (page == 1) {
                        mAdapter.setNewInstance(null)
                    }
                    val emptyView =
                        layoutInflater.inflate(R.layout.view_empty_layout, null)
                    emptyView.findViewById<ImageView>(R.id.ivImg)
                        .resize(dp2px(80), dp2px(80))
                    emptyView.findViewById<ImageView>(R.id.ivImg)
                        .load(R.mipmap.ic_no_vip_img)
                    val hint = emptyView.findViewById<TextView>(R.id.tvHint)
                    hint.text = "暂无消息哦~"
                    mAdapter.setEmptyView(emptyView)
                } else {
                    // Page 1 replaces the data. It also removes the end footer and re-enables
                    // load-more, which a previous short page may have turned off.
                    if (page == 1) {
                        mAdapter.setNewInstance(it.items)
                        mAdapter.removeAllFooterView()
                        mBinding.refresh.setEnableLoadMore(true)
                    } else {
                        mAdapter.addData(it.items)
                    }
                    // A full page means more may exist. Example: with pageSize 20, page 1
                    // returning 20 items sets page to 2. If the next load returns 7, load-more is
                    // turned off and the footer is added once.
                    if (it.items.size >= pageSize) {
                        page++
                    } else {
                        mBinding.refresh.setEnableLoadMore(false)
                        if (!mAdapter.hasFooterLayout()) {
                            val footer =
                                layoutInflater.inflate(R.layout.view_adapter_footer, null)
                            mAdapter.addFooterView(footer)
                        }
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh fires the refresh listener, so the first load happens only on the first
        // resume.
        if (firstLoad) {
            mBinding.refresh.autoRefresh()
            firstLoad = false
        }
    }
}
