/*
 * Declares the typeface-building calls that a concrete subclass must supply, with no shared state
 * or default behavior. Fonts come in as a resource id and path, as downloaded FontInfo results, as
 * a parsed font family entry or as a raw stream. Most calls also take the requested style, and
 * createFromFontFiles returns a FontInfo rather than a Typeface.
 */
package app.typeface.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.InputStream;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;

/**
 * The typeface calls that each API level's implementation provides.
 */
public abstract class TypefaceCompatBaseImpl {

    public abstract Typeface createFromResourceFont(Context context, Resources resources, int id, String path, int style);

    public abstract Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal,
            FontsContractCompat.FontInfo[] fonts, int style);

    public abstract Typeface createFromFamilies(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry family, Resources resources, int style);

    public abstract Typeface createFromInputStream(Context context, InputStream is);

    public abstract FontsContractCompat.FontInfo createFromFontFiles(FontsContractCompat.FontInfo[] results, int style);
}
