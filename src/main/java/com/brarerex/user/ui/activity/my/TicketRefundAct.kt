/*
 * Collects an Alipay account and account name for a ticket refund, shows the shop and amounts
 * passed in through the launch intent, and lets the user pick up to five images when the intent
 * marks files as required. startAction builds that intent, and the lazy fields read it back. On
 * submit without files, the refund is applied at once. With files, only the first upload starts
 * here, and the uploadFile observer chains each later upload before calling ticketRefundApply with
 * the collected URLs. A successful apply shows a dialog whose buttons close the screen.
 */
package com.brarerex.user.ui.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.hjq.base.BaseDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.brarerex.user.R
import com.brarerex.user.adapter.SelectImageAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActTicketRefundBinding
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.toast
import com.brarerex.user.other.GlideEngine
import com.brarerex.user.other.ImageFileCompressEngine
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.my.TicketViewModel
import java.io.File
import java.math.BigDecimal

class TicketRefundAct : VDbActivity<TicketViewModel, ActTicketRefundBinding>() {

    private lateinit var mAdapter: SelectImageAdapter
    /**
     * Index into mAdapter.data of the image now being uploaded. It is shared between the submit
     * click, which resets it, and the uploadFile observer, which advances it.
     */
    private var upIndex = 0

    /**
     * Each extra is read with a safe cast, so a missing extra or one of another type falls back to
     * the default after the elvis operator.
     */
    private val mShopIds by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("shopIds")as? String?:"" }
    private val mShopName by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("shopName")as? String?:"" }
    private val mPrincipalAmount by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("principalAmount")as? String?:"0" }
    private val mPresentAmount by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("presentAmount")as? String?:"0" }
    private val mRefundAmount by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("refundAmount")as? String?:"0" }
    private val mUploadFileRemark by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("uploadFileRemark")as? String?:"" }
    private val mRefundNeedFile by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("isRefundNeedFile")as? Int?:0 }
    /**
     * Collects the URLs returned by the upload chain; it is serialized to JSON by GsonUtils when
     * the refund is submitted.
     */
    private val images by lazy { arrayListOf<String>() }

    override fun layoutId(): Int = R.layout.act_ticket_refund

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            tvShopName.text = mShopName
            tvPrincipalAmount.text = "${mPrincipalAmount}点"
            tvPresentAmount.text = "${mPresentAmount}点"
            // The refund amount must be a decimal string; it is shown divided by 100 with two
            // places, rounding half-even. For example, "12345" gives 123.45, and the default "0"
            // gives 0.00.
            tvRefundAmount.text = BigDecimal(mRefundAmount).divide(BigDecimal("100"),2,BigDecimal.ROUND_HALF_EVEN).toString()
            tvUploadFileRemark.text = mUploadFileRemark

            // mAdapter is only initialised in this branch, so every other use of it is guarded by
            // the same mRefundNeedFile == 1 check.
            if (mRefundNeedFile == 1) {
                clRefundFile.visibility = View.VISIBLE
                rvPicture.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                mAdapter = SelectImageAdapter(this@TicketRefundAct, arrayListOf(), R.mipmap.ic_add)
                // Matches the setMaxSelectNum(5) limit used by the picker below.
                mAdapter.selectMax = 5
                mAdapter.setItemClickListener(object : SelectImageAdapter.OnItemClickListener {
                    override fun onItemClick(v: View, position: Int) {
                        // Opens a preview of the current selection starting at the tapped item.
                        PictureSelector.create(this@TicketRefundAct)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(position, true, mAdapter.data);
                    }

                    override fun openPicture() {
                        // Passing mAdapter.data as the selected data pre-checks the current picks,
                        // so the picker returns the whole new selection, and
                        // analyticalSelectResults replaces the list rather than appending.
                        PictureSelector.create(this@TicketRefundAct)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPageSyncAlbumCount(true)
                            .setMaxSelectNum(5)
                            .setSelectedData(mAdapter.data)
                            .isOriginalControl(true)
                            .setCompressEngine(ImageFileCompressEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    // An empty or null result leaves the current selection
                                    // unchanged.
                                    if (!result.isNullOrEmpty()) {
                                        analyticalSelectResults(result)
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                })
                rvPicture.adapter = mAdapter
            }

            tvBtn.onTapClick {
                if (etZfbAccount.text!!.trim().isEmpty()) {
                    toast("请输入支付宝账号")
                    return@onTapClick
                }
                if (etName.text!!.trim().isEmpty()) {
                    toast("请输入支付宝账号认证的姓名")
                    return@onTapClick
                }

                if (mRefundNeedFile == 1) {
                    if (mAdapter.data.size <= 0) {
                        toast("请按要求上传资料")
                        return@onTapClick
                    }

                    // Resetting the index and the URL list makes a repeated submit restart the
                    // chain from the first image instead of continuing a previous one.
                    upIndex = 0
                    images.clear()
                    // The compressed file is used when compression produced one; otherwise the
                    // original file path is uploaded.
                    val path =
                        if (mAdapter.data[upIndex].isCompressed) {
                            mAdapter.data[upIndex].compressPath
                        } else {
                            mAdapter.data[upIndex].realPath
                        }
                    mViewModel.loadFile(File(path))
                    showLoading("正在上传图片")
                } else {
                    // Without required files, the refund is applied directly, with an empty string
                    // in place of the image list.
                    mViewModel.ticketRefundApply(
                        mShopIds,
                        etZfbAccount.text.toString().trim(),
                        etName.text.toString().trim(),
                        ""
                    )
                }
            }
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
        // Images are uploaded one at a time; the refund is submitted once the last one is done
        mViewModel.uploadFile.observe(this) {
            // Only a non-blank URL from the first element is kept. When it is missing, the chain
            // still advances, so images can end up shorter than the selection.
            if (!it.isNullOrEmpty() && it[0].url.isNotBlank()) {
                images.add(it[0].url)
            }
            // With three images, uploads at index 0 and 1 fall through to the next upload, and the
            // result for index 2 (size - 1) triggers the refund call.
            if (upIndex == mAdapter.data.size - 1) {
                mViewModel.ticketRefundApply(
                    mShopIds,
                    mBinding.etZfbAccount.text.toString().trim(),
                    mBinding.etName.text.toString().trim(),
                    GsonUtils.convertVO2String(images)
                )

            } else {
                upIndex++
                val path =
                    if (mAdapter.data[upIndex].isCompressed) {
                        mAdapter.data[upIndex].compressPath
                    } else {
                        mAdapter.data[upIndex].realPath
                    }
                mViewModel.loadFile(File(path))
            }
        }

        mViewModel.refundApplyData.observe(this) {
            // The dialog appears only when the apply result is true. Cancel and outside-touch are
            // disabled, so the user must tap a button, and both buttons finish the activity.
            if (it.result) {
                BaseDialog.Builder<BaseDialog.Builder<*>>(this)
                    .setContentView(R.layout.dialog_verify)
                    .setAnimStyle(BaseDialog.ANIM_SCALE)
                    .setOnCreateListener(
                        VerifyDialogOnCreateListener(
                            this,
                            "申请退款提交成功",
                            "",
                            Gravity.CENTER_HORIZONTAL,
                            "知道了",
                            "",
                            ContextCompat.getColor(this, R.color.common_button_submit_color),
                            ContextCompat.getColor(this, R.color.common_button_submit_color),
                            true
                        )
                    )
                    .setOnClickListener(
                        R.id.tvBtn1,
                        BaseDialog.OnClickListener<View> { baseDialog: BaseDialog?, _: View? ->
                            finish()
                            baseDialog?.dismiss()
                        })
                    .setOnClickListener(
                        R.id.tvBtn2,
                        BaseDialog.OnClickListener<View> { baseDialog: BaseDialog?, _: View? ->
                            finish()
                            baseDialog?.dismiss()
                        }
                    ).setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .show()

            }
        }
    }

    /**
     * Fills in missing dimensions (a width or height of 0) by reading the image file, for image
     * MIME types only, then swaps the adapter contents on the UI thread.
     */
    fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        for (media in result) {
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo: MediaExtraInfo = MediaUtils.getImageSize(this, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                }
            }
        }
        runOnUiThread {
            // The removed range is one row larger when the new selection reaches selectMax. For
            // example, with 2 old items and 5 new ones, 3 rows are removed and 5 inserted, while 2
            // old and 3 new removes 2 and inserts 3.
            val isMaxSize = result.size == mAdapter.selectMax
            val oldSize = mAdapter.data.size
            mAdapter.notifyItemRangeRemoved(0, if (isMaxSize) oldSize + 1 else oldSize)
            mAdapter.data.clear()
            mAdapter.data.addAll(result)
            mAdapter.notifyItemRangeInserted(0, result.size)
        }
    }

    companion object {
        /**
         * Puts each argument under the key that the matching lazy field reads. isRefundNeedFile
         * goes in as an Int, which is the type that mRefundNeedFile casts to.
         */
        fun startAction(
            ctx: Context,
            shopId: String,
            shopName: String,
            principal: String,
            present: String,
            refundAmount: String,
            uploadFileRemark: String,
            isRefundNeedFile: Int
        ) {
            ctx.startActivity(
                Intent(ctx, TicketRefundAct::class.java).apply {
                    putExtra("shopIds", shopId)
                    putExtra("shopName", shopName)
                    putExtra("principalAmount", principal)
                    putExtra("presentAmount", present)
                    putExtra("refundAmount", refundAmount)
                    putExtra("uploadFileRemark", uploadFileRemark)
                    putExtra("isRefundNeedFile", isRefundNeedFile)
                }
            )
        }
    }
}
