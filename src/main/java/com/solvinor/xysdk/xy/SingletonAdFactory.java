package com.solvinor.xysdk.xy;

import com.solvinor.xysdk.api.IAdFactory;
import com.solvinor.xysdk.api.IAdRequest;
import com.solvinor.xysdk.api.XYAdSdk;
import com.solvinor.xysdk.api.XYConfig;
import com.solvinor.xysdk.utils.ServiceLocator;

import java.util.List;

public class SingletonAdFactory implements IAdFactory {
    private static volatile SingletonAdFactory instance;
    private IAdFactory delegate;

    private SingletonAdFactory() {
    }

    public static SingletonAdFactory getInstance() {
        if (instance == null) {
            synchronized (SingletonAdFactory.class) {
                if (instance == null) {
                    instance = new SingletonAdFactory();
                }
            }
        }
        return instance;
    }

    public void loadDelegate(XYConfig config){
        if(ServiceLocator.getInstance().getImplClass(IAdFactory.class) == null){
            SdkLoader.start(config);
        }
        delegate = ServiceLocator.getInstance().create(IAdFactory.class, config);
    }
    @Override
    public void init() {

    }

    @Override
    public void preLoadAd(int provider, List<String> adCodes) {
        if (ensureDelegate()) {
            delegate.preLoadAd(provider, adCodes);
        }
    }

    public IAdRequest createRequest() {
        if (ensureDelegate()) {
            return ServiceLocator.getInstance().create(IAdRequest.class);
        }
        return null;
    }

    private boolean ensureDelegate() {
        if (delegate == null && XYAdSdk.getInstance().getConfig() != null) {
            loadDelegate(XYAdSdk.getInstance().getConfig());
        }
        return delegate != null;
    }
}
