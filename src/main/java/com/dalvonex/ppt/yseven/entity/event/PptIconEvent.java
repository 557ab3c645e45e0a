/*
 * Empty marker event whose type alone carries the signal.
 */
package com.dalvonex.ppt.yseven.entity.event;

public class PptIconEvent {
}
