/*
 * Orders elements ascending by Promotions.sort; each element must be a Promotions, because both
 * are cast.
 */
package com.brarerex.user.ui.activity.scan

import com.brarerex.user.entity.scan.Promotions

/**
 * 对营销方案排序
 * @see Promotions.sort
 */
class PromotionSortComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Promotions).sort, (o2 as Promotions).sort)
    }
}
