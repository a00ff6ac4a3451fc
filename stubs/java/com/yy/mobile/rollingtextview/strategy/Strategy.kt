// Stand-in for the RollingText library (not served): the character strategies this app names.
package com.yy.mobile.rollingtextview.strategy

abstract class Strategy {
    class StickyAnimation(val factor: Double) : Strategy()
}
