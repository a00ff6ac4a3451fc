package com.brarerex.user.entity.home

import kotlinx.serialization.Serializable

/**
 * 店铺信息
 */
@Serializable
data class ShopItem(
    val id: String = "",

    /**
     * 点位名称
     */
    val name: String = "",

    /**
     * 0-女或不限 1-男或不限
     */
    val sexAllow: Int = 2,

    /**
     * 网点名称
     */
    val positionName: String = "",

    /**
     * 点位站id
     */
    val positionId: String = "",

    /**
     * 网点id
     */
    val shopId: String = "",

    val address: String = "",

    val longitude: Double = 0.0,

    val latitude: Double = 0.0,

    val liveTel: String = "",

    /**
     * 客服电话
     */
    val serviceTel: String = "",

    /**
     * 网点可预约 1-可预约 0-不可预约
     */
    val isReserve: Int = 0,

    /**
     * 网点url
     */
    val image: String = "",

    /**
     * 自助机数量
     */
    val freeMachine: Int = 0,

    /**
     * 网点距离
     */
    val distance: Double = 0.0,

    /**
     * 网点是否有闲时集市
     */
    val hasTimeMarket: Boolean = false,

    /**
     * 网点是否有vip卡，false-没有，true-有
     */
    val hasVipCard: Boolean = false,

    /**
     * 1、集市特惠2、会员购
     */
    val attribute: Int = 0,

    /**
     * 闲时集市优惠
     */
    val timeMarketDiscount: Float = 0f,

    /**
     * VIP卡打折
     */
    val vipDiscount: Double = 0.00,

    /**
     * 详细地址省市区
     */
    val organization: String = "",

    /**
     * 营业时间
     */
    val workTime: String = "",

    /**
     * 站点创建时间
     */
    val createTime: String = "",

    /**
     * 网点楼栋
     */
    val building: String = "",

    /**
     * 网点楼层
     */
    val floor: String = "",

    /**
     * 网点房间
     */
    val room: String = "",

    /**
     * 0:正常 1:休息2禁用3删除
     */
    val status: Int = 0,

    /**
     * 操作人id
     */
    val operatorId: String = "",

    /**
     * 操作人名称
     */
    val operatorName: String = "",

    /**
     * 下次预约时间/分钟
     */
    val orderLimitMinutes: Int = 0,

    /**
     * 网点投放机柜 json
     */
    val allowCount: String = "",

    /**
     * 0自有站点  1合作站点
     */
    val shopType: Int = 0,

    /**
     * 网点自助机总数
     */
    val machineCount: String = "",

    /**
     * 允许支付方式==老数据
     */
    val allowPayType: String = "",

    /**
     * 开启微信支付状态：1开启;0关闭，3微信、支付宝都支持
     */
    val wechatPayStauts: Int = 0,

    /**
     * 客服电话
     */
    val serviceTelephone: String = "",

    /**
     * 分成规则
     */
    val revenueSharing: String = "",

    /**
     * 所属组织id
     */
    val orgAreaId: Int = 0,

    /**
     * 所属组织
     */
    val orgName: String = "",

    /**
     * 所属组织类型
     */
    val orgSubType: String = "",

    val orgAttribute: String = "",

    /**
     * 网点商品总数
     */
    val goodsCount: String = "",
    /**
     * 所属中心BD-ID
     */
    val bdid: String = "",
    /**
     * 所属中心BD-姓名
     */
    val bdname: String = "",
    /**
     * 所属中心BD-电话
     */
    val bdphone: String = "",
    /**
     * 所属机构ID
     */
    val orgId: Int = 0,
    /**
     * 所属机构状态：-1：关闭/无权限，1：开通，
     */
    val shopState: Int = 0,
)
