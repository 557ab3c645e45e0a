/*
 * Integer codes for add, cancel and query operations, numbered 0, 1 and 2.
 */
package com.dalvonex.ppt.yseven.entity.event;

/**
 * Only static constants; never meant to be instantiated.
 */
public class ActionConstant {
    /**
     * 新增操作
     */
    public static final int ACTION_ADD = 0x00000000;

    /**
     * 取消操作
     */
    public static final int ACTION_CANCEL = 0x00000001;

    /**
     * 查询操作
     */
    public static final int ACTION_QUERY = 0x00000002;
}
