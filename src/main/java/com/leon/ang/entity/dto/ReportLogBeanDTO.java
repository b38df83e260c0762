/*
 * One behavior-log entry with a timestamp, log type, type, state and detail text. The annotation
 * orders differ from the declaration order: behaviorTime 1, logType 2, type 3, state 4 and
 * detailInfo 5, which is capped at length 100. DataReporterImpl rebuilds these entries from JSON
 * and collects them in a ReportLogDTO.
 */
package com.leon.ang.entity.dto;

import com.leon.ang.core.annotation.BeanFieldAnnotation;
import com.leon.ang.core.annotation.FieldDef;
import com.leon.ang.core.constant.LogTypeEnum;
import com.leon.ang.core.hex.IRequest;

public class ReportLogBeanDTO extends IRequest {
    @BeanFieldAnnotation(order = 4)
    private int state;
    @BeanFieldAnnotation(order = 3)
    private int type;
    @BeanFieldAnnotation(order = 1)
    private long behaviorTime = System.currentTimeMillis();
    @BeanFieldAnnotation(order = 2)
    private int logType;
    @BeanFieldAnnotation(order = 5)
    @FieldDef(length = 100)
    private String detailInfo;

    /**
     * Stores only the enum's numeric type; type and state stay at 0 until set.
     */
    public ReportLogBeanDTO(LogTypeEnum logTypeEnum, String detailInfo) {
        this.logType = logTypeEnum.getType();
        this.detailInfo = detailInfo;
    }

    public long getBehaviorTime() {
        return behaviorTime;
    }

    public String getDetailInfo() {
        return detailInfo;
    }

    public int getLogType() {
        return logType;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public void setBehaviorTime(long behaviorTime) {
        this.behaviorTime = behaviorTime;
    }

    public void setDetailInfo(String detailInfo) {
        this.detailInfo = detailInfo;
    }

    public void setLogType(int logType) {
        this.logType = logType;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }
}
