/*
 * Runs the fault-report screen. The user picks a fault category from the chips in warpLayout,
 * types a description and a contact, and attaches up to three images. After the user confirms the
 * phone number in a dialog, any images are uploaded one at a time through
 * MyOrderViewModel.loadFile. The uploadFile observer adds each returned URL to images and then
 * starts the next upload. After the last image it calls faultUp. The click handler and the
 * observer share upIndex, images and submitType, so the click handler must reset them before the
 * first upload starts.
 */
package com.brarerex.user.ui.activity.fault

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.brarerex.user.R
import com.brarerex.user.adapter.SelectImageAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActFaultUpBinding
import com.brarerex.user.extensions.afterTextChanged
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.showVerifyDialog
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.other.GlideEngine
import com.brarerex.user.other.ImageFileCompressEngine
import com.brarerex.user.viewmodel.my.MyOrderViewModel
import java.io.File
import kotlin.LazyThreadSafetyMode
import okhttp3.MultipartBody

/**
 * @Description: 故障上传
 */
class FaultUpAct : VDbActivity<MyOrderViewModel, ActFaultUpBinding>() {

    companion object {

        /**
         * The machine and order identifiers travel as string extras under the keys "machineId" and
         * "orderNo", which the lazy properties below read back.
         */
        fun startAction(ctx: Context, machineId: String, orderNo: String) {
            ctx.startActivity(Intent(ctx, FaultUpAct::class.java).apply {
                putExtra("machineId", machineId)
                putExtra("orderNo", orderNo)
            })
        }

    }

    override fun layoutId(): Int = R.layout.act_fault_up

    private lateinit var mAdapter: SelectImageAdapter

    /**
     * Holds the index of the highlighted child in warpLayout. It starts at 0, so child 0 is
     * treated as selected before any tap.
     */
    private var type = 0

    /**
     * Holds the category code sent to faultUp, derived from type when the user confirms.
     */
    private var submitType = 0

    /**
     * Holds the position in mAdapter.data of the image currently uploading. Both the submit
     * handler and the uploadFile observer read it.
     */
    private var upIndex = 0

