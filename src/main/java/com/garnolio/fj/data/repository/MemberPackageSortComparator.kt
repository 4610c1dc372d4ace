package com.garnolio.fj.data.repository

import com.garnolio.fj.data.model.remote.MemberPackageVO
import kotlin.comparisons.compareValues

// Orders packages by ascending sort value; packages without one go last.
class MemberPackageSortComparator : Comparator<MemberPackageVO> {
    /**
     * A null sort counts as Int.MAX_VALUE, so it ties with an explicit Int.MAX_VALUE.
     */
    override fun compare(
        o1: MemberPackageVO,
        o2: MemberPackageVO
    ): Int = compareValues(o1.sort ?: Int.MAX_VALUE, o2.sort ?: Int.MAX_VALUE)
}
