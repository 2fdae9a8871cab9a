// Stand-in for the PDF viewer SDK's viewer settings (the vendor's SDK is not served): the document title and whether it may be shared.
package com.pdftron.pdf.config;

public class ViewerConfig {
    private final String title;
    private final boolean shareable;

    private ViewerConfig(String title, boolean shareable) {
        this.title = title;
        this.shareable = shareable;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShareable() {
        return shareable;
    }

    public static class Builder {
        private String title = "";
        private boolean shareable;

        /** The viewer's own toolbar option; this stand-in has no toolbar. */
        public Builder b(boolean enabled) {
            return this;
        }

        /** Whether the document may be shared. */
        public Builder c(boolean shareable) {
            this.shareable = shareable;
            return this;
        }

        /** The title shown over the document. */
        public Builder d(String title) {
            this.title = title;
            return this;
        }

        public ViewerConfig build() {
            return new ViewerConfig(title, shareable);
        }
    }
}
