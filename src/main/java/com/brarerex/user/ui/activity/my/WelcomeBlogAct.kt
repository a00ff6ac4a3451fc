/*
 * Collects a feedback category and free text and submits them through SetVm. Tapping the type row
 * opens a bottom list whose pick sets both the shown label and the numeric type. Submit checks
 * that a type was chosen and the text is not blank, then calls feedback with the type as a string.
 * When feedbackResult emits, a confirmation dialog opens and its button closes the screen.
 */
package com.brarerex.user.ui.activity.my

import android.os.Bundle
import android.view.Gravity
import com.lxj.xpopup.XPopup
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActWelcomeBlogBinding
import com.brarerex.user.extensions.click
import com.brarerex.user.extensions.showVerifyDialog
import com.brarerex.user.viewmodel.SetVm

class WelcomeBlogAct : VDbActivity<SetVm, ActWelcomeBlogBinding>() {
    /**
     * 反馈类型
     */
    private var type = 0

    override fun layoutId(): Int {
        return R.layout.act_welcome_blog
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rlType.click {
            showTypeDialog()
        }
        mBinding.btnSubmit.click {
            // Zero means no type picked yet. The dialog maps positions 0 to 4 onto types 1 to 5,
            // so every real choice is nonzero.
            if (type == 0) {
                tip("请选择反馈类型")
                return@click
            }
            if (mBinding.etOffer.text!!.trim().isEmpty()) {
                tip("请填写建议和意见")
                return@click
            }
            // Only the blank check trims. The text is sent as typed, so any leading or trailing
            // spaces are kept.
            mViewModel.feedback(type.toString(), mBinding.etOffer.text.toString())
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
        // Every emission of feedbackResult is treated as success, whatever its value.
        mViewModel.feedbackResult.observe(this) {
            showVerifyDialog("提交成功", "感谢您的反馈", false, "", "知道了", contentGravity = Gravity.CENTER_HORIZONTAL) { _ ->
                finish()
            }
        }
    }

    private fun showTypeDialog() {
        XPopup.Builder(this).asBottomList("", arrayOf(
            "功能意见",
            "页面建议",
            "操作意见",
            "新需求建议",
            "其他",
        )) { position, _ ->
            when (position) {
                // The type is the position plus one. For example, picking the fourth entry
                // (position 3) sets type 4, which is sent as "4".
                0 -> {
                    mBinding.tvType.text = "功能意见"
                    type = 1
                }
                1 -> {
                    mBinding.tvType.text = "页面建议"
                    type = 2
                }
                2 -> {
                    mBinding.tvType.text = "操作意见"
                    type = 3
                }
                3 -> {
                    mBinding.tvType.text = "新需求建议"
                    type = 4
                }
                4 -> {
                    mBinding.tvType.text = "其他"
                    type = 5
                }
            }
        }.show()
    }
}
