// Stand-in for the PDF viewer SDK's document screen (the vendor's SDK is not served): hands the document to a viewer app on the device.
package com.pdftron.pdf.controls;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pdftron.pdf.config.ViewerConfig;

public class DocumentActivity {

    public static void openDocument(Context context, Uri uri, ViewerConfig config) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.putExtra(Intent.EXTRA_TITLE, config.getTitle());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Throws ActivityNotFoundException when no app views PDFs; the SDK shows them itself.
        context.startActivity(intent);
    }
}
