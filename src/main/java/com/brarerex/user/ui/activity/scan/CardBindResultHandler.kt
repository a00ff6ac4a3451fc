/*
 * Routes a card-bind check result back into the scan activity.
 */
package com.brarerex.user.ui.activity.scan

import com.brarerex.user.entity.CardBindCheckBean

// 检测结果回调
internal class CardBindResultHandler(
    private val scanAct: HomeScanCodeAct,
    private val bean: CardBindCheckBean
) : (Boolean) -> Unit {
    override fun invoke(isCardBind: Boolean) {
        scanAct.run {
            if (isCardBind) {
                // Binds the card number captured in the bean; a false result closes the activity
                // instead.
                mViewModel.cardBind(bean.cardNo)
            } else {
                finish()
            }
        }
    }
}
