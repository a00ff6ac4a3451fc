// Stand-in for the Baichuan auth extension (not served), from this app's calls: never authorised.
package com.randy.alibcextend.auth;

public interface AuthCallback {
    void onSuccess(String accessToken, String expireTime);

    void onError(String code, String msg);
}
