/*
 * Drives TypefaceCompatApi29Impl's three ways of building a typeface: from a font resource id,
 * from a parsed font family entry and from a list of FontInfo file entries. It also checks that
 * the stream and raw-file paths refuse with a RuntimeException. Native graphics mode is on so
 * typefaces are built from real font data. A helper copies the bundled font into the cache
 * directory so a file Uri can point at it.
 */
package app.typeface.compat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;
import scientific.math.calculator.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TypefaceCompatApi29ImplTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final TypefaceCompatApi29Impl impl = new TypefaceCompatApi29Impl();

    private File fontFile() throws Exception {
        File file = new File(context.getCacheDir(), "font.ttf");
        try (InputStream in = context.getResources().openRawResource(R.font.dejavu_sans_mono_oblique);
             FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        return file;
    }

    @Test
    public void typefacesFromAResourceAFamilyAndFontInfos() throws Exception {
        assertNotNull(impl.createFromResourceFont(context, context.getResources(), R.font.dejavu_sans_mono_oblique, "", Typeface.NORMAL));
        // A resource id that is not a font gives null instead of throwing.
        assertNull(impl.createFromResourceFont(context, context.getResources(), R.string.app_name, "", Typeface.NORMAL));

        FontResourcesParserCompat.FontFamilyFilesResourceEntry family = new FontResourcesParserCompat.FontFamilyFilesResourceEntry(new FontResourcesParserCompat.FontFileResourceEntry[]{
                new FontResourcesParserCompat.FontFileResourceEntry("", 400, true, "", 0, R.font.dejavu_sans_mono_oblique)});
        // The single entry is marked italic at weight 400, and asking for ITALIC yields an italic
        // typeface.
        Typeface fromFamily = impl.createFromFamilies(context, family, context.getResources(), Typeface.ITALIC);
        assertTrue(fromFamily.isItalic());

        FontsContractCompat.FontInfo missing = new FontsContractCompat.FontInfo(Uri.fromFile(new File("/nowhere/font.ttf")), 0, 400, false, 0);
        FontsContractCompat.FontInfo present = new FontsContractCompat.FontInfo(Uri.fromFile(fontFile()), 0, 700, true, 0);
        // The entry pointing at a file that does not exist is passed over and the bold 700-weight
        // file is used; with only the missing entry the result is null.
        Typeface fromInfo = impl.createFromFontInfo(context, null, new FontsContractCompat.FontInfo[]{missing, present}, Typeface.BOLD);
        assertTrue(fromInfo.isBold());
        assertNull(impl.createFromFontInfo(context, null, new FontsContractCompat.FontInfo[]{missing}, Typeface.NORMAL));
    }

    @Test
    public void streamAndFileCallsAreUnsupported() {
        for (Runnable call : new Runnable[]{
                () -> impl.createFromInputStream(context, null),
                () -> impl.createFromFontFiles(new FontsContractCompat.FontInfo[0], 0)}) {
            try {
                call.run();
                // AssertionError is an Error, not a RuntimeException, so it escapes the catch and
                // fails the test when no exception was thrown.
                throw new AssertionError("expected a RuntimeException");
            } catch (RuntimeException expected) {
                assertTrue(expected.getMessage().contains("API 29"));
            }
        }
    }
}
