package com.brarerex.user;

import com.brarerex.user.event.Event;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MyEventBusIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        putIndex(new SimpleSubscriberInfo(com.brarerex.user.ui.activity.scan.OrderPayPreviewAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", Event.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarerex.user.ui.activity.scan.wash.ReserveOrderPreviewAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMessage", Event.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarerex.user.ui.activity.web.WebViewAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", Event.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarerex.user.ui.activity.scan.SelCouponActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", Event.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarerex.user.ui.activity.wallet.CardPackageAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", Event.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarerex.user.ui.activity.web.WebViewActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", Event.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarerex.user.ui.activity.scan.DeviceStartupAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", Event.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarerex.user.ui.activity.scan.StartStatusAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", Event.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarerex.user.ui.activity.login.LoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", Event.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarerex.user.ui.activity.scan.AfterPayUseAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", Event.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarerex.user.ui.activity.pay.PayAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMessage", Event.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarerex.user.ui.fragment.PayModeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMessage", Event.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarerex.user.ui.activity.my.AccountSetAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", Event.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarerex.user.ui.activity.order.NotPayOrderNewAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMessage", Event.class, ThreadMode.MAIN),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
