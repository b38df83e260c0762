/*
 * An interface with no methods, so implementing it adds no behaviour.
 */
package com.leon.ang.helper;

public interface OnStartDragListener {
}
