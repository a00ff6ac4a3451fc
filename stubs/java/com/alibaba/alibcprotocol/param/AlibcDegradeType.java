// Stand-in for the Baichuan trade SDK (not served), from this app's calls: init ok, trades fail.
package com.alibaba.alibcprotocol.param;

public enum AlibcDegradeType {
    H5
}
