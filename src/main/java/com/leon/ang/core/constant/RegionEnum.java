/*
 * Assigns region ids, 1 for Jakarta and 2 for everywhere else, through getRegionId.
 */
package com.leon.ang.core.constant;

public enum RegionEnum {

    JAKARTA(1),
    NON_JAKARTA(2);

    private int regionId;

    RegionEnum(int regionId) {
        this.regionId = regionId;
    }

    public int getRegionId() {
        return regionId;
    }
}
