/*
 * Lets the user view and edit their profile: avatar, sex, birthday and nickname. The avatar is
 * picked from the gallery, cropped square, compressed and sent as a base64 data URI through
 * loadFile. The upload result flows back through uploadFile to editHeadImg, and headImgEdit then
 * raises a shared event and refetches. Sex and birthday pickers each call editInfo with the
 * changed value plus the other's current value, and infoEdit triggers a refetch. The profile is
 * also refetched on every onResume, so changes made in EditAct show up after returning.
 */
package com.brarerex.user.ui.activity.my

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.forjrking.image.loadImage
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CommonPickerListener
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.CommonPickerPopup
import com.lxj.xpopupext.popup.TimePickerPopup
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActMyInfoBinding
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.imageToBase64
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.other.GlideEngine
import com.brarerex.user.other.ImageFileCompressEngine
import com.brarerex.user.util.DateUtils
import com.brarerex.user.viewmodel.my.MyViewModel
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import me.brarerex.jetpackmvvm.util.startActivity
import java.util.Calendar
import java.util.Date

class MyInfoAct : VDbActivity<MyViewModel, ActMyInfoBinding>() {

    override fun layoutId(): Int = R.layout.act_my_info

    override fun initView(savedInstanceState: Bundle?) {
        //头像
        mBinding.clHeadImg.onTapClick {
            // One image only, loaded with Glide, compressed by ImageFileCompressEngine and cropped
            // through the crop engine below before forResult delivers it.
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(ImageFileCompressEngine())
                .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                    val options: UCrop.Options = UCrop.Options()
                    // Crop is locked to a 1:1 aspect ratio so the avatar is square.
                    val optionUCrop = UCrop.of(srcUri, destinationUri, dataSource)
                        .withOptions(options.apply {
                            withAspectRatio(1F, 1F)
                            isCropDragSmoothToCenter(true)
                        })
                    // UCrop needs its own image engine; both of its loading overloads are served
                    // by Glide.
                    optionUCrop.setImageEngine(object : UCropImageEngine {
                        // Loads the preview tied to this activity's lifecycle rather than the
                        // passed context.
                        override fun loadImage(context: Context?, url: String?, imageView: ImageView) {
                            Glide.with(this@MyInfoAct).load(url).into(imageView)
                        }

                        @SuppressLint("CheckResult")
                        override fun loadImage(
                            context: Context,
                            url: Uri,
                            maxWidth: Int,
                            maxHeight: Int,
                            call: UCropImageEngine.OnCallbackListener<Bitmap>?
                        ) {
                            // Decodes the bitmap scaled to UCrop's max bounds and hands it back
                            // through the callback.
                            Glide.with(context).asBitmap().load(url)
                                .override(maxWidth, maxHeight)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?,
                                    ) {
                                        call?.onCall(resource)
                                    }

                                    // When Glide clears the target, UCrop's callback receives null
                                    // instead of a bitmap.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        call?.onCall(null)
                                    }

                                })
                        }
                    })
                    // The selector's fragment receives the crop result under the selector's
                    // requestCode.
                    optionUCrop.start(fragment.requireActivity(), fragment, requestCode)
                }
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A null or empty result is ignored; in single mode only the first item
                        // matters.
                        if (result.isNullOrEmpty()) return
                        val media = result[0]
                        // Uses the compressed file's path, and the data URI header always declares
                        // image/png.
                        mViewModel.loadFile("data:image/png;base64,${media.compressPath.imageToBase64()}")
                    }

                    override fun onCancel() = Unit

                })
        }
        //性别
        mBinding.clSex.onTapClick {
            sexSelect()
        }
        //生日
        mBinding.clBirthday.onTapClick {
            birthday()
        }
        //昵称
        mBinding.clNickname.onTapClick {
            // No result is read back; the onResume refetch shows the new nickname.
            startActivity<EditAct>()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching here refreshes the screen after EditAct or the picker closes.
        mViewModel.getMyInfo()
    }

    override fun initData() = Unit

    override fun createObserver() {
        //个人信息获取
        mViewModel.userInfo.observe(this) { user ->
            user ?: return@observe
            // Masks characters 3 to 6, e.g. 13812345678 becomes 138****5678; shorter numbers leave
            // the field unchanged.
            if (user.phone.length >= 8) {
                mBinding.tvPhone.text = user.phone.replaceRange(3, 7, "****")
            }
            mBinding.ivImgHead.loadImage(
                user.headImageId,
                errorResId = R.mipmap.default_head_img,
                isRoundedCorners = true,
                roundRadius = 25.dp2px()
            )
            // Sex code 0 shows 男 (male); any other value shows 女 (female).
            mBinding.tvSex.text = if (user.sex == 0) "男" else "女"
            mBinding.tvBirthday.text = user.birthday
            mBinding.tvNickname.text = user.userName
            if (user.userName.isEmpty()) {
                // An empty user name falls back to the placeholder 暂无 ("none yet").
                mBinding.tvNickname.text = "暂无"
            }
        }
        mViewModel.infoEdit.observe(this) {
            mViewModel.getMyInfo()
        }
        // Second step of the avatar chain: the first uploaded file's url becomes the new head
        // image.
        mViewModel.uploadFile.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            mViewModel.editHeadImg(it[0].url)
        }
        mViewModel.headImgEdit.observe(this) {
            // Posts through the shared eventViewModel so observers of headUpdateEvent can reload
            // the avatar.
            eventViewModel.headUpdateEvent.postValue(1)
            mViewModel.getMyInfo()
        }
    }

    private fun sexSelect() {
        // Item order matches the sex codes used in the observer, so the chosen index is passed
        // straight on as the code.
        val popup = CommonPickerPopup(this)
            .setPickerData(listOf("男", "女"))
            .setCurrentItem(mViewModel.userInfo.value?.sex ?: 0)
            .setCommonPickerListener(object : CommonPickerListener {
                override fun onItemSelected(index: Int, data: String?) {
                    // editInfo always takes both fields, so the current birthday is resent
                    // unchanged, or "" if no profile is loaded.
                    val birthday = mViewModel.userInfo.value?.birthday ?: ""
                    mViewModel.editInfo(index, birthday)
                }

                override fun onCancel() {}
            })
        XPopup.Builder(this).asCustom(popup).show()
    }

    private fun birthday() {
        val defaultDate = Calendar.getInstance()
        val curDate = Calendar.getInstance()
        val curTime = System.currentTimeMillis()
        curDate.time = Date(curTime)
        val user = mViewModel.userInfo.value
        // With no birthday the picker starts at today; otherwise it starts at the stored
        // yyyy-MM-dd date.
        if (user?.birthday.isNullOrEmpty()) {
            defaultDate.time = curDate.time
        } else {
            // Reaching this branch means the user and the birthday are non-null.
            val date = DateUtils.strToLong(mViewModel.userInfo.value!!.birthday, "yyyy-MM-dd")
            defaultDate.time = Date(date)
        }
        val popup = TimePickerPopup(this)
            .setDefaultDate(defaultDate)
            .setYearRange(curDate.get(Calendar.YEAR) - 100, curDate.get(Calendar.YEAR))
            .setTimePickerListener(object : TimePickerListener {
                override fun onTimeChanged(date: Date?) {

                }

                override fun onTimeConfirm(date: Date, view: View?) {
                    // Keeps the current sex (0 if unknown) and saves the date in
                    // DateUtils.dateToStr's format.
                    mViewModel.editInfo(mViewModel.userInfo.value?.sex ?: 0, DateUtils.dateToStr(date))
                }

                override fun onCancel() {

                }

            })
        XPopup.Builder(this).asCustom(popup).show()
    }
}
