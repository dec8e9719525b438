/* Stand-in (Qiyu SDK): the window's look. */
package com.qiyukf.unicorn.api;

public class UICustomization {
    public int screenOrientation;
}
