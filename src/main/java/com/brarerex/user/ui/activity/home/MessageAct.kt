/*
 * Lists messages in pages of pageSize with pull-to-refresh and load-more. A refresh resets page to
 * 1 and reloads the message count. Each list result replaces rows on page 1 or appends them
 * otherwise. Tapping an unread message sends a read request and stores its row index in position,
 * so the read result can update that row. Every tap opens order details with the trade number
 * parsed from the message content.
 */
package com.brarerex.user.ui.activity.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.adapter.MessageAdapter
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.MessageBean
import com.brarerex.user.entity.MsgContent
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.resize
import com.brarerex.user.ui.activity.order.OrderDetailsAct
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.MessageViewModel
import kotlinx.android.synthetic.main.act_message.*

/**
 * 描述：消息
 */
class MessageAct : AppActivity<MessageViewModel>() {
    override fun layoutId(): Int = R.layout.act_message

    // This is read later by the messageRead observer, so a second tap before the result arrives
    // overwrites it.
    private var position: Int = 0
    // This is the next page to request. It only advances after a full page arrives.
    private var page: Int = 1//页码
    private var pageSize = 20

    private val mAdapter = MessageAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mAdapter

        refresh.setOnRefreshListener {
            page = 1
            mViewModel.message(page, pageSize)
            mViewModel.messageCount()
        }
        refresh.setOnLoadMoreListener {
            // This reuses page as is, because it already points past the last full page received.
            mViewModel.message(page, pageSize)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: MessageBean = adapter.data[position] as MessageBean
            //没读过的次数去请求api
            if (bean.read != 1) {
                this.position = position
                mViewModel.messageRead(bean.id)
            }
            //跳转新页面
            val msgInfoBean = GsonUtils.convertString2Object(bean.content, MsgContent::class.java)

            // Navigation happens for read and unread messages alike, right after any read request
            // is sent.
            OrderDetailsAct.startAction2(this, msgInfoBean.params.tradeNo)
        }
    }

    override fun initData() {
        refresh.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.messageRead.observe(this) {
            mViewModel.messageCount()
            // Only the locally stored row is marked read and redrawn; the list is not reloaded.
            mAdapter.data[position].read = 1
            mAdapter.notifyItemChanged(position)
        }
        mViewModel.messageList.observe(this) {
            refresh.finishRefresh()
            refresh.finishLoadMore()
            // Null or zero total shows the empty view, leaving page untouched; a first page also clears current rows.
            if (it == null || it.total == 0) {
                if (page == 1) {
                    mAdapter.setNewInstance(null)
                }
                val emptyView: View = layoutInflater.inflate(R.layout.view_empty_layout, null)
                emptyView.findViewById<ImageView>(R.id.ivImg)
                    .resize(80.dp2px(), 80.dp2px())
                emptyView.findViewById<ImageView>(R.id.ivImg).load(R.mipmap.ic_no_vip_img)
                emptyView.findViewById<TextView>(R.id.qv_empty_tv).text = "暂无消息哦~"
                mAdapter.setEmptyView(emptyView)
                return@observe
            }

            if (page == 1) {
                mAdapter.setNewInstance(it.items)
                //应对下拉恢复的情况
                mAdapter.removeAllFooterView()
                refresh.setEnableLoadMore(true)
            } else {
                mAdapter.addData(it.items)
            }
            // For example, with pageSize 20, receiving 20 items sets page to 2. Receiving 7 items
            // disables load-more and adds the footer, and hasFooterLayout keeps it to one footer.
            if (it.items.size >= pageSize) {
                page++
            } else {
                refresh.setEnableLoadMore(false)
                if (!mAdapter.hasFooterLayout()) {
                    val view = layoutInflater.inflate(R.layout.view_adapter_footer, null)
                    mAdapter.addFooterView(view)
                }
            }
        }
    }
}
