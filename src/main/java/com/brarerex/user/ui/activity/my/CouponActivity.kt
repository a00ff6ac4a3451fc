/*
 * Shows the user's coupons in a pull-to-refresh list. In normal mode they come from the view
 * model; in select mode they are parsed from a JSON list passed in the "coupon" extra. Both
 * sources end up in the view model's couponList, whose observer stops the refresh spinner, sets an
 * empty view and hands the items to the adapter. initData calls autoRefresh, which runs the
 * refresh listener set up in initView, so the adapter and listeners must exist first. In select
 * mode a tap moves the single selection flag, and the confirm button returns the chosen position
 * as a string result.
 */
package com.brarerex.user.ui.activity.my

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.forjrking.image.load
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brarerex.user.R
import com.brarerex.user.adapter.CouponAdapter
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.my.CouponBean
import com.brarerex.user.extensions.click
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.resize
import com.brarerex.user.viewmodel.my.CouponViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.brarerex.jetpackmvvm.util.putExtras

/**
 * 优惠券
 */

class CouponActivity : AppActivity<CouponViewModel>() {

   /**
    * JSON text of the coupon list, read only in select mode; a missing or non-string extra gives
    * an empty string.
    */
   private val data by lazy(LazyThreadSafetyMode.NONE) {
       (intent?.extras?.get("coupon") as? String) ?: ""
   }

    private val isSelect by lazy(LazyThreadSafetyMode.NONE) {
        // Select mode is on only when the caller passes a Boolean true under "isSelect".
        intent?.extras?.get("isSelect") as? Boolean ?: false
    }

    /**
     * Position of the marked coupon; it starts at 0, so the first coupon is preselected until the
     * user taps another.
     */
    private var checkedItem = 0
    private var page = 1
    private var pageSize = 10

    private lateinit var mAdapter:CouponAdapter
    override fun layoutId(): Int {
        return R.layout.activity_coupon
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Runs before the listeners below because they use the lateinit mAdapter.
        initAdapter()


       findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener { refreshLayout ->
                page = 1
                if (isSelect){
                    // 选择模式下优惠券列表由调用方以 JSON 传入
                    val couponItems = Gson().fromJson<ArrayList<CouponBean>>(data,object :TypeToken<List<CouponBean>>(){}.type) ?: arrayListOf()
                    if (couponItems.size > 0){
                        // Re-marks the coupon at checkedItem after each parse; on the first
                        // refresh that is the first coupon.
                        couponItems[checkedItem].isSelect = true
                    }
                    // Writing straight to the LiveData reuses the same observer path as a network
                    // load; total is the item count, so an empty list leads to the empty view.
                    mViewModel.couponList.value =  ItemsList(couponItems.size,couponItems)


                }else mViewModel.getCouponList_2()

            // Runs on every refresh; in select mode it turns off pull refresh and load more after
            // this first automatic refresh, leaving only elastic scrolling.
            if (isSelect){
                findViewById<LinearLayout>(R.id.llSelect).visibility = View.VISIBLE
                findViewById<SmartRefreshLayout>(R.id.refresh).setEnableRefresh(false)
                findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(false)
                findViewById<SmartRefreshLayout>(R.id.refresh).setEnablePureScrollMode(true)
            }else{
                findViewById<LinearLayout>(R.id.llSelect).visibility = View.GONE
            }


        }

        // Fetches nothing; it only closes the load-more footer after 1000 ms.
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener { refreshLayout ->

            findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore(1000)
        }

        // Keeps exactly one coupon flagged: it clears the old flag, sets the tapped one, then
        // redraws the whole list. Taps do nothing outside select mode.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (isSelect){
                (adapter.data[checkedItem] as CouponBean).isSelect = false
                (adapter.data[position]as CouponBean).isSelect = true
                checkedItem = position
                adapter.notifyDataSetChanged()
            }

        }

        // Returns RESULT_OK with an empty "coupon" string, which callers read as no coupon.
        findViewById<AppCompatButton>(R.id.btnNotUse).setOnClickListener {
            intent.putExtra("coupon","")
            setResult(RESULT_OK,intent)
            finish()
        }

        // An empty list returns an empty string; otherwise the result is the marked index as text,
        // e.g. "2" for the third row.
        findViewById<AppCompatButton>(R.id.btnUse).setOnClickListener {
            if (mAdapter.data.isNullOrEmpty()){
                intent.putExtra("coupon","")
                setResult(RESULT_OK,intent)
            }  else{
                val data = Intent()
                data.putExtra("coupon",checkedItem.toString())
                setResult(RESULT_OK,data)
            }

            finish()
        }

    }

    override fun createObserver() {
        mViewModel.couponList.observe(this){
            // Stops the spinner whether or not any data arrived.
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
            // A null list or a total of zero or less builds the empty view; in select mode its
            // text changes and the link text is cleared.
            if (it == null || it.total <= 0) {
                val view = layoutInflater.inflate(R.layout.view_empty_layout, null)
                val tvEmpty = view.findViewById<TextView>(R.id.tvEmpty)
                tvEmpty.text = "您还没有优惠券哦~"
                view.findViewById<ImageView>(R.id.ivImg).resize(89.dp2px, 61.dp2px)
                view.findViewById<ImageView>(R.id.ivImg).load(R.mipmap.bg_coupon_empty)
                val bottomText = view.findViewById<TextView>(R.id.tvBottomText)
                bottomText.visibility = View.VISIBLE
                bottomText.text = "没有更多优惠券了 | 查看已失效优惠券 "
                val drawableRight =
                    resources.getDrawable(R.mipmap.ic_arrows_right_4)
                drawableRight.setBounds(0, 0, 4.dp2px, 7.dp2px)
                bottomText.setCompoundDrawables(null, null, drawableRight, null)
                bottomText.click {
                        startActivity(Intent(this,
                            CouponInvalidActivity::class.java).putExtras())
                }
                if (isSelect){
                    tvEmpty.text = "暂无可用的优惠券哦~"
                    bottomText.text = ""
                }
                mAdapter.setEmptyView(view)
            }

            // A null items value is passed to the adapter as it is.
            mAdapter.setNewInstance(it?.items)

            // hasFooterLayout keeps repeated refreshes from stacking extra footers; select mode
            // never gets one.
            if (!mAdapter.hasFooterLayout() && !isSelect){
                val bottomView = TextView(this)
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                bottomView.layoutParams = params
                bottomView.setPadding(0, 26.dp2px, 0, 30.dp2px)
                bottomView.gravity = Gravity.CENTER_HORIZONTAL
                bottomView.text = "没有更多优惠券了 | 查看已失效优惠券 >"
                bottomView.setTextColor(resources.getColor(R.color.common_text_second_color))
                bottomView.click {
                    startActivity(Intent(this,
                        CouponInvalidActivity::class.java).putExtras())
                }
                mAdapter.addFooterView( bottomView)

            }
        }
    }

    override fun initData() {

        // Starts the refresh listener, which performs the first load.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()

    }

    private fun initAdapter(){
        mAdapter = CouponAdapter(isSelect)
        findViewById<RecyclerView>(R.id.recycleView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycleView).adapter = mAdapter
    }
}
