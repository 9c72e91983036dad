/*
 * Loads each named font from assets/fonts once and returns the cached Typeface after that. The
 * per-row methods look up their font by position in NAMES, so reordering NAMES changes which font
 * each method returns.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the fonts of the font list from assets/fonts, each once. NAMES is the list's row order.
 */
public final class FontLoader {
    /**
     * File names without the .ttf extension. load() adds the fonts/ prefix and the extension.
     */
    public static final String[] NAMES = {
            "ABeeZee-Italic", "AdventPro-Bold", "AdventPro-ExtraLight", "akaDora", "BadScript-Regular",
            "Bahiana-Regular", "Cabin-Italic", "Cairo-Bold", "Flamenco-Light", "GlassAntiqua-Regular",
            "Grinched", "IMFeENsc28P", "Kenia-Regular", "LondrinaSolid-Regular", "MetalMacabre",
            "ParryHotter", "PatuaOne-Regular", "SCRIPTIN", "TheGodfather_v2", "waltograph"};

    /**
     * Never cleared, so each loaded font stays for the life of the process. It is guarded by the
     * class lock in load().
     */
    private static final Map<String, Typeface> LOADED = new HashMap<>();

    private FontLoader() {
    }

    /**
     * Synchronized because the HashMap is shared across threads. The context is used only on the
     * first load of a name. A name with no matching asset makes createFromAsset throw, and nothing
     * is stored for it.
     */
    public static synchronized Typeface load(Context context, String name) {
        Typeface typeface = LOADED.get(name);
        if (typeface == null) {
            // For example, "Grinched" is read from fonts/Grinched.ttf.
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf");
            LOADED.put(name, typeface);
        }
        return typeface;
    }

    public static Typeface fontForItem0(Context context) {
        // Row 0 maps to NAMES[0]. The other fontForItem methods follow the same index-to-row
        // pattern.
        return load(context, NAMES[0]);
    }

    public static Typeface fontForItem1(Context context) {
        return load(context, NAMES[1]);
    }

    public static Typeface fontForItem2(Context context) {
        return load(context, NAMES[2]);
    }

    public static Typeface fontForItem3(Context context) {
        return load(context, NAMES[3]);
    }

    public static Typeface fontForItem4(Context context) {
        return load(context, NAMES[4]);
    }

    public static Typeface fontForItem5(Context context) {
        return load(context, NAMES[5]);
    }

    public static Typeface fontForItem6(Context context) {
        return load(context, NAMES[6]);
    }

    public static Typeface fontForItem7(Context context) {
        return load(context, NAMES[7]);
    }

    public static Typeface fontForItem8(Context context) {
        return load(context, NAMES[8]);
    }

    public static Typeface fontForItem9(Context context) {
        return load(context, NAMES[9]);
    }

    public static Typeface fontForItem14(Context context) {
        return load(context, NAMES[14]);
    }

    public static Typeface fontForItem15(Context context) {
        return load(context, NAMES[15]);
    }

    public static Typeface fontForItem16(Context context) {
        return load(context, NAMES[16]);
    }

    public static Typeface fontForItem17(Context context) {
        return load(context, NAMES[17]);
    }

    public static Typeface fontForItem18(Context context) {
        return load(context, NAMES[18]);
    }
}
