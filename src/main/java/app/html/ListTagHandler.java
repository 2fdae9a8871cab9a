/*
 * Receives open and close events for the ol, li and ul tags during Html.fromHtml parsing, with tag
 * names compared ignoring case. Only an opening ol leads to any call, pushListState. listStack is
 * static, so every instance shares it.
 */
package app.html;

import android.text.Editable;

import java.util.Stack;

import org.xml.sax.XMLReader;

import android.text.Html;

public class ListTagHandler implements Html.TagHandler {
    private static class ListState {
    }

    private static Stack listStack = new Stack();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Tags other than ol, li and ul fall through every branch and leave output untouched.
        if (opening) {
            if (tag.equalsIgnoreCase("ol")) {
                pushListState();
            } else if (tag.equalsIgnoreCase("li")) {

            } else if (tag.equalsIgnoreCase("ul")) {

            }
        } else {
            if (tag.equalsIgnoreCase("ol")) {

            } else if (tag.equalsIgnoreCase("li")) {

            } else if (tag.equalsIgnoreCase("ul")) {

            }
        }
    }

    // The list state is created but not kept on the stack.
    private static void pushListState() {
        ListState listState = new ListState();
    }
}
