// Stand-in for the AgentWeb library (not served): only what this app calls, written from its callers.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays { ASK }
}