    /**
     * A missing or non-string extra yields an empty string. LazyThreadSafetyMode.NONE assumes the
     * value is only read on the main thread.
     */
    private val machineId by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("machineId") as? String ?: ""
    }

    private val orderNo by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("orderNo") as? String ?: ""
    }

    /**
     * Collects the uploaded image URLs joined by commas. It is replaced with a new builder on
     * every confirmed submit.
     */
    private var images = StringBuilder()

    private val maxSelect = 3

    override fun initView(savedInstanceState: Bundle?) {

        // Lays out the image picker grid in four vertical columns.
        mBinding.rvPicture.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        mAdapter = SelectImageAdapter(this@FaultUpAct, ArrayList())
        mAdapter.selectMax = maxSelect
        mAdapter.setItemClickListener(object : SelectImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                // A tap on a thumbnail previews the current selection starting at that position.
                PictureSelector.create(this@FaultUpAct)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, true, mAdapter.data)
            }

            override fun openPicture() {
                // Passes the current selection in as preselected data, so reopening the gallery
                // keeps earlier picks, capped at maxSelect.
                PictureSelector.create(this@FaultUpAct)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectionMode(2)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPageSyncAlbumCount(true)
                    .setMaxSelectNum(maxSelect)
                    .setSelectedData(mAdapter.data)
                    .isOriginalControl(true)
                    .setCompressEngine(ImageFileCompressEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // A null or empty result leaves the existing list untouched.
                            if (!result.isNullOrEmpty()) {
                                analyticalSelectResults(result)
                            }
                        }

                        override fun onCancel() {

                        }

                    })
            }
        })

        mBinding.rvPicture.adapter = mAdapter
        mBinding.etContact.setText(CacheUtil.userInfo.phone)

        // Each child's tag holds its own index as an Int. Tapping another chip gives it the blue
        // style, greys the old one and records the new index. Tapping the current chip does
        // nothing.
        mBinding.warpLayout.setOnClick {
            if (it.tag != type) {
                mBinding.warpLayout.getChildAt(it.tag as Int).setBackgroundResource(R.drawable.common_bg_blue_14)
                (mBinding.warpLayout.getChildAt(it.tag as Int) as TextView).setTextColor(resources.getColor(R.color.white))
                mBinding.warpLayout.getChildAt(type).setBackgroundResource(R.drawable.shape_stroke_grey_14)
                (mBinding.warpLayout.getChildAt(type) as TextView).setTextColor(resources.getColor(R.color.common_text_second_color))
                type = it.tag as Int
            }
        }

        mBinding.etContent.afterTextChanged {
            // Shows the typed length against a limit of 100, for example "42/100".
            mBinding.tvNum.text = "${it.length}/100"
        }

        mBinding.btnSubmit.onTapClick {
            // Both fields must be non-empty. The contact field was prefilled with the cached user
            // phone above.
            if (mBinding.etContent.text!!.isEmpty()) {
                tip("请输入您的问题描述")
                return@onTapClick
            }
            if (mBinding.etContact.text!!.isEmpty()) {
                tip("请输入您的联系方式")
                return@onTapClick
            }

            showVerifyDialog(
                title = "确定您的手机号为",
                content = mBinding.etContact.text.toString(),
                btn1 = "暂不",
                btn2 = "是的"
            ) { confirm ->
                if (confirm) {
                    // Index 5 maps to code 0 and every other index maps to index + 1. For example,
                    // chip 2 sends "3" and chip 5 sends "0".
                    submitType = if (type == 5) 0 else type + 1
                    upIndex = 0
                    images = StringBuilder()
                    if (mAdapter.data.size > 0) {
                        val builder = MultipartBody.Builder()
                        builder.setType(MultipartBody.FORM)
                        for (i in mAdapter.data) {
                            builder.addFormDataPart("files", if (i.compressPath.isNullOrEmpty()) i.realPath else i.compressPath)
                        }
                        // Only the first image is uploaded here. The uploadFile observer chains
                        // the remaining ones by advancing upIndex.
                        mViewModel.loadFile(File(if (mAdapter.data[upIndex].isCompressed) mAdapter.data[upIndex].compressPath else mAdapter.data[upIndex].realPath))
                        showLoading("正在上传图片")
                    } else {
                        // With no images attached, the report is submitted at once with an empty
                        // image list.
                        mViewModel.faultUp(
                            mBinding.etContent.text.toString(),
                            machineId,
                            mBinding.etContact.text.toString(),
                            submitType.toString(),
                            orderNo,
                            ""
                        )
                    }
                }
            }

        }
    }

    override fun initData() {

    }

    override fun createObserver() {
        mViewModel.uploadFile.observe(this) {
            // An empty response or a blank URL adds nothing, but the chain still advances to the
            // next image.
            if (!it.isNullOrEmpty()) {
                if (!it[0].url.isNullOrBlank()) {
                    // A comma goes before every URL except the one from index 0, so three uploads
                    // give "u0,u1,u2".
                    if (upIndex != 0) {
                        images.append(",")
                    }
                    images.append(it[0].url)
                }
            }
            // Once the last index has been handled the report is submitted. With three images that
            // happens after upIndex 2 returns.
            if (upIndex == mAdapter.data.size - 1) {
                mViewModel.faultUp(
                    mBinding.etContent.text.toString(),
                    machineId,
                    mBinding.etContact.text.toString(),
                    submitType.toString(),
                    orderNo,
                    images.toString()
                )
            } else {
                upIndex++
                mViewModel.loadFile(File(if (mAdapter.data[upIndex].isCompressed) mAdapter.data[upIndex].compressPath else mAdapter.data[upIndex].realPath))
            }
        }

        mViewModel.faultUp.observe(this) {
            // Any faultUp emission shows the thanks dialog, with btn1 left empty. Its callback
            // closes the screen.
            showVerifyDialog(
                btn1 = "",
                content = "感谢您的反馈",
                title = "提交成功",
                btn2 = "知道了"
            ) {
                finish()
            }
        }
    }

    /**
     * 处理选择后的结果
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        for (media in result) {
            // Images reported with a zero width or height get their real size read from the file.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(this, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                }
            }
        }
        runOnUiThread {
            var adapterSize: Int = mAdapter.data.size
            // When the new selection fills selectMax, the removed range is the old data size plus
            // one.
            val currentNum = result.size == mAdapter.selectMax
            if (currentNum) {
                adapterSize = mAdapter.data.size + 1
            }
            // 先移除旧条目，再插入新选择的图片
            mAdapter.notifyItemRangeRemoved(0, adapterSize)
            // The whole list is replaced rather than appended to, because the selector was seeded
            // with the previous selection.
            mAdapter.data.clear()
            mAdapter.data.addAll(result)
            mAdapter.notifyItemRangeInserted(0, result.size)
        }
    }

}
