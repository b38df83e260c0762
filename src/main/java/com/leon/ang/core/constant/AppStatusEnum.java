/*
 * Pairs each app status with the Integer code listed above, returned by getCode.
 */
package com.leon.ang.core.constant;

/**
 * App 状态
 * 0:审核中 1:已上线 2:已下架
 */
public enum AppStatusEnum {
    EXAMINE(0), HAVE_LAUNCHED(1), WITHDRAW(2),
            ;

    private String message;
    /**
     * Boxed Integer, so getCode hands back an object rather than a primitive.
     */
    private Integer code;


    AppStatusEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }


}
