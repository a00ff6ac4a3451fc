/*
 * Maps this module's layout resources to the binding classes that the data binding library builds
 * for them. A layout resource id is first turned into a dense internal id, 1 to 93, through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of two switch methods by that id, and
 * the chosen case checks the root view's tag string before it constructs the matching BindingImpl.
 * getLayoutId works in reverse, from a tag string to a layout resource id, and convertBrIdToString
 * turns a binding variable id into its name. All lookup tables are static: the sparse table is
 * filled when the class initializes, and the two nested holder tables on their first use.
 */
package com.brarerex.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.databinding.ActAboutUsBindingImpl;
import com.brarerex.user.databinding.ActAccountPhoneBindingImpl;
import com.brarerex.user.databinding.ActAccountPhoneSwapBindingImpl;
import com.brarerex.user.databinding.ActAccountSetBindingImpl;
import com.brarerex.user.databinding.ActAfterUseBindingImpl;
import com.brarerex.user.databinding.ActAppointCanUseBindingImpl;
import com.brarerex.user.databinding.ActAuthCodeBindingImpl;
import com.brarerex.user.databinding.ActBankCouponBindingImpl;
import com.brarerex.user.databinding.ActBindPhoneBindingImpl;
import com.brarerex.user.databinding.ActBypassPasswordBindingImpl;
import com.brarerex.user.databinding.ActCardDetailsBindingImpl;
import com.brarerex.user.databinding.ActCardPackageBindingImpl;
import com.brarerex.user.databinding.ActCommonErrorBindingImpl;
import com.brarerex.user.databinding.ActDeviceFaultBindingImpl;
import com.brarerex.user.databinding.ActDeviceStartupBindingImpl;
import com.brarerex.user.databinding.ActDryerSkuBindingImpl;
import com.brarerex.user.databinding.ActDryerSkuNewBindingImpl;
import com.brarerex.user.databinding.ActEditBindingImpl;
import com.brarerex.user.databinding.ActFaultUpBindingImpl;
import com.brarerex.user.databinding.ActHairPreOrderUnlockBindingImpl;
import com.brarerex.user.databinding.ActHairSkuBindingImpl;
import com.brarerex.user.databinding.ActHomeScanCodeBindingImpl;
import com.brarerex.user.databinding.ActIndexBindingImpl;
import com.brarerex.user.databinding.ActIntegralGainBindingImpl;
import com.brarerex.user.databinding.ActIntegralPoolBindingImpl;
import com.brarerex.user.databinding.ActIntegralPopupBindingImpl;
import com.brarerex.user.databinding.ActLockingBindingImpl;
import com.brarerex.user.databinding.ActMapviewBindingImpl;
import com.brarerex.user.databinding.ActMsgCentreBindingImpl;
import com.brarerex.user.databinding.ActMyCouponBindingImpl;
import com.brarerex.user.databinding.ActMyDevicesBindingImpl;
import com.brarerex.user.databinding.ActMyInfoBindingImpl;
import com.brarerex.user.databinding.ActNearbyShopMapBindingImpl;
import com.brarerex.user.databinding.ActNearbyShopNewBindingImpl;
import com.brarerex.user.databinding.ActNotPayOrderBindingImpl;
import com.brarerex.user.databinding.ActOrderDetailsSecoedBindingImpl;
import com.brarerex.user.databinding.ActOrderMyBindingImpl;
import com.brarerex.user.databinding.ActOrderPayPreviewBindingImpl;
import com.brarerex.user.databinding.ActPayBindingImpl;
import com.brarerex.user.databinding.ActPayStateBindingImpl;
import com.brarerex.user.databinding.ActPaySuccessBindingImpl;
import com.brarerex.user.databinding.ActPhoneLoginBindingImpl;
import com.brarerex.user.databinding.ActPrivacyBindingImpl;
import com.brarerex.user.databinding.ActRecommendManageBindingImpl;
import com.brarerex.user.databinding.ActRefreshRecyclerBindingImpl;
import com.brarerex.user.databinding.ActRefundDetailsBindingImpl;
import com.brarerex.user.databinding.ActRefundRecordsBindingImpl;
import com.brarerex.user.databinding.ActReserveOrderPreviewBindingImpl;
import com.brarerex.user.databinding.ActReserveSuccessBindingImpl;
import com.brarerex.user.databinding.ActResetShowerPwdBindingImpl;
import com.brarerex.user.databinding.ActScanCodeBindingImpl;
import com.brarerex.user.databinding.ActSearchBindingImpl;
import com.brarerex.user.databinding.ActServerUpBindingImpl;
import com.brarerex.user.databinding.ActSetTestBindingImpl;
import com.brarerex.user.databinding.ActShowePwdBindingImpl;
import com.brarerex.user.databinding.ActShowerAppointResultBindingImpl;
import com.brarerex.user.databinding.ActShowerListBindingImpl;
import com.brarerex.user.databinding.ActSignInCalendarBindingImpl;
import com.brarerex.user.databinding.ActStartStatusBindingImpl;
import com.brarerex.user.databinding.ActTicketBindingImpl;
import com.brarerex.user.databinding.ActTicketPayBindingImpl;
import com.brarerex.user.databinding.ActTicketRefundBindingImpl;
import com.brarerex.user.databinding.ActTipClosedBindingImpl;
import com.brarerex.user.databinding.ActVipBuySkuBindingImpl;
import com.brarerex.user.databinding.ActWashReserveSkuBindingImpl;
import com.brarerex.user.databinding.ActWelcomeBlogBindingImpl;
import com.brarerex.user.databinding.ActivityAppointOrderDetailsBindingImpl;
import com.brarerex.user.databinding.ActivityCouponBindingImpl;
import com.brarerex.user.databinding.ActivityLoginBindingImpl;
import com.brarerex.user.databinding.ActivityOrderAppointBindingImpl;
import com.brarerex.user.databinding.ActivitySetBindingImpl;
import com.brarerex.user.databinding.ActivityShopDetailsBindingImpl;
import com.brarerex.user.databinding.ActivityTicketBuyBindingImpl;
import com.brarerex.user.databinding.ActivityVipMyBindingImpl;
import com.brarerex.user.databinding.ActivityWashSkuBindingImpl;
import com.brarerex.user.databinding.DialogPrivacyBindingImpl;
import com.brarerex.user.databinding.FragmentCouponMyBindingImpl;
import com.brarerex.user.databinding.FragmentDefaultSplashBindingImpl;
import com.brarerex.user.databinding.FragmentHomeBindingImpl;
import com.brarerex.user.databinding.FragmentIntegralBindingImpl;
import com.brarerex.user.databinding.FragmentMainOrderBindingImpl;
import com.brarerex.user.databinding.FragmentMsgBindingImpl;
import com.brarerex.user.databinding.FragmentMyBindingImpl;
import com.brarerex.user.databinding.FragmentNearbyShopBindingImpl;
import com.brarerex.user.databinding.FragmentOrderBindingImpl;
import com.brarerex.user.databinding.FragmentOrderTabBindingImpl;
import com.brarerex.user.databinding.FragmentStartSuccessBindingImpl;
import com.brarerex.user.databinding.LayoutLoadBindingImpl;
import com.brarerex.user.databinding.LayoutRvBindingImpl;
import com.brarerex.user.databinding.PopupCouponBloatBindingImpl;
import com.brarerex.user.databinding.ViewLadderTaskBindingImpl;
import com.brarerex.user.databinding.ViewTaskPackage2BindingImpl;
import com.brarerex.user.databinding.ViewTaskPackageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override reads only the shared static tables and its own arguments, because instances
 * carry no fields. Two instances therefore behave identically, and a call never changes any state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 upward, one per layout, in the order the layouts are listed.
   * Zero is never used, because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats that 0 as a layout this mapper does not know. Adding a layout takes the
   * next free number, a put in the static block, a case in the right switch method and a key in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTABOUTUS = 1;

  private static final int LAYOUT_ACTACCOUNTPHONE = 2;

  private static final int LAYOUT_ACTACCOUNTPHONESWAP = 3;

  private static final int LAYOUT_ACTACCOUNTSET = 4;

  private static final int LAYOUT_ACTAFTERUSE = 5;

  private static final int LAYOUT_ACTAPPOINTCANUSE = 6;

  private static final int LAYOUT_ACTAUTHCODE = 7;

  private static final int LAYOUT_ACTBANKCOUPON = 8;

  private static final int LAYOUT_ACTBINDPHONE = 9;

  private static final int LAYOUT_ACTBYPASSPASSWORD = 10;

  private static final int LAYOUT_ACTCARDDETAILS = 11;

  private static final int LAYOUT_ACTCARDPACKAGE = 12;

  private static final int LAYOUT_ACTCOMMONERROR = 13;

  private static final int LAYOUT_ACTDEVICEFAULT = 14;

  private static final int LAYOUT_ACTDEVICESTARTUP = 15;

  private static final int LAYOUT_ACTDRYERSKU = 16;

  private static final int LAYOUT_ACTDRYERSKUNEW = 17;

  private static final int LAYOUT_ACTEDIT = 18;

  private static final int LAYOUT_ACTFAULTUP = 19;

  private static final int LAYOUT_ACTHAIRPREORDERUNLOCK = 20;

  private static final int LAYOUT_ACTHAIRSKU = 21;

  private static final int LAYOUT_ACTHOMESCANCODE = 22;

  private static final int LAYOUT_ACTINDEX = 23;

  private static final int LAYOUT_ACTINTEGRALGAIN = 24;

  private static final int LAYOUT_ACTINTEGRALPOOL = 25;

  private static final int LAYOUT_ACTINTEGRALPOPUP = 26;

  private static final int LAYOUT_ACTLOCKING = 27;

  private static final int LAYOUT_ACTMAPVIEW = 28;

  private static final int LAYOUT_ACTMSGCENTRE = 29;

  private static final int LAYOUT_ACTMYCOUPON = 30;

  private static final int LAYOUT_ACTMYDEVICES = 31;

  private static final int LAYOUT_ACTMYINFO = 32;

  private static final int LAYOUT_ACTNEARBYSHOPMAP = 33;

  private static final int LAYOUT_ACTNEARBYSHOPNEW = 34;

  private static final int LAYOUT_ACTNOTPAYORDER = 35;

  private static final int LAYOUT_ACTORDERDETAILSSECOED = 36;

  private static final int LAYOUT_ACTORDERMY = 37;

  private static final int LAYOUT_ACTORDERPAYPREVIEW = 38;

  private static final int LAYOUT_ACTPAY = 39;

  private static final int LAYOUT_ACTPAYSTATE = 40;

  private static final int LAYOUT_ACTPAYSUCCESS = 41;

  private static final int LAYOUT_ACTPHONELOGIN = 42;

  private static final int LAYOUT_ACTPRIVACY = 43;

  private static final int LAYOUT_ACTRECOMMENDMANAGE = 44;

  private static final int LAYOUT_ACTREFRESHRECYCLER = 45;

  private static final int LAYOUT_ACTREFUNDDETAILS = 46;

  private static final int LAYOUT_ACTREFUNDRECORDS = 47;

  private static final int LAYOUT_ACTRESERVEORDERPREVIEW = 48;

  private static final int LAYOUT_ACTRESERVESUCCESS = 49;

  /**
   * 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0 in
   * getDataBinder. If ids are renumbered across this boundary, the case must move to the other
   * switch method along with its id.
   */
  private static final int LAYOUT_ACTRESETSHOWERPWD = 50;

  /**
   * 51 is the first id of the second group: (51 - 1) / 50 = 1, so this id and every later id up to
   * 93 is dispatched to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTSCANCODE = 51;

  private static final int LAYOUT_ACTSEARCH = 52;

  private static final int LAYOUT_ACTSERVERUP = 53;

  private static final int LAYOUT_ACTSETTEST = 54;

  private static final int LAYOUT_ACTSHOWEPWD = 55;

  private static final int LAYOUT_ACTSHOWERAPPOINTRESULT = 56;

  private static final int LAYOUT_ACTSHOWERLIST = 57;

  private static final int LAYOUT_ACTSIGNINCALENDAR = 58;

  private static final int LAYOUT_ACTSTARTSTATUS = 59;

  private static final int LAYOUT_ACTTICKET = 60;

  private static final int LAYOUT_ACTTICKETPAY = 61;

  private static final int LAYOUT_ACTTICKETREFUND = 62;

  private static final int LAYOUT_ACTTIPCLOSED = 63;

  private static final int LAYOUT_ACTVIPBUYSKU = 64;

  private static final int LAYOUT_ACTWASHRESERVESKU = 65;

  private static final int LAYOUT_ACTWELCOMEBLOG = 66;

  private static final int LAYOUT_ACTIVITYAPPOINTORDERDETAILS = 67;

  private static final int LAYOUT_ACTIVITYCOUPON = 68;

  private static final int LAYOUT_ACTIVITYLOGIN = 69;

  private static final int LAYOUT_ACTIVITYORDERAPPOINT = 70;

  private static final int LAYOUT_ACTIVITYSET = 71;

  private static final int LAYOUT_ACTIVITYSHOPDETAILS = 72;

  private static final int LAYOUT_ACTIVITYTICKETBUY = 73;

  private static final int LAYOUT_ACTIVITYVIPMY = 74;

  private static final int LAYOUT_ACTIVITYWASHSKU = 75;

  private static final int LAYOUT_DIALOGPRIVACY = 76;

  private static final int LAYOUT_FRAGMENTCOUPONMY = 77;

  private static final int LAYOUT_FRAGMENTDEFAULTSPLASH = 78;

  private static final int LAYOUT_FRAGMENTHOME = 79;

  private static final int LAYOUT_FRAGMENTINTEGRAL = 80;

  private static final int LAYOUT_FRAGMENTMAINORDER = 81;

  private static final int LAYOUT_FRAGMENTMSG = 82;

  private static final int LAYOUT_FRAGMENTMY = 83;

  private static final int LAYOUT_FRAGMENTNEARBYSHOP = 84;

  private static final int LAYOUT_FRAGMENTORDER = 85;

  private static final int LAYOUT_FRAGMENTORDERTAB = 86;

  private static final int LAYOUT_FRAGMENTSTARTSUCCESS = 87;

  private static final int LAYOUT_LAYOUTLOAD = 88;

  private static final int LAYOUT_LAYOUTRV = 89;

  private static final int LAYOUT_POPUPCOUPONBLOAT = 90;

  private static final int LAYOUT_VIEWLADDERTASK = 91;

  private static final int LAYOUT_VIEWTASKPACKAGE = 92;

  /**
   * 93 is the highest id and equals the number of layouts. Since (93 - 1) / 50 = 1, a third switch
   * method and a case 2 in getDataBinder become necessary only once an id above 100 is added.
   */
  private static final int LAYOUT_VIEWTASKPACKAGE2 = 93;

  /**
   * Maps an R.layout resource id to one of the internal ids above. The capacity of 93 matches the
   * number of puts in the static block. A key that was never put reads back as 0, and that 0 is
   * the not-found signal that getDataBinder relies on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // Runs once when the class initializes, so the table is complete before getDataBinder can read
    // it. Each put must pair a layout with the constant whose case builds that layout's binding.
    // With a wrong pairing the tag check catches it. For example, if act_about_us were mapped to
    // 2, its view tagged "layout/act_about_us_0" would reach the case expecting
    // "layout/act_account_phone_0" and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about_us, LAYOUT_ACTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_account_phone, LAYOUT_ACTACCOUNTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_account_phone_swap, LAYOUT_ACTACCOUNTPHONESWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_account_set, LAYOUT_ACTACCOUNTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_after_use, LAYOUT_ACTAFTERUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_appoint_can_use, LAYOUT_ACTAPPOINTCANUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_auth_code, LAYOUT_ACTAUTHCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bank_coupon, LAYOUT_ACTBANKCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bind_phone, LAYOUT_ACTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bypass_password, LAYOUT_ACTBYPASSPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_card_details, LAYOUT_ACTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_card_package, LAYOUT_ACTCARDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_common_error, LAYOUT_ACTCOMMONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_device_fault, LAYOUT_ACTDEVICEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_device_startup, LAYOUT_ACTDEVICESTARTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_dryer_sku, LAYOUT_ACTDRYERSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_dryer_sku_new, LAYOUT_ACTDRYERSKUNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_edit, LAYOUT_ACTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_fault_up, LAYOUT_ACTFAULTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_hair_pre_order_unlock, LAYOUT_ACTHAIRPREORDERUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_hair_sku, LAYOUT_ACTHAIRSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_home_scan_code, LAYOUT_ACTHOMESCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_index, LAYOUT_ACTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_integral_gain, LAYOUT_ACTINTEGRALGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_integral_pool, LAYOUT_ACTINTEGRALPOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_integral_popup, LAYOUT_ACTINTEGRALPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_locking, LAYOUT_ACTLOCKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mapview, LAYOUT_ACTMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_msg_centre, LAYOUT_ACTMSGCENTRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_coupon, LAYOUT_ACTMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_devices, LAYOUT_ACTMYDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_info, LAYOUT_ACTMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_nearby_shop_map, LAYOUT_ACTNEARBYSHOPMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_nearby_shop_new, LAYOUT_ACTNEARBYSHOPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_not_pay_order, LAYOUT_ACTNOTPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_order_details_secoed, LAYOUT_ACTORDERDETAILSSECOED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_order_my, LAYOUT_ACTORDERMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_order_pay_preview, LAYOUT_ACTORDERPAYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pay, LAYOUT_ACTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pay_state, LAYOUT_ACTPAYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pay_success, LAYOUT_ACTPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_phone_login, LAYOUT_ACTPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_privacy, LAYOUT_ACTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_recommend_manage, LAYOUT_ACTRECOMMENDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_refresh_recycler, LAYOUT_ACTREFRESHRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_refund_details, LAYOUT_ACTREFUNDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_refund_records, LAYOUT_ACTREFUNDRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_reserve_order_preview, LAYOUT_ACTRESERVEORDERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_reserve_success, LAYOUT_ACTRESERVESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_reset_shower_pwd, LAYOUT_ACTRESETSHOWERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_scan_code, LAYOUT_ACTSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search, LAYOUT_ACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_server_up, LAYOUT_ACTSERVERUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_set_test, LAYOUT_ACTSETTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_showe_pwd, LAYOUT_ACTSHOWEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_shower_appoint_result, LAYOUT_ACTSHOWERAPPOINTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_shower_list, LAYOUT_ACTSHOWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_sign_in_calendar, LAYOUT_ACTSIGNINCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_start_status, LAYOUT_ACTSTARTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ticket, LAYOUT_ACTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ticket_pay, LAYOUT_ACTTICKETPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ticket_refund, LAYOUT_ACTTICKETREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_tip_closed, LAYOUT_ACTTIPCLOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vip_buy_sku, LAYOUT_ACTVIPBUYSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_wash_reserve_sku, LAYOUT_ACTWASHRESERVESKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_welcome_blog, LAYOUT_ACTWELCOMEBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appoint_order_details, LAYOUT_ACTIVITYAPPOINTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_appoint, LAYOUT_ACTIVITYORDERAPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_details, LAYOUT_ACTIVITYSHOPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_buy, LAYOUT_ACTIVITYTICKETBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_my, LAYOUT_ACTIVITYVIPMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wash_sku, LAYOUT_ACTIVITYWASHSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_my, LAYOUT_FRAGMENTCOUPONMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_default_splash, LAYOUT_FRAGMENTDEFAULTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral, LAYOUT_FRAGMENTINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_order, LAYOUT_FRAGMENTMAINORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby_shop, LAYOUT_FRAGMENTNEARBYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_tab, LAYOUT_FRAGMENTORDERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_success, LAYOUT_FRAGMENTSTARTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load, LAYOUT_LAYOUTLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rv, LAYOUT_LAYOUTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_coupon_bloat, LAYOUT_POPUPCOUPONBLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ladder_task, LAYOUT_VIEWLADDERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_package, LAYOUT_VIEWTASKPACKAGE);
    // Last entry, mapping view_task_package_2 to 93. A repeated resource key would overwrite the
    // earlier value in SparseIntArray rather than add a second entry, so each layout must appear
    // once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_package_2, LAYOUT_VIEWTASKPACKAGE2);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the single tag string that
   * names its own layout with the _0 suffix. Any other tag, including one from a different layout,
   * raises IllegalArgumentException naming the expected layout and the received tag. The caller
   * has already rejected a null tag, and the literal-first equals call would return false rather
   * than throw on null in any case.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The internal id alone selects the case. The view's tag is then used only as a consistency
    // check, never to choose which binding to build.
    switch(internalId) {
      case  LAYOUT_ACTABOUTUS: {
        // The tag expected on the root view is the layout path plus _0, here
        // "layout/act_about_us_0". The same string is this layout's key in InnerLayoutIdLookup, so
        // the two must change together.
        if ("layout/act_about_us_0".equals(tag)) {
          // The component and the root view are handed to the BindingImpl constructor unchanged.
          // The mapper keeps no reference to the new binding, so each call returns a fresh
          // instance.
          return new ActAboutUsBindingImpl(component, view);
        }
        // Reached when the layout id matches this case but the view carries another tag. The
        // message builds the received tag in by string concatenation, so the actual value shows up
        // in the error.
        throw new IllegalArgumentException("The tag for act_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTACCOUNTPHONE: {
        if ("layout/act_account_phone_0".equals(tag)) {
          return new ActAccountPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_account_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTACCOUNTPHONESWAP: {
        if ("layout/act_account_phone_swap_0".equals(tag)) {
          return new ActAccountPhoneSwapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_account_phone_swap is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTACCOUNTSET: {
        if ("layout/act_account_set_0".equals(tag)) {
          return new ActAccountSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_account_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTAFTERUSE: {
        if ("layout/act_after_use_0".equals(tag)) {
          return new ActAfterUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_after_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTAPPOINTCANUSE: {
        if ("layout/act_appoint_can_use_0".equals(tag)) {
          return new ActAppointCanUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_appoint_can_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTAUTHCODE: {
        if ("layout/act_auth_code_0".equals(tag)) {
          return new ActAuthCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_auth_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBANKCOUPON: {
        if ("layout/act_bank_coupon_0".equals(tag)) {
          return new ActBankCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bank_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBINDPHONE: {
        if ("layout/act_bind_phone_0".equals(tag)) {
          return new ActBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBYPASSPASSWORD: {
        if ("layout/act_bypass_password_0".equals(tag)) {
          return new ActBypassPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bypass_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCARDDETAILS: {
        if ("layout/act_card_details_0".equals(tag)) {
          return new ActCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCARDPACKAGE: {
        if ("layout/act_card_package_0".equals(tag)) {
          return new ActCardPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_card_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCOMMONERROR: {
        if ("layout/act_common_error_0".equals(tag)) {
          return new ActCommonErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_common_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDEVICEFAULT: {
        if ("layout/act_device_fault_0".equals(tag)) {
          return new ActDeviceFaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_device_fault is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDEVICESTARTUP: {
        if ("layout/act_device_startup_0".equals(tag)) {
          return new ActDeviceStartupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_device_startup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDRYERSKU: {
        if ("layout/act_dryer_sku_0".equals(tag)) {
          return new ActDryerSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_dryer_sku is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDRYERSKUNEW: {
        if ("layout/act_dryer_sku_new_0".equals(tag)) {
          return new ActDryerSkuNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_dryer_sku_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEDIT: {
        if ("layout/act_edit_0".equals(tag)) {
          return new ActEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFAULTUP: {
        if ("layout/act_fault_up_0".equals(tag)) {
          return new ActFaultUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_fault_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTHAIRPREORDERUNLOCK: {
        if ("layout/act_hair_pre_order_unlock_0".equals(tag)) {
          return new ActHairPreOrderUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_hair_pre_order_unlock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTHAIRSKU: {
        if ("layout/act_hair_sku_0".equals(tag)) {
          return new ActHairSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_hair_sku is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTHOMESCANCODE: {
        if ("layout/act_home_scan_code_0".equals(tag)) {
          return new ActHomeScanCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_home_scan_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINDEX: {
        if ("layout/act_index_0".equals(tag)) {
          return new ActIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINTEGRALGAIN: {
        if ("layout/act_integral_gain_0".equals(tag)) {
          return new ActIntegralGainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_integral_gain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINTEGRALPOOL: {
        if ("layout/act_integral_pool_0".equals(tag)) {
          return new ActIntegralPoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_integral_pool is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINTEGRALPOPUP: {
        if ("layout/act_integral_popup_0".equals(tag)) {
          return new ActIntegralPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_integral_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLOCKING: {
        if ("layout/act_locking_0".equals(tag)) {
          return new ActLockingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_locking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMAPVIEW: {
        if ("layout/act_mapview_0".equals(tag)) {
          return new ActMapviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_mapview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMSGCENTRE: {
        if ("layout/act_msg_centre_0".equals(tag)) {
          return new ActMsgCentreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_msg_centre is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYCOUPON: {
        if ("layout/act_my_coupon_0".equals(tag)) {
          return new ActMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYDEVICES: {
        if ("layout/act_my_devices_0".equals(tag)) {
          return new ActMyDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYINFO: {
        if ("layout/act_my_info_0".equals(tag)) {
          return new ActMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTNEARBYSHOPMAP: {
        if ("layout/act_nearby_shop_map_0".equals(tag)) {
          return new ActNearbyShopMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_nearby_shop_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTNEARBYSHOPNEW: {
        if ("layout/act_nearby_shop_new_0".equals(tag)) {
          return new ActNearbyShopNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_nearby_shop_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTNOTPAYORDER: {
        if ("layout/act_not_pay_order_0".equals(tag)) {
          return new ActNotPayOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_not_pay_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTORDERDETAILSSECOED: {
        if ("layout/act_order_details_secoed_0".equals(tag)) {
          return new ActOrderDetailsSecoedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_order_details_secoed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTORDERMY: {
        if ("layout/act_order_my_0".equals(tag)) {
          return new ActOrderMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_order_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTORDERPAYPREVIEW: {
        if ("layout/act_order_pay_preview_0".equals(tag)) {
          return new ActOrderPayPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_order_pay_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPAY: {
        // The check uses whole-string equality. A view tagged "layout/act_pay_state_0" does not
        // match here even though it starts with the same layout name; it takes the exception path
        // below.
        if ("layout/act_pay_0".equals(tag)) {
          return new ActPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPAYSTATE: {
        if ("layout/act_pay_state_0".equals(tag)) {
          return new ActPayStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pay_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPAYSUCCESS: {
        if ("layout/act_pay_success_0".equals(tag)) {
          return new ActPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPHONELOGIN: {
        if ("layout/act_phone_login_0".equals(tag)) {
          return new ActPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPRIVACY: {
        if ("layout/act_privacy_0".equals(tag)) {
          return new ActPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRECOMMENDMANAGE: {
        if ("layout/act_recommend_manage_0".equals(tag)) {
          return new ActRecommendManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_recommend_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREFRESHRECYCLER: {
        if ("layout/act_refresh_recycler_0".equals(tag)) {
          return new ActRefreshRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_refresh_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREFUNDDETAILS: {
        if ("layout/act_refund_details_0".equals(tag)) {
          return new ActRefundDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_refund_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREFUNDRECORDS: {
        if ("layout/act_refund_records_0".equals(tag)) {
          return new ActRefundRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_refund_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRESERVEORDERPREVIEW: {
        if ("layout/act_reserve_order_preview_0".equals(tag)) {
          return new ActReserveOrderPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_reserve_order_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRESERVESUCCESS: {
        if ("layout/act_reserve_success_0".equals(tag)) {
          return new ActReserveSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_reserve_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRESETSHOWERPWD: {
        if ("layout/act_reset_shower_pwd_0".equals(tag)) {
          return new ActResetShowerPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_reset_shower_pwd is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder routes by (id - 1) / 50 after
    // requiring id > 0, so it never sends such an id here.
    return null;
  }

  /**
   * Follows the same pattern as internalGetViewDataBinding0, for internal ids 51 to 93. Each
   * layout has one case: a tag equality check, then either a new BindingImpl or an
   * IllegalArgumentException naming the layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 1 to 50 have no case in this switch and would fall through to the null at the end of the
    // method.
    switch(internalId) {
      // First case of this group. LAYOUT_ACTSCANCODE is 51, the smallest id that (id - 1) / 50
      // sends to this method.
      case  LAYOUT_ACTSCANCODE: {
        if ("layout/act_scan_code_0".equals(tag)) {
          return new ActScanCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_scan_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSEARCH: {
        if ("layout/act_search_0".equals(tag)) {
          return new ActSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSERVERUP: {
        if ("layout/act_server_up_0".equals(tag)) {
          return new ActServerUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_server_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSETTEST: {
        if ("layout/act_set_test_0".equals(tag)) {
          return new ActSetTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_set_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHOWEPWD: {
        if ("layout/act_showe_pwd_0".equals(tag)) {
          return new ActShowePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_showe_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHOWERAPPOINTRESULT: {
        if ("layout/act_shower_appoint_result_0".equals(tag)) {
          return new ActShowerAppointResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_shower_appoint_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHOWERLIST: {
        if ("layout/act_shower_list_0".equals(tag)) {
          return new ActShowerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_shower_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSIGNINCALENDAR: {
        if ("layout/act_sign_in_calendar_0".equals(tag)) {
          return new ActSignInCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_sign_in_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSTARTSTATUS: {
        if ("layout/act_start_status_0".equals(tag)) {
          return new ActStartStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_start_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTICKET: {
        if ("layout/act_ticket_0".equals(tag)) {
          return new ActTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTICKETPAY: {
        if ("layout/act_ticket_pay_0".equals(tag)) {
          return new ActTicketPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_ticket_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTICKETREFUND: {
        if ("layout/act_ticket_refund_0".equals(tag)) {
          return new ActTicketRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_ticket_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTIPCLOSED: {
        if ("layout/act_tip_closed_0".equals(tag)) {
          return new ActTipClosedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_tip_closed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTVIPBUYSKU: {
        if ("layout/act_vip_buy_sku_0".equals(tag)) {
          return new ActVipBuySkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_vip_buy_sku is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWASHRESERVESKU: {
        if ("layout/act_wash_reserve_sku_0".equals(tag)) {
          return new ActWashReserveSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_wash_reserve_sku is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWELCOMEBLOG: {
        if ("layout/act_welcome_blog_0".equals(tag)) {
          return new ActWelcomeBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_welcome_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPOINTORDERDETAILS: {
        if ("layout/activity_appoint_order_details_0".equals(tag)) {
          return new ActivityAppointOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appoint_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERAPPOINT: {
        if ("layout/activity_order_appoint_0".equals(tag)) {
          return new ActivityOrderAppointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_appoint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPDETAILS: {
        if ("layout/activity_shop_details_0".equals(tag)) {
          return new ActivityShopDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETBUY: {
        if ("layout/activity_ticket_buy_0".equals(tag)) {
          return new ActivityTicketBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPMY: {
        if ("layout/activity_vip_my_0".equals(tag)) {
          return new ActivityVipMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWASHSKU: {
        if ("layout/activity_wash_sku_0".equals(tag)) {
          return new ActivityWashSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wash_sku is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACY: {
        if ("layout/dialog_privacy_0".equals(tag)) {
          return new DialogPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONMY: {
        if ("layout/fragment_coupon_my_0".equals(tag)) {
          return new FragmentCouponMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEFAULTSPLASH: {
        if ("layout/fragment_default_splash_0".equals(tag)) {
          return new FragmentDefaultSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_default_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRAL: {
        if ("layout/fragment_integral_0".equals(tag)) {
          return new FragmentIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINORDER: {
        if ("layout/fragment_main_order_0".equals(tag)) {
          return new FragmentMainOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSG: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new FragmentMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEARBYSHOP: {
        if ("layout/fragment_nearby_shop_0".equals(tag)) {
          return new FragmentNearbyShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERTAB: {
        if ("layout/fragment_order_tab_0".equals(tag)) {
          return new FragmentOrderTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTSUCCESS: {
        if ("layout/fragment_start_success_0".equals(tag)) {
          return new FragmentStartSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOAD: {
        if ("layout/layout_load_0".equals(tag)) {
          return new LayoutLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_load is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRV: {
        if ("layout/layout_rv_0".equals(tag)) {
          return new LayoutRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCOUPONBLOAT: {
        if ("layout/popup_coupon_bloat_0".equals(tag)) {
          return new PopupCouponBloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_coupon_bloat is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLADDERTASK: {
        if ("layout/view_ladder_task_0".equals(tag)) {
          return new ViewLadderTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ladder_task is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTASKPACKAGE: {
        if ("layout/view_task_package_0".equals(tag)) {
          return new ViewTaskPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_package is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTASKPACKAGE2: {
        // The _0 suffix follows the whole layout name, giving "layout/view_task_package_2_0". The
        // _2 belongs to the layout name, not to the suffix.
        if ("layout/view_task_package_2_0".equals(tag)) {
          return new ViewTaskPackage2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_package_2 is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 93, which getDataBinder never routes to this method.
    return null;
  }

  /**
   * Resolves a layout with a single root view in four steps: resource id to internal id, rejection
   * of a null tag, choice of a switch method by group of 50, then tag check and construction.
   * Example: for R.layout.act_search the lookup yields 52, and (52 - 1) / 50 = 1. So
   * internalGetViewDataBinding1 runs, finds the tag equal to "layout/act_search_0" and returns a
   * new ActSearchBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table reads back as 0, the default of SparseIntArray.get.
    // This is why the internal ids start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout this module does not list skips all checks and returns null, signalling that this
    // mapper cannot bind it.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. Views of unknown layouts
      // therefore return null without any tag check.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag stops here with a RuntimeException before any
        // per-layout check runs. A tag that is present but wrong fails later, in the switch
        // method, with IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across lookup methods in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // With ids 1 to 93, methodIndex is only ever 0 or 1: id 1 gives 0, id 50 gives 49 / 50 = 0,
      // id 51 gives 1, and id 93 gives 92 / 50 = 1. No id of 0 or below reaches this switch,
      // because of the check above.
      switch(methodIndex) {
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned only for layouts missing from the table. For a listed layout, each switch method
    // covers every id of its group, so the call either returns a binding or throws.
    return null;
  }

  /**
   * Variant taking an array of root views. For null or empty input it returns null at once. For a
   * layout of this module it only requires that the first view has a tag and throws
   * RuntimeException otherwise. It builds no binding, and every path that does not throw ends in
   * return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so a null or empty array cannot cause a
    // NullPointerException or an ArrayIndexOutOfBoundsException below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/act_pay_0" to its R.layout id. A null tag and
   * an unknown tag both yield 0, so a caller cannot tell them apart from the result alone.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and return null here as well. The early return therefore
    // gives the same 0 without touching the map or initializing its holder class.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup. Its 93 entries are built on the first
    // call rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing the null returned for a
    // missing key would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Ids 0 to 6 return a name; for
   * example, 2 gives "goodsName". Any other id, negative ones included, returns null, since
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup, just as getLayoutId does for
    // InnerLayoutIdLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of five other modules, so layouts not handled here can be resolved by them.
   * A new list of new mapper instances is built on every call. The initial capacity of 5 equals
   * the number of adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the data binding library's own base-adapters mapper; the other four come
    // from further packages on the build path.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.hjq.base.DataBinderMapperImpl());
    result.add(new com.hjq.widget.DataBinderMapperImpl());
    result.add(new me.brarerex.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names in a nested class, so the table is built only when
   * convertBrIdToString first runs. Keys are the numeric variable ids and values are the matching
   * names.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 7 matches the seven entries, ids 0 through 6.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all". The next six names are numbered from 1 in alphabetical order, so
      // adding a variable whose name sorts in the middle would shift the ids of every name after
      // it.
      sKeys.put(0, "_all");
      sKeys.put(1, "act");
      sKeys.put(2, "goodsName");
      sKeys.put(3, "ladderTask");
      sKeys.put(4, "listener");
      sKeys.put(5, "shopName");
      sKeys.put(6, "taskPackage");
    }
  }

  /**
   * Holds the tag-to-layout map read by getLayoutId, nested so that the 93 string keys are created
   * only on first use. Each key is exactly the tag string checked by the matching case in the
   * switch methods. A layout renamed in only one place would make getLayoutId and getDataBinder
   * disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 93, a HashMap rounds its table up to 128 buckets. At the default
     * load factor of 0.75 it resizes only past 96 entries, so the 93 puts below fit without a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Values are R.layout ids, the same ids that key INTERNAL_LAYOUT_ID_LOOKUP, so a tag string
      // leads to a resource id and from there to an internal id. Example: "layout/act_about_us_0"
      // gives R.layout.act_about_us, which the sparse table maps to 1.
      sKeys.put("layout/act_about_us_0", R.layout.act_about_us);
      sKeys.put("layout/act_account_phone_0", R.layout.act_account_phone);
      sKeys.put("layout/act_account_phone_swap_0", R.layout.act_account_phone_swap);
      sKeys.put("layout/act_account_set_0", R.layout.act_account_set);
      sKeys.put("layout/act_after_use_0", R.layout.act_after_use);
      sKeys.put("layout/act_appoint_can_use_0", R.layout.act_appoint_can_use);
      sKeys.put("layout/act_auth_code_0", R.layout.act_auth_code);
      sKeys.put("layout/act_bank_coupon_0", R.layout.act_bank_coupon);
      sKeys.put("layout/act_bind_phone_0", R.layout.act_bind_phone);
      sKeys.put("layout/act_bypass_password_0", R.layout.act_bypass_password);
      sKeys.put("layout/act_card_details_0", R.layout.act_card_details);
      sKeys.put("layout/act_card_package_0", R.layout.act_card_package);
      sKeys.put("layout/act_common_error_0", R.layout.act_common_error);
      sKeys.put("layout/act_device_fault_0", R.layout.act_device_fault);
      sKeys.put("layout/act_device_startup_0", R.layout.act_device_startup);
      sKeys.put("layout/act_dryer_sku_0", R.layout.act_dryer_sku);
      sKeys.put("layout/act_dryer_sku_new_0", R.layout.act_dryer_sku_new);
      sKeys.put("layout/act_edit_0", R.layout.act_edit);
      sKeys.put("layout/act_fault_up_0", R.layout.act_fault_up);
      sKeys.put("layout/act_hair_pre_order_unlock_0", R.layout.act_hair_pre_order_unlock);
      sKeys.put("layout/act_hair_sku_0", R.layout.act_hair_sku);
      sKeys.put("layout/act_home_scan_code_0", R.layout.act_home_scan_code);
      sKeys.put("layout/act_index_0", R.layout.act_index);
      sKeys.put("layout/act_integral_gain_0", R.layout.act_integral_gain);
      sKeys.put("layout/act_integral_pool_0", R.layout.act_integral_pool);
      sKeys.put("layout/act_integral_popup_0", R.layout.act_integral_popup);
      sKeys.put("layout/act_locking_0", R.layout.act_locking);
      sKeys.put("layout/act_mapview_0", R.layout.act_mapview);
      sKeys.put("layout/act_msg_centre_0", R.layout.act_msg_centre);
      sKeys.put("layout/act_my_coupon_0", R.layout.act_my_coupon);
      sKeys.put("layout/act_my_devices_0", R.layout.act_my_devices);
      sKeys.put("layout/act_my_info_0", R.layout.act_my_info);
      sKeys.put("layout/act_nearby_shop_map_0", R.layout.act_nearby_shop_map);
      sKeys.put("layout/act_nearby_shop_new_0", R.layout.act_nearby_shop_new);
      sKeys.put("layout/act_not_pay_order_0", R.layout.act_not_pay_order);
      sKeys.put("layout/act_order_details_secoed_0", R.layout.act_order_details_secoed);
      sKeys.put("layout/act_order_my_0", R.layout.act_order_my);
      sKeys.put("layout/act_order_pay_preview_0", R.layout.act_order_pay_preview);
      sKeys.put("layout/act_pay_0", R.layout.act_pay);
      sKeys.put("layout/act_pay_state_0", R.layout.act_pay_state);
      sKeys.put("layout/act_pay_success_0", R.layout.act_pay_success);
      sKeys.put("layout/act_phone_login_0", R.layout.act_phone_login);
      sKeys.put("layout/act_privacy_0", R.layout.act_privacy);
      sKeys.put("layout/act_recommend_manage_0", R.layout.act_recommend_manage);
      sKeys.put("layout/act_refresh_recycler_0", R.layout.act_refresh_recycler);
      sKeys.put("layout/act_refund_details_0", R.layout.act_refund_details);
      sKeys.put("layout/act_refund_records_0", R.layout.act_refund_records);
      sKeys.put("layout/act_reserve_order_preview_0", R.layout.act_reserve_order_preview);
      sKeys.put("layout/act_reserve_success_0", R.layout.act_reserve_success);
      sKeys.put("layout/act_reset_shower_pwd_0", R.layout.act_reset_shower_pwd);
      sKeys.put("layout/act_scan_code_0", R.layout.act_scan_code);
      sKeys.put("layout/act_search_0", R.layout.act_search);
      sKeys.put("layout/act_server_up_0", R.layout.act_server_up);
      sKeys.put("layout/act_set_test_0", R.layout.act_set_test);
      sKeys.put("layout/act_showe_pwd_0", R.layout.act_showe_pwd);
      sKeys.put("layout/act_shower_appoint_result_0", R.layout.act_shower_appoint_result);
      sKeys.put("layout/act_shower_list_0", R.layout.act_shower_list);
      sKeys.put("layout/act_sign_in_calendar_0", R.layout.act_sign_in_calendar);
      sKeys.put("layout/act_start_status_0", R.layout.act_start_status);
      sKeys.put("layout/act_ticket_0", R.layout.act_ticket);
      sKeys.put("layout/act_ticket_pay_0", R.layout.act_ticket_pay);
      sKeys.put("layout/act_ticket_refund_0", R.layout.act_ticket_refund);
      sKeys.put("layout/act_tip_closed_0", R.layout.act_tip_closed);
      sKeys.put("layout/act_vip_buy_sku_0", R.layout.act_vip_buy_sku);
      sKeys.put("layout/act_wash_reserve_sku_0", R.layout.act_wash_reserve_sku);
      sKeys.put("layout/act_welcome_blog_0", R.layout.act_welcome_blog);
      sKeys.put("layout/activity_appoint_order_details_0", R.layout.activity_appoint_order_details);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_order_appoint_0", R.layout.activity_order_appoint);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_shop_details_0", R.layout.activity_shop_details);
      sKeys.put("layout/activity_ticket_buy_0", R.layout.activity_ticket_buy);
      sKeys.put("layout/activity_vip_my_0", R.layout.activity_vip_my);
      sKeys.put("layout/activity_wash_sku_0", R.layout.activity_wash_sku);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/fragment_coupon_my_0", R.layout.fragment_coupon_my);
      sKeys.put("layout/fragment_default_splash_0", R.layout.fragment_default_splash);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_integral_0", R.layout.fragment_integral);
      sKeys.put("layout/fragment_main_order_0", R.layout.fragment_main_order);
      sKeys.put("layout/fragment_msg_0", R.layout.fragment_msg);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_nearby_shop_0", R.layout.fragment_nearby_shop);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_order_tab_0", R.layout.fragment_order_tab);
      sKeys.put("layout/fragment_start_success_0", R.layout.fragment_start_success);
      sKeys.put("layout/layout_load_0", R.layout.layout_load);
      sKeys.put("layout/layout_rv_0", R.layout.layout_rv);
      sKeys.put("layout/popup_coupon_bloat_0", R.layout.popup_coupon_bloat);
      sKeys.put("layout/view_ladder_task_0", R.layout.view_ladder_task);
      sKeys.put("layout/view_task_package_0", R.layout.view_task_package);
      // The last key carries the layout name's own _2 followed by the common _0 suffix. Keys and
      // case tags must match character for character, because both lookups rely on String
      // equality.
      sKeys.put("layout/view_task_package_2_0", R.layout.view_task_package_2);
    }
  }
}
