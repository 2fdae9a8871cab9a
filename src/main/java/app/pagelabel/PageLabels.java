/*
 * Reads and changes page labels of the document in a PDFViewCtrl and formats page-range text.
 * Methods that touch the document directly wrap that access in a paired call on the view: X1()
 * with c2() for reads, and V1(true) with b2() in applyPageLabels. Each sets a flag so the closing
 * call runs in finally only after the opening call returned. Exceptions inside those blocks go to
 * c_2.k().F and become a null, -1, false or default-text result instead of propagating.
 */
package app.pagelabel;

import com.pdftron.pdf.PDFDoc;
import com.pdftron.pdf.PDFViewCtrl;
import com.pdftron.pdf.PageLabel;
import com.pdftron.pdf.dialog.pagelabel.PageLabelSetting;
import com.pdftron.pdf.tools.R;
import com.pdftron.pdf.utils.c_2;

import java.text.Collator;

public class PageLabels {

    /**
     * Returns the e() value of the page's label when h() is true, and null otherwise, including
     * after any exception.
     */
    public static String getLabelPrefix(PDFViewCtrl pdfView, int pageNum) {
        boolean lockedDoc = false;
        try {
            pdfView.X1();
            lockedDoc = true;
            PageLabel label = pdfView.getDoc().s(pageNum);
            if (label.h()) {
                return label.e();
            }
        } catch (Exception ex) {
            c_2.k().F(ex);
        } finally {
            if (lockedDoc) {
                pdfView.c2();
            }
        }
        return null;
    }

    public static String getLabelForPage(PDFViewCtrl pdfView, int pageNum) {
        boolean lockedDoc = false;
        try {
            pdfView.X1();
            lockedDoc = true;
            PageLabel label = pdfView.getDoc().s(pageNum);
            if (label.h()) {
                // d() is given the page number here, while getLabelPrefix uses e() with no
                // argument.
                return label.d(pageNum);
            }
        } catch (Exception ex) {
            c_2.k().F(ex);
        } finally {
            if (lockedDoc) {
                pdfView.c2();
            }
        }
        return null;
    }

    public static int findPageByLabel(PDFViewCtrl pdfView, String label) {
        // The Collator uses the default locale, so matching follows that locale's comparison rules
        // rather than String.equals.
        Collator instance = Collator.getInstance();
        boolean lockedDoc = false;
        try {
            pdfView.X1();
            lockedDoc = true;
            // Pages are 1-based and p() is read once; the first page whose label text matches
            // wins, and -1 means no match or an exception.
            for (int p = 1, pages = pdfView.getDoc().p(); p <= pages; ++p) {
                PageLabel pageLabel = pdfView.getDoc().s(p);
                if (pageLabel.h() && instance.equals(pageLabel.d(p), label)) {
                    return p;
                }
            }
            return -1;
        } catch (Exception ex) {
            c_2.k().F(ex);
            return -1;
        } finally {
            if (lockedDoc) {
                pdfView.c2();
            }
        }
    }

    public static String getPageRangeText(PDFViewCtrl pdfView, int fromPage) {
        return formatPageRange(pdfView, fromPage, pdfView.getPageCount());
    }

    public static String formatPageRange(PDFViewCtrl pdfView, int fromPage, int toPage) {
        // The plain range text is prepared first so it is returned when the page has no label or
        // an exception occurs.
        String pageRangeString = String.format(pdfView.getContext().getResources().getString(R.string.page_range), fromPage, toPage);
        boolean shouldUnlockRead = false;
        try {
            pdfView.X1();
            shouldUnlockRead = true;
            // getLabelForPage calls X1() and c2() again, inside this method's own pair.
            final String labelForPage = getLabelForPage(pdfView, fromPage);
            if (labelForPage != null) {
                pageRangeString = String.format(pdfView.getContext().getResources().getString(R.string.page_label_range), labelForPage, fromPage, toPage);
            }
        } catch (Exception ex) {
            c_2.k().F(ex);
        } finally {
            if (shouldUnlockRead) {
                pdfView.c2();
            }
        }
        return pageRangeString;
    }

    private static boolean isSameLabelRange(PageLabel label1, PageLabel label2) {
        return label1.e().equals(label2.e()) && label1.c() == label2.c() && label1.g() == label2.g();
    }

    static boolean applyPageLabels(PDFViewCtrl pdfViewCtrl, int pageLabelStyle, String labelPrefix, int firstLabelNumber, int startPage, int endPage) {
        boolean shouldUnlock = false;
        try {
            pdfViewCtrl.V1(true);
            shouldUnlock = true;
            PDFDoc document = pdfViewCtrl.getDoc();
            final int pageCount = document.p();
            // Example: with 10 pages, startPage 3 and endPage 12 throw here, and the catch turns
            // that into false.
            if (startPage < 1 || endPage > pageCount || endPage < startPage) {
                throw new IndexOutOfBoundsException(String.format("Invalid to and from pages. Was given from page %d to page %d", startPage, endPage));
            }

            PageLabel previousLabel = null;
            // Walks the range before any change. previousLabel ends as the label of the last page
            // whose h() is true, and N is called on pages whose label's c() is at or after
            // startPage.
            for (int i = startPage; i <= endPage; i++) {
                PageLabel pageLabel = document.s(i);
                if (pageLabel.h()) {
                    if (pageLabel.c() >= startPage) {
                        document.N(i);
                    }
                    previousLabel = pageLabel;
                }
            }
            document.X(startPage, PageLabel.a(document, pageLabelStyle, labelPrefix, firstLabelNumber));

            PageLabel newLabel = document.s(startPage);
            // A separate label is written at endPage + 1 only when a page follows the range and
            // its label equals the new one by isSameLabelRange.
            if (endPage + 1 <= pageCount && isSameLabelRange(document.s(endPage + 1), newLabel)) {
                int labelNumber;
                PageLabel label;
                if (previousLabel == null) {
                    // no label was found in the range, so the following pages get a plain label
                    label = PageLabel.a(document, 0, "", endPage + 1);
                } else {
                    // Example: endPage 5, f() 3 and c() 2 give label number 7.
                    labelNumber = endPage + 1 + previousLabel.f() - previousLabel.c();
                    label = PageLabel.a(document, previousLabel.g(), previousLabel.e(), labelNumber);
                }
                document.X(endPage + 1, label);
            }
            return true;
        } catch (Exception ex) {
            c_2.k().F(ex);
            return false;
        } finally {
            if (shouldUnlock) {
                pdfViewCtrl.b2();
            }
        }
    }

    public static boolean setPageLabels(PDFViewCtrl pdfViewCtrl, int pageLabelStyle, String labelPrefix, int firstLabelNumber, int startPage, int endPage) {
        return applyPageLabels(pdfViewCtrl, pageLabelStyle, labelPrefix, firstLabelNumber, startPage, endPage);
    }

    public static boolean setPageLabelsFromSetting(PDFViewCtrl pdfViewCtrl, PageLabelSetting setting) {
        // The setting's b, c and d become style, prefix and first number, and a and f become start
        // and end page.
        return setPageLabels(pdfViewCtrl, setting.b(), setting.c(), setting.d(), setting.a(), setting.f());
    }
}
