/*
 * Sorts tasks whose completedStatus is 1 after all others, because false sorts before true. Every
 * other status compares as equal.
 */
package com.brarerex.user.ui.fragment

import com.brarerex.user.entity.IntegralTaskItemBean

/**
 * 积分任务，已完成放在最后
 */
class IntegralTaskCompletedComparator : Comparator<IntegralTaskItemBean> {
    override fun compare(o1: IntegralTaskItemBean, o2: IntegralTaskItemBean): Int {
        return compareValues(o1.completedStatus == 1, o2.completedStatus == 1)
    }
}
