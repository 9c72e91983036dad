/*
 * Builds a fixed map from font names to font file names; each value is its key with a .ttf suffix.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class FontCatalog {
    /**
     * Raw map keyed by font name; it is filled only in the constructor and is private to this
     * class.
     */
    private final Map fontFiles;

    public FontCatalog(Resources resources) {
        // A HashMap keeps no order, so iterating it would not follow the order of the put calls
        // below.
        this.fontFiles = new HashMap();
        // Each key equals its file name without the extension; a repeated key would overwrite the
        // earlier entry.
        this.fontFiles.put("Grinched", "Grinched.ttf");
        this.fontFiles.put("MetalMacabre", "MetalMacabre.ttf");
        this.fontFiles.put("ParryHotter", "ParryHotter.ttf");
        this.fontFiles.put("SCRIPTIN", "SCRIPTIN.ttf");
        this.fontFiles.put("TheGodfather_v2", "TheGodfather_v2.ttf");
        this.fontFiles.put("akaDora", "akaDora.ttf");
        this.fontFiles.put("waltograph", "waltograph.ttf");
        this.fontFiles.put("ABeeZee-Italic", "ABeeZee-Italic.ttf");
        this.fontFiles.put("AdventPro-Bold", "AdventPro-Bold.ttf");
        this.fontFiles.put("AdventPro-ExtraLight", "AdventPro-ExtraLight.ttf");
        this.fontFiles.put("BadScript-Regular", "BadScript-Regular.ttf");
        this.fontFiles.put("Bahiana-Regular", "Bahiana-Regular.ttf");
        this.fontFiles.put("Cabin-Italic", "Cabin-Italic.ttf");
        this.fontFiles.put("Cairo-Bold", "Cairo-Bold.ttf");
        this.fontFiles.put("Flamenco-Light", "Flamenco-Light.ttf");
        this.fontFiles.put("GlassAntiqua-Regular", "GlassAntiqua-Regular.ttf");
        this.fontFiles.put("IMFeENsc28P", "IMFeENsc28P.ttf");
        this.fontFiles.put("Kenia-Regular", "Kenia-Regular.ttf");
        this.fontFiles.put("LondrinaSolid-Regular", "LondrinaSolid-Regular.ttf");
        this.fontFiles.put("PatuaOne-Regular", "PatuaOne-Regular.ttf");
    }
}
