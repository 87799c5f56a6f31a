/*
 * Builds Typeface objects from font resources, content-provider font entries, or parsed
 * font-family entries by loading each source into a Font, grouping the fonts into a FontFamily and
 * wrapping that family with Typeface.CustomFallbackBuilder. Any failure that escapes the loops
 * makes these methods return null instead of throwing. The stream-based and file-based entry
 * points are not implemented here: they always throw a RuntimeException.
 */
package app.typeface.compat;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;

/**
 * The implementation class for compatibility Typeface APIs which is available after API
 * Build.VERSION_CODES.Q.
 *
 */
@RequiresApi(29)
public class TypefaceCompatApi29Impl extends TypefaceCompatBaseImpl {

    public TypefaceCompatApi29Impl() {
    }

    /**
     * Creates a Typeface from a single font resource.
     */
    @Nullable
    @Override
    public Typeface createFromResourceFont(Context context, Resources resources,
            int id, String path, int style) {
        // Any failure, such as a missing resource id or unparsable font data, is caught below and
        // turned into a null result; the style comes from the built font's own weight and slant
        // rather than from the style argument.
        try {
            final Font font = new Font.Builder(resources, id).build();
            final FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(font.getStyle())
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Creates a Typeface from the given font entries, opened through the content resolver.
     */
    @Nullable
    @Override
    public Typeface createFromFontInfo(Context context, @Nullable CancellationSignal cancellationSignal,
            @NonNull @SuppressLint("ArrayReturn") FontsContractCompat.FontInfo[] fonts, int style) {
        final ContentResolver resolver = context.getContentResolver();
        try {
            // Stays null until the first font opens; that font seeds the builder and later fonts
            // are added to it.
            FontFamily.Builder familyBuilder = null;
            for (FontsContractCompat.FontInfo font : fonts) {
                // Try-with-resources closes each descriptor once its font is built; an IOException
                // from opening or parsing drops only that entry and the loop moves on.
                try (ParcelFileDescriptor pfd =
                             resolver.openFileDescriptor(font.getUri(), "r", cancellationSignal)) {
                    if (pfd == null) {
                        continue;
                    }
                    // Weight and slant come from the entry's metadata, and the ttc index picks one
                    // face when the file is a font collection.
                    final Font f = new Font.Builder(pfd).setWeight(font.getWeight())
                            .setSlant(font.isItalic() ? FontStyle.FONT_SLANT_ITALIC :
                                    FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(font.getTtcIndex())
                            .build();
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(f);
                    } else {
                        familyBuilder.addFont(f);
                    }
                } catch (IOException e) {
                    // Ignore error
                }
            }
            // Null when no entry could be opened, including when the fonts array is empty.
            if (familyBuilder == null) {
                return null;
            }
            // Maps the requested style bits to a FontStyle; for example, style 3 (BOLD | ITALIC)
            // gives weight 700 with italic slant, while style 0 gives weight 400 upright.
            final FontStyle s = new FontStyle((style & Typeface.BOLD) == 0
                    ? FontStyle.FONT_WEIGHT_NORMAL :  FontStyle.FONT_WEIGHT_BOLD,
                    (style & Typeface.ITALIC) == 0 ? FontStyle.FONT_SLANT_UPRIGHT
                            : FontStyle.FONT_SLANT_ITALIC);
            // The builder matches the requested style against the family's fonts to pick the one
            // drawn by default.
            return new Typeface.CustomFallbackBuilder(familyBuilder.build())
                    .setStyle(s)
                    .build();
        } catch (Exception e) {
            // Covers failures outside the per-font IOException catch, such as the family builder
            // rejecting a second font with the same weight and slant.
            return null;
        }
    }

    /**
     * Creates a Typeface from the font files of the given family entry.
     */
    @Nullable
    @Override
    public Typeface createFromFamilies(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry family, Resources resources, int style) {
        try {
            FontFamily.Builder familyBuilder = null;
            // Each entry is loaded by resource id; unlike content-provider fonts, its font
            // variation settings are also applied.
            for (FontResourcesParserCompat.FontFileResourceEntry font : family.getEntries()) {
                try {
                    final Font f = new Font.Builder(
                            resources, font.getResourceId())
                            .setWeight(font.getWeight())
                            .setSlant(font.isItalic() ? FontStyle.FONT_SLANT_ITALIC :
                                    FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(font.getTtcIndex())
                            .setFontVariationSettings(font.getVariationSettings())
                            .build();
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(f);
                    } else {
                        familyBuilder.addFont(f);
                    }
                } catch (IOException e) {
                    // ignore error
                }
            }
            // Null when the family has no entries or every entry failed to load.
            if (familyBuilder == null) {
                return null;
            }
            // Same style-bit mapping as for content-provider fonts: the BOLD bit selects weight
            // 700 and the ITALIC bit selects italic slant.
            final FontStyle s = new FontStyle((style & Typeface.BOLD) == 0
                    ? FontStyle.FONT_WEIGHT_NORMAL :  FontStyle.FONT_WEIGHT_BOLD,
                    (style & Typeface.ITALIC) == 0 ? FontStyle.FONT_SLANT_UPRIGHT
                            : FontStyle.FONT_SLANT_ITALIC);
            return new Typeface.CustomFallbackBuilder(familyBuilder.build())
                    .setStyle(s)
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unconditionally throws, so callers on this API level must build typefaces through the
     * resource, font-info or family paths.
     */
    @Nullable
    @Override
    public Typeface createFromInputStream(Context context, InputStream is) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    /**
     * Also throws on every call, whatever the results and style arguments are.
     */
    @Nullable
    @Override
    public FontsContractCompat.FontInfo createFromFontFiles(
            @NonNull @SuppressLint("ArrayReturn") FontsContractCompat.FontInfo[] results, int style) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
