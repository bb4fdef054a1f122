package com.ct.rantu.libraries.svg;

import java.util.ArrayList;
import java.util.List;

/**
 * The icon factories of the modules, asked in the order they were registered.
 */
public class SvgIconRegistry {

    private static final List<SvgIconFactory> factories = new ArrayList<>();

    public static void register(SvgIconFactory factory) {
        factories.add(factory);
    }

    /**
     * The first icon a registered factory gives for resId, or null when none has one.
     */
    public static SvgIcon getIcon(int resId) {
        for (SvgIconFactory factory : factories) {
            SvgIcon icon = factory.getIcon(resId);
            if (icon != null) {
                return icon;
            }
        }
        return null;
    }
}
