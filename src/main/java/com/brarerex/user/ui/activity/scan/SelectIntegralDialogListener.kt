/*
 * Handles the confirm click of the integral dialog. It copies the dialog selector's state onto the
 * promotion at position, then asks the activity's view model for a new order preview built from
 * the updated selection.
 */
package com.brarerex.user.ui.activity.scan

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.base.BaseDialog
import com.brarerex.user.R
import com.brarerex.user.entity.scan.Promotions
import com.brarerex.user.util.GsonUtils

/**
 * 积分弹窗确认后，更新选中状态并重新请求订单预览
 */
class SelectIntegralDialogListener<V : View>(
    private val builder: BaseDialog.Builder<*>,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val act: OrderPayPreviewAct
) : BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog?, view: V) {
        val selected = builder.findViewById<View>(R.id.viewSelector).isSelected
        val item = adapter.data[position] as Promotions
        item.isUsed = selected
        // The first option, if there is one, takes the same state; a promotion without options
        // changes only itself.
        item.options.getOrNull(0)?.isUsed = selected
        act.promotionAdapter.notifyItemChanged(position)
        val list = act.getSelPromotion(adapter.data as List<Promotions>, -1)
        // The request is sent first, then loading is shown and the dialog is closed.
        act.mViewModel.orderPreview(act.itemsJson, GsonUtils.convertVO2String(list), "0", act.orgId, false)
        act.showLoading("加载中")
        builder.dismiss()
    }
}
