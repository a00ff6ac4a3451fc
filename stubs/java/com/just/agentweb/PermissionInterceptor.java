// Stand-in for the AgentWeb library (not served): only what this app calls, written from its callers.
// Asked before a page is granted the permissions it requests; true keeps them from it.
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
