/*
 * Orders AppInfo values ascending by isSelected alone.
 */
package com.leon.ang.entity.comparator

import com.leon.ang.entity.dto.AppInfo

import java.util.Comparator

class AppInfoComparator : Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo): Int {
        // Equal isSelected values return 0, so a stable sort keeps their existing order.
        return if (o1.isSelected > o2.isSelected) 1 else if (o1.isSelected == o2.isSelected) 0 else -1
    }
}
