// Stand-in for Fabric (its crash-reporting service cannot be had here): keeps the kits it is given.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Fabric {
    private static List<Kit> kits;

    public static void with(Context context, Kit... kitList) {
        // Only keeps the kits; the real Fabric starts them.
        kits = Arrays.asList(kitList);
    }
}
