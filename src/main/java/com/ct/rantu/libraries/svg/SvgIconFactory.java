package com.ct.rantu.libraries.svg;

/**
 * Makes the icons of one module, by the raw resource id they stand for.
 */
public interface SvgIconFactory {

    /**
     * Null when this factory has no icon for resId.
     */
    SvgIcon getIcon(int resId);
}
