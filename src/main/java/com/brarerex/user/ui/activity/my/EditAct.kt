/*
 * Lets the user edit one text value. The button is enabled only while the input is not empty, and
 * a tap sends the text through editInfo. When infoEdit emits, headUpdateEvent on the shared
 * eventViewModel is set to 1 and the activity closes.
 */
package com.brarerex.user.ui.activity.my

import android.os.Bundle
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActEditBinding
import com.brarerex.user.extensions.afterTextChanged
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.viewmodel.my.MyViewModel

class EditAct : VDbActivity<MyViewModel, ActEditBinding>() {
    override fun layoutId() = R.layout.act_edit

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.etEdit.afterTextChanged { editable ->
            mBinding.btn.isEnabled = editable.isNotEmpty()
        }
        mBinding.btn.onTapClick {
            mViewModel.editInfo(mBinding.etEdit.text.toString())
        }
    }

    override fun initData() {

    }

    override fun createObserver() {
        mViewModel.infoEdit.observe(this) {
            eventViewModel.headUpdateEvent.value = 1
            finish()
        }
    }
}
