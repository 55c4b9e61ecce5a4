/*
 * Contract for an object that reports its action width as a float.
 */
package com.mk.hanyu.view.itemtouchhelperextension;

public interface Extension {
    float getActionWidth();
}
