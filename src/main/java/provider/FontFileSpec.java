package provider;

import android.net.Uri;

/**
 * A font file handed out by a font provider.
 */
public class FontFileSpec {

    public static class FontEntry {
        public final Uri uri;
        public final int ttcIndex;
        public final int weight;
        public final boolean italic;

        public FontEntry(Uri uri, int ttcIndex, int weight, boolean italic) {
            this.uri = uri;
            this.ttcIndex = ttcIndex;
            this.weight = weight;
            this.italic = italic;
        }

        public Uri getUri() {
            return uri;
        }

        public int getTtcIndex() {
            return ttcIndex;
        }

        public int getWeight() {
            return weight;
        }

        public boolean isItalic() {
            return italic;
        }
    }
}
