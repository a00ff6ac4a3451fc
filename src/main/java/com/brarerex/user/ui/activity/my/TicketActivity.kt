/*
 * Shows a paged ticket list with pull-to-refresh and load-more. The field page holds the next page
 * to request. Refresh and onResume reset it to 1, and load-more requests it unchanged. The
 * ticketData observer uses page and the size of each result to decide whether to replace or append
 * rows, move page on, or turn load-more off. A rules dialog and taps that open the detail or buy
 * screen by shopId complete the screen.
 */
package com.brarerex.user.ui.activity.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.base.BaseDialog
import com.brarerex.user.R
import com.brarerex.user.adapter.TicketAdapter
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.my.TicketBean
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.ui.activity.order.TicketBuyActivity
import com.brarerex.user.viewmodel.my.TicketViewModel
import kotlinx.android.synthetic.main.activity_ticket.*

class TicketActivity : AppActivity<TicketViewModel>() {

    private val mAdapter: TicketAdapter = TicketAdapter()

    private var page = 1
    private var pageSize = 20

    override fun layoutId(): Int {
        return R.layout.activity_ticket
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()

        tvRule.onTapClick {
            // A new dialog is built on each tap. The cancel view dismisses it, and it can also be
            // cancelled or closed by touching outside it.
            val dialog =  BaseDialog.Builder<BaseDialog.Builder<*>>(this).apply {
                setContentView(R.layout.dialog_ticket_rule)
                setAnimStyle(BaseDialog.ANIM_SCALE)
                setOnCreateListener {

                }
                setOnClickListener(R.id.cancel,
                    BaseDialog.OnClickListener<View> { dialog, view ->
                        dialog.dismiss()
                    })
                addOnDismissListener {

                }
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
            dialog.show()
        }

        refresh.setOnRefreshListener {
            page = 1
            mViewModel.getTicket(page.toString(),pageSize.toString())
        }
        refresh.setOnLoadMoreListener {
            // Load-more sends page as it stands because the observer has already advanced it after
            // a full page. For example, after page 1 returns 20 items, this requests page 2.
            mViewModel.getTicket(page.toString(),pageSize.toString())
        }

        // A row tap opens the details screen and a child-view tap opens the buy screen. Both pass
        // only the row's shopId.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data.get(position) as TicketBean
            val  bundle = Intent(this,TicketDetailsActivity::class.java)
            bundle.putExtra("shopId",bean.shopId)
            startActivity(bundle)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data.get(position) as TicketBean
            val  bundle = Intent(this,TicketBuyActivity::class.java)
            bundle.putExtra("shopId",bean.shopId)
            startActivity(bundle)
        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        page = 1
        pageSize = 20
        // This reloads from page 1 every time the screen resumes. The third argument is true only
        // while the adapter holds no rows.
        mViewModel.getTicket(page.toString(),pageSize.toString(),mAdapter.data.isNullOrEmpty())
    }

    override fun createObserver() {
        mViewModel.ticketData.observe(this,{
            // Both indicators stop on every result, whichever gesture started the request.
            refresh.finishRefresh()
            refresh.finishLoadMore()
            // A total of 0 clears the list so the empty view shows, and switches off load-more.
            if (it.total == 0) {
                mAdapter.setNewInstance(null)
                refresh.setEnableLoadMore(false)
                return@observe
            }
            // Page 1 means a fresh load, so rows are replaced and load-more is turned back on in
            // case an earlier short page turned it off.
            if (page == 1) {
                mAdapter.setNewInstance(it.items as MutableList<TicketBean>?)
                refresh.setEnableLoadMore(true)
            } else {
                mAdapter.addData(it.items as MutableList<TicketBean>)
            }
            // With pageSize 20, a result of 20 items moves page from 1 to 2, while 15 items leaves
            // page unchanged and ends load-more.
            if (it.items.size >=pageSize){
                page ++
            } else {
                refresh.setEnableLoadMore(false)
            }
        })
    }

    private fun initAdapter() {
        recycleView.layoutManager = LinearLayoutManager(this)
        recycleView.adapter = mAdapter

        val emptyView: View = layoutInflater.inflate(R.layout.view_empty_layout, null)
        emptyView.findViewById<TextView>(R.id.tv_empty_view).text = "暂无数据"
        emptyView.findViewById<ImageView>(R.id.iv_empty_view)
            .setImageResource(R.mipmap.ic_emply)
        mAdapter.setEmptyView(emptyView)
    }

}
