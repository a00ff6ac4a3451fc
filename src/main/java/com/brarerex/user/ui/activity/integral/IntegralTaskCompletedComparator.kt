/*
 * Sorts uncompleted tasks ahead of completed ones (completedStatus 1), because false orders before
 * true. The casts throw for elements that are not IntegralTaskItemBean.
 */
package com.brarerex.user.ui.activity.integral

import com.brarerex.user.entity.IntegralTaskItemBean

class IntegralTaskCompletedComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as IntegralTaskItemBean).completedStatus == 1,
            (b as IntegralTaskItemBean).completedStatus == 1)
}
