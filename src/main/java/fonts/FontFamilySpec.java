package fonts;

/**
 * A font family declared in resources: its font files.
 */
public class FontFamilySpec {

    public static class FilesEntry {
        public final FontRequestFile[] files;

        public FilesEntry(FontRequestFile[] files) {
            this.files = files;
        }

        public FontRequestFile[] getFiles() {
            return files;
        }
    }

    public static class FontRequestFile {
        public final int resourceId;
        public final int weight;
        public final boolean italic;
        public final String variationSettings;
        public final int ttcIndex;

        public FontRequestFile(int resourceId, int weight, boolean italic, String variationSettings, int ttcIndex) {
            this.resourceId = resourceId;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
        }

        public int getResourceId() {
            return resourceId;
        }

        public int getWeight() {
            return weight;
        }

        public boolean isItalic() {
            return italic;
        }

        public String getVariationSettings() {
            return variationSettings;
        }

        public int getTtcIndex() {
            return ttcIndex;
        }
    }
}
