// Stand-in for the Baichuan trade SDK (not served), from this app's calls: init ok, trades fail.
package com.alibaba.alibcprotocol.param;

import java.util.Map;

public class AlibcTaokeParams {
    public String pid;
    public String unionId;
    public String subPid;
    public String materialSourceUrl;
    public Map<String, String> extParams;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }
}
