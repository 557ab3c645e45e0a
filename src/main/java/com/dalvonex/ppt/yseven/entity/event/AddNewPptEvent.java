/*
 * Event object carrying the path of a newly added presentation.
 */
package com.dalvonex.ppt.yseven.entity.event;

public class AddNewPptEvent {
    /**
     * Public and mutable; it stays null until set.
     */
    public String pptPath;
}
