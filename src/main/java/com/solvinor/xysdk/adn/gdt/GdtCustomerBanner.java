/*
 * Mediation banner loader for GDT that does no ad work itself. `load` looks up an `IGdtGmAdapter`
 * from `ServiceLocator` and, on a pool thread, asks it to load a banner, passing this loader so
 * the adapter can report results. `getAdView`, `isReadyCondition` and `onDestroy` delegate to the
 * adapter stored by the last `load`, and fall back to null, not-ready or nothing when no adapter
 * is stored.
 */
package com.solvinor.xysdk.adn.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.ThreadPool;
import com.solvinor.xysdk.utils.ServiceLocator;

public class GdtCustomerBanner extends MediationCustomBannerLoader {
    /**
     * Written by each `load`, so it stays null until `load` has run and found an adapter.
     */
    private IGdtGmAdapter iGdtGmAdapter;

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig mediationCustomServiceConfig) {
        // The adapter is looked up again on every load. If none is registered, load fails at
        // once.
        iGdtGmAdapter = ServiceLocator.getInstance().getService(IGdtGmAdapter.class);
        if (iGdtGmAdapter == null) {
            callLoadFail(0, "adapter is not registered");
            return;
        }
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // The Activity check runs on the pool thread, so this failure callback is also
                // made from the pool thread.
                if (context instanceof Activity) {
                    iGdtGmAdapter.loadBannerAd(isClientBidding(), (Activity) context, adSlot, mediationCustomServiceConfig, GdtCustomerBanner.this);
                } else {
                    callLoadFail(0, "context is not Activity");
                }
            }
        });
    }

    @Override
    public View getAdView() {
        // Null before any successful `load`, or when no adapter was registered.
        if (iGdtGmAdapter == null) {
            return null;
        }
        return iGdtGmAdapter.getUnifiedBannerView();
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (iGdtGmAdapter == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return iGdtGmAdapter.isReadyStatus();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the adapter is destroyed if one was stored.
        super.onDestroy();
        if (iGdtGmAdapter == null) {
            return;
        }
        iGdtGmAdapter.onDestroy();
    }

    public boolean isClientBidding() {
        // A bidding type of 1 counts as client bidding, and every other value passes false to the
        // adapter.
        return getBiddingType() == 1;
    }
}
