/*
 * Backs the home screen with one observable field per data item: each fetch method builds a
 * request parameter map and hands a userService or qeService call, plus the matching
 * MutableLiveData, to the base class's async helper, and the UI observes that field. Many methods
 * also pass a lambda that writes an empty object or list into the same field, giving observers a
 * placeholder value when that lambda runs. getAd is the exception: it returns a fresh LiveData per
 * call instead of writing a shared field. Every other method writes to a field of its own, so no
 * two methods share state.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.brarerex.user.ad.HOME_BANK_SUBSIDY_AD
import com.brarerex.user.ad.HOME_DIALOG
import com.brarerex.user.ad.HOME_DIALOG_NOTICE
import com.brarerex.user.ad.HOME_FENCE_LEFT
import com.brarerex.user.ad.HOME_FENCE_RIGHT_BOTTOM
import com.brarerex.user.ad.HOME_FENCE_RIGHT_TOP
import com.brarerex.user.ad.HOME_FLOAT_AD
import com.brarerex.user.ad.HOME_MALL_BANNER
import com.brarerex.user.entity.HomeMsgBean
import com.brarerex.user.entity.IntegralRedPacked
import com.brarerex.user.entity.IntegralTaskItemBean
import com.brarerex.user.entity.MallCategoryBean
import com.brarerex.user.entity.Read
import com.brarerex.user.entity.TakeOut
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.home.HomeColumnBean
import com.brarerex.user.entity.my.VersionBean
import com.brarerex.user.http.qeService
import com.brarerex.user.http.userService
import com.brarerex.user.util.SystemUtils
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.parse

class HomeVm : BaseViewModel() {

  /**
   * 版本更新信息
   */
  val versionData = MutableLiveData<VersionBean>()

  /**
   * 围栏卡-福利宫广告
   */
  val fenceBannerData = MutableLiveData<AdBean?>()

  /**
   * 商城-banner
   */
  val adBanner = MutableLiveData<AdBean>()

  /**
   * 商城-浮标广告
   */
  val adFloat = MutableLiveData<AdBean?>()

  /**
   * 消息-消息已读返回
   */
  val messageRead = MutableLiveData<Read>()

  /**
   * 消息-返回消息列表
   */
  val msgNotify = MutableLiveData<ArrayList<HomeMsgBean>>()

  /**
   * 弹框广告的获取
   */
  val adDialog = MutableLiveData<AdBean?>()

  /**
   * 首页卡片
   */
  val homeColumnData = MutableLiveData<ArrayList<HomeColumnBean>>()

  /**
   * 弹框广告2的获取
   */
  val adDialog2 = MutableLiveData<AdBean?>()

  /**
   * 商城类目
   */
  val categoryData = MutableLiveData<ArrayList<MallCategoryBean>?>()

  /**
   * 外卖商品
   */
  val takeOutData = MutableLiveData<ArrayList<TakeOut>?>()

  /**
   * 外卖登录信息
   */
  val takeawayLoginData = MutableLiveData<String?>()

  /**
   * 围栏卡-右上广告
   */
  val rightTopAd = MutableLiveData<AdBean?>()

  /**
   * 围栏卡-右下广告
   */
  val rightBottomAd = MutableLiveData<AdBean?>()

  /**
   * 银行补贴弹窗广告
   */
  val bankSubsidyData = MutableLiveData<AdBean?>()

  /**
   * 获取积分红包
   */
  val integralRedPackedData = MutableLiveData<IntegralRedPacked?>()

  /**
   * 根据taskCode 查询任务情况
   */
  val awardTaskData = MutableLiveData<IntegralTaskItemBean>()

  /**
   * 任务完成结果
   */
  val completedData = MutableLiveData<Boolean?>()

  /**
   * 查询版本
   */
  fun queryVersion() {
    // The version code is sent as a string, e.g. code 35 becomes "ver" = "35"; "plat" and "type"
    // are fixed values.
    val map = mapOf("ver" to SystemUtils.getVersionCode().toString(),
      "plat" to "2", "type" to "3")
    // The fallback lambda writes a blank VersionBean, so observers of versionData must be able to
    // tell it apart from a real answer.
    async({ userService.queryVersion(map) }, versionData, { versionData.value = VersionBean() })
  }

  /**
   * 查询广告
   */
  fun getAd(slotKey: String): LiveData<AdBean?> {
    return liveData {
      // Set by the failure lambda and read only after parse returns, so the empty emit happens
      // outside that lambda, once the request is over.
      var failed = false
      this@HomeVm.parse({
        userService.getAd(mapOf("slotKey" to slotKey))
      },
        {
          // The fetched ad goes straight to this LiveData's observers.
          emit(it)
        },
        {
          // 失败时在请求结束后发出空广告
          failed = true
        })
      // Observers of the returned LiveData thus get an empty AdBean rather than nothing when the
      // failure lambda ran.
      if (failed) emit(AdBean())
    }
  }

  /**
   * 围栏卡--福利宫
   */
  fun getFenceBanner() {
    // Same pattern for each fixed slot below: the slot key constant selects the ad and the result
    // lands in that slot's own field.
    async({
      userService.getAd(mapOf("slotKey" to HOME_FENCE_LEFT))
    }, fenceBannerData, {
      fenceBannerData.value = AdBean()
    })
  }
  /**
   * 围栏卡--右上 广告
   */
  fun getRightTopAd_2() {
    async({
      userService.getAd(mapOf("slotKey" to HOME_FENCE_RIGHT_TOP))
    }, rightTopAd, {
      rightTopAd.value = AdBean()
    })
  }
  /**
   * 围栏卡--右下 广告
   */
  fun getRightBottomAd_2() {
    async({
      userService.getAd(mapOf("slotKey" to HOME_FENCE_RIGHT_BOTTOM))
    }, rightBottomAd, {
      rightBottomAd.value = AdBean()
    })
  }

  /**
   * 商城 banner
   */
  fun getAdBanner_2() {
    async({
      userService.getAd(mapOf("slotKey" to HOME_MALL_BANNER))
    }, adBanner, {
      adBanner.value = AdBean()
    })
  }

  /**
   * 商城-浮标广告
   */
  fun getAdFloat_2() {
    // The empty lambda leaves adFloat unchanged on that path, unlike the slots that post a blank
    // AdBean.
    async({
      userService.getAd(mapOf("slotKey" to HOME_FLOAT_AD))
    }, adFloat, {})
  }

  /**
   * 获取首页弹框广告
   */
  fun getAdDialog_2() {
    // As with the float ad, adDialog is not reset to a blank AdBean by the lambda.
    async({
      userService.getAd(mapOf("slotKey" to HOME_DIALOG_NOTICE))
    }, adDialog, {})
  }

  /**
   * 获取首页弹框广告2
   */
  fun getAdDialog2_2() {
    async({
      userService.getAd(mutableMapOf("slotKey" to HOME_DIALOG))
    }, adDialog2, {
      adDialog2.value = AdBean()
    })
  }

  /**
   * 最新个人消息已读
   */
  fun messageRead(messageId: String) {
    // subtypeId is fixed at "5" here, the same value as msgNotify's default; no fallback lambda is
    // passed.
    async({ userService.messageRead(mapOf("messageId" to messageId, "subtypeId" to "5")) },
      messageRead)
  }

  /**
   * 消息通知
   */
  fun msgNotify(subtypeId: String = "5") {
    async({ userService.homeMsgList(mapOf("subtypeId" to subtypeId)) }, msgNotify)
  }

  /**
   * 首页卡片
   */
  fun homeColumn() {
    async({ userService.homeApp(mapOf("titleMark" to "point")) }, homeColumnData)
  }

  /**
   * 商城-类目数据获取
   */
  fun getMallCategory() {
    // The fallback writes an empty list, so the category view can show an empty state.
    async({ qeService.mallCategory() }, categoryData, { categoryData.value = ArrayList() })
  }

  /**
   * 商城-外卖数据
   */

  fun getTakeoutInfo(lng: String, lat: String, goodsNum: String, loading: Boolean = false) {
    // loading is forwarded as async's fourth argument and defaults to false, so callers opt in.
    async(
      {
        userService.getTakeawayGoods(hashMapOf("lng" to lng, "lat" to lat, "goodsNum" to goodsNum))
      },
      takeOutData, {
        // An empty list, not null, is posted even though takeOutData accepts null.
        takeOutData.value = ArrayList()
      }, loading
    )
  }

  /**
   * 商城-外卖自动登录
   */

  fun takeawayLogin(lng: String, lat: String) {
    // No fallback lambda is passed, so takeawayLoginData changes only through async itself.
    async({ userService.takeawayLogin(hashMapOf("lng" to lng, "lat" to lat)) }, takeawayLoginData)
  }

  /***
  * 获取活动-弹窗
   */
  fun getBankSubsidyDialog() {
    // Uses the same getAd request with the HOME_BANK_SUBSIDY_AD slot; a blank AdBean is the
    // fallback.
    async({ userService.getAd(mapOf("slotKey" to HOME_BANK_SUBSIDY_AD)) },
      bankSubsidyData, { bankSubsidyData.value = AdBean() })
  }

  /**
   * 获取积分红包
   */
  fun getIntegralRedPacked() {
    // The request carries an empty parameter map; the fallback is a blank IntegralRedPacked.
    async({ userService.integralLayer(mapOf()) }, integralRedPackedData, {
      integralRedPackedData.value = IntegralRedPacked()
    })
  }


  /**
   * 查询taskCode的完成情况
   */
  fun queryTask(taskCode: String) {
    // Both this and taskCompleted send only taskCode, writing to awardTaskData and completedData
    // respectively, and neither passes a fallback lambda.
    async({ userService.queryTask(mapOf("taskCode" to taskCode)) },
      awardTaskData)
  }

  /**
   * 完成任务
   */
  fun taskCompleted(taskCode: String) {
    async({ userService.taskCompleted(mapOf("taskCode" to taskCode)) },
      completedData)
  }
}
