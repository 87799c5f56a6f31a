package app.typeface.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.InputStream;

import fonts.FontFamilySpec;
import provider.FontFileSpec;

/**
 * The typeface calls that each API level's implementation provides.
 */
public abstract class TypefaceCompatBaseImpl {

    public abstract Typeface createFromResourceFont(Context context, Resources resources, int id, String path, int style);

    public abstract Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal,
            FontFileSpec.FontEntry[] fonts, int style);

    public abstract Typeface createFromFamilies(Context context, FontFamilySpec.FilesEntry family, Resources resources, int style);

    public abstract Typeface createFromInputStream(Context context, InputStream is);

    public abstract FontFileSpec.FontEntry createFromFontFiles(FontFileSpec.FontEntry[] results, int style);
}
