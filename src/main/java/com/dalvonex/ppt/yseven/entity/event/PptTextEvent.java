package com.dalvonex.ppt.yseven.entity.event;

/**
 * Carries no data; only its type is meaningful.
 */
public class PptTextEvent {
}
